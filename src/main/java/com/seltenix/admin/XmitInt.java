/*
 * Holds one int for an xmit reply; only receiveViaXmit sets it, so getInt returns 0 until a reply
 * has been read.
 */
package com.seltenix.admin;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A reply that carries one int value.
 */
public class XmitInt implements Xmitable
{
  private int value;

  public int getInt()
  {
    return value;
  }

  /**
   * Written as an int so it pairs with readInt in receiveViaXmit.
   */
  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeInt(value);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    value = in.readInt();
  }
}
