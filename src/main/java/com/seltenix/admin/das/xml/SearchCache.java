/*
 * Carries a service's search-cache settings over Xmit: the enable flag as a short, followed by
 * three ints, written and read in one fixed order.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Search result caching of a service. enable is 1 or 0.
 */
public class SearchCache implements Xmitable
{
  public short enable;
  public int   timeOut;
  public int   quota;
  public int   maxSize;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeShort(enable);
    // timeOut, quota and maxSize are full ints, read back with readInt in the same order.
    out.writeInt(timeOut);
    out.writeInt(quota);
    out.writeInt(maxSize);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    enable = in.readShort();
    timeOut = in.readInt();
    quota = in.readInt();
    maxSize = in.readInt();
  }
}
