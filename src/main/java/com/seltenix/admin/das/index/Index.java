/*
 * Names the index of a user-defined job by host alias, index alias and type, sent over xmit in
 * that order.
 */
package com.seltenix.admin.das.index;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * The index a user-defined job works on. indexType is 1 collection, 2 tree, 3 parametric.
 */
public class Index implements Xmitable
{
  public String hostAlias;
  public String indexAlias;
  /**
   * Not checked against 1 to 3 here; any short is sent as is.
   */
  public short  indexType;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(hostAlias);
    out.writeString(indexAlias);
    out.writeShort(indexType);
  }

  /**
   * Mirrors sendViaXmit field by field.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    hostAlias = in.readString();
    indexAlias = in.readString();
    indexType = in.readShort();
  }
}
