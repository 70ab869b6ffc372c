/*
 * Carries a service's recommendation transaction-log settings over Xmit: the enable flag as a
 * short, the hourly limit as an int, then the path.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Recommendation engine transaction log of a service. enable is 1 or 0.
 */
public class RETxLog implements Xmitable
{
  public short  enable;
  public int    maxTxPerHour;
  public String path;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeShort(enable);
    // The int sits between the short and the string, so both methods must keep this order.
    out.writeInt(maxTxPerHour);
    out.writeString(path);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    enable = in.readShort();
    maxTxPerHour = in.readInt();
    path = in.readString();
  }
}
