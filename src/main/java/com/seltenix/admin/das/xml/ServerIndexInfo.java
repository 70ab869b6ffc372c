package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * An index attached to a server. configState is the configured state and state the current one,
 * both 0 offline, 1 hidden, 2 online.
 */
public class ServerIndexInfo implements Xmitable
{
  public String indexAlias;
  public short  threads;
  public short  configState;
  public short  state;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(indexAlias);
    out.writeShort(threads);
    out.writeShort(configState);
    out.writeShort(state);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    indexAlias = in.readString();
    threads = in.readShort();
    configState = in.readShort();
    state = in.readShort();
  }
}
