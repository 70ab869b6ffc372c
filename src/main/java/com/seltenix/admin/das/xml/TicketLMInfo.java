/*
 * Carries a ticket service's alias and licence file name over the Xmit stream as two strings,
 * alias first.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Licence information of a ticket service.
 */
public class TicketLMInfo implements Xmitable
{
  public String alias;
  public String licenseFile;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeString(licenseFile);
  }

  /**
   * Same order as sendViaXmit; two swapped strings would still read without error but would
   * exchange alias and licenseFile.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    licenseFile = in.readString();
  }
}
