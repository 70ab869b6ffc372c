/*
 * Pairs an IP address string with its mask string and writes or reads the two, address first, over
 * an xmit stream.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

public class IPFilter implements Xmitable
{
  public String ipAddress;
  public String mask;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(ipAddress);
    out.writeString(mask);
  }

  /**
   * Reads in the same order that sendViaXmit writes.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    ipAddress = in.readString();
    mask = in.readString();
  }
}
