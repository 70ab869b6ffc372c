/*
 * Holds one short for an xmit reply; only receiveViaXmit sets it, so getShort returns 0 until a
 * reply has been read.
 */
package com.seltenix.admin;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A reply that carries one short value.
 */
public class XmitShort implements Xmitable
{
  private short value;

  public short getShort()
  {
    return value;
  }

  /**
   * Written as a short so it pairs with readShort in receiveViaXmit.
   */
  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeShort(value);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    value = in.readShort();
  }
}
