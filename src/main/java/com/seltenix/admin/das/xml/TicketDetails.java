/*
 * Carries one ticket service's alias, thread count and connection timeout over the Xmit stream as
 * a string, a short and an int, in that order.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A ticket service attached to a service.
 */
public class TicketDetails implements Xmitable
{
  public String alias;
  public short  threads;
  public int    connTimeOut;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeShort(threads);
    out.writeInt(connTimeOut);
  }

  /**
   * Reading must keep the string, short, int order of sendViaXmit; reading threads as an int would
   * shift connTimeOut.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    threads = in.readShort();
    connTimeOut = in.readInt();
  }
}
