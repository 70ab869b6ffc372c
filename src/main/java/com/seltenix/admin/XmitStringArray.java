/*
 * Holds one String array for an xmit reply; only receiveViaXmit sets it, so getStringArray returns
 * null until then.
 */
package com.seltenix.admin;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A reply that carries one String[] value.
 */
public class XmitStringArray implements Xmitable
{
  /**
   * getStringArray hands out this array itself, so changes to its elements show in later sends.
   */
  private String[] value;

  public String[] getStringArray()
  {
    return value;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeArray(value);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    value = in.readStringArray();
  }
}
