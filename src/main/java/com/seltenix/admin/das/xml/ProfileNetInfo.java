/*
 * Carries one profile network over Xmit: alias and path, the save interval as an int, then state
 * and the highlight flag as shorts, in one fixed order both ways.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A profile network. state is 0, 1 or 2; suppressHighlightInfo is 1 or 0.
 */
public class ProfileNetInfo implements Xmitable
{
  public String alias;
  public String path;
  public int    saveInterval;
  public short  state;
  public short  suppressHighlightInfo;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeString(path);
    out.writeInt(saveInterval);
    // Both shorts follow the int, and receiveViaXmit reads them with readShort in the same order.
    out.writeShort(state);
    out.writeShort(suppressHighlightInfo);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    path = in.readString();
    saveInterval = in.readInt();
    state = in.readShort();
    suppressHighlightInfo = in.readShort();
  }
}
