/*
 * Holds one profile style's alias and gateway and moves them over Xmit as two strings in a fixed
 * order.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A style of a profile and the gateway it uses.
 */
public class ProfileStyleInfo implements Xmitable
{
  public String alias;
  public String gateway;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    // Alias goes first, and receiveViaXmit reads in the same order.
    out.writeString(alias);
    out.writeString(gateway);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    gateway = in.readString();
  }
}
