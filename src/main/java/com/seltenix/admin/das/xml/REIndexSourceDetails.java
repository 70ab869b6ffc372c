/*
 * Holds the name and path of one recommendation index source and moves them over Xmit as two
 * strings.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A source of a recommendation index.
 */
public class REIndexSourceDetails implements Xmitable
{
  public String name;
  public String path;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    // name is written first, which is the order receiveViaXmit reads.
    out.writeString(name);
    out.writeString(path);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    name = in.readString();
    path = in.readString();
  }
}
