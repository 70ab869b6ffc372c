/*
 * Carries a ticket service's alias and path over the Xmit stream as two strings, alias first, and
 * the receive side reads them back in that same order.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * PSM information of a ticket service.
 */
public class TicketPSMInfo implements Xmitable
{
  public String alias;
  public String path;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeString(path);
  }

  /**
   * A swapped read would exchange alias and path without raising any error.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    path = in.readString();
  }
}
