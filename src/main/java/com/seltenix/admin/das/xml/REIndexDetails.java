/*
 * Carries one recommendation index over Xmit as four strings (alias, index type, path and
 * description) in one fixed order.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A recommendation index: its alias, its index type and its path.
 */
public class REIndexDetails implements Xmitable
{
  public String alias;
  public String indexType;
  public String path;
  public String description;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeString(indexType);
    out.writeString(path);
    // description follows path on the wire, so both methods must keep it fourth.
    out.writeString(description);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    indexType = in.readString();
    path = in.readString();
    description = in.readString();
  }
}
