/*
 * Carries the query-log settings of a service over Xmit: two short flags, two ints and the log
 * path, written and read in one fixed order.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Query logging of a service. enable and autoFlush are 1 or 0; options is a bit set.
 */
public class QueryLog implements Xmitable
{
  public short  enable;
  public short  autoFlush;
  public int    options;
  public int    rollOverFileSize;
  public String path;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    // Both flags are shorts, read back with readShort before the ints.
    out.writeShort(enable);
    out.writeShort(autoFlush);
    // options travels as a full int, so every bit of the set crosses the wire unchanged.
    out.writeInt(options);
    out.writeInt(rollOverFileSize);
    out.writeString(path);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    enable = in.readShort();
    autoFlush = in.readShort();
    options = in.readInt();
    rollOverFileSize = in.readInt();
    path = in.readString();
  }
}
