/*
 * Carries the settings of one parametric index over Xmit: five strings and then the createPath
 * flag, written and read in one fixed order.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Parametric index settings. createPath is 1 when the index path is to be created with the index.
 */
public class ParaDetails implements Xmitable
{
  public String alias;
  public String collAlias;
  public String treeAlias;
  public String description;
  public String path;
  public short  createPath;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeString(collAlias);
    out.writeString(treeAlias);
    out.writeString(description);
    out.writeString(path);
    // The flag is the last item on the wire. A change to the field order must be made in
    // receiveViaXmit too, or every later value is read from the wrong place.
    out.writeShort(createPath);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    collAlias = in.readString();
    treeAlias = in.readString();
    description = in.readString();
    path = in.readString();
    createPath = in.readShort();
  }
}
