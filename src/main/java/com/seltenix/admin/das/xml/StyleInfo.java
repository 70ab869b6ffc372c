/*
 * Carries one style's alias, file path and state over the Xmit stream: two strings, then a short.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A style: its name, the path of its files and its state.
 */
public class StyleInfo implements Xmitable
{
  public String alias;
  public String path;
  public short  state;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeString(path);
    out.writeShort(state);
  }

  /**
   * Mirrors the write order; alias and path are both strings, so swapping them would not fail but
   * would exchange their values.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    path = in.readString();
    state = in.readShort();
  }
}
