/*
 * Wraps a FileEnumInfo as an xmit reply; sending and receiving both delegate to it, so the wire
 * layout is FileEnumInfo's own.
 */
package com.seltenix.admin;

import com.seltenix.admin.das.FileEnumInfo;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A reply that carries the names a file enumeration found.
 */
public class XmitFileEnumInfo implements Xmitable
{
  /**
   * Made here, so getFileEnumInfo never returns null; receiving fills this same object.
   */
  private FileEnumInfo value = new FileEnumInfo();

  public FileEnumInfo getFileEnumInfo()
  {
    return value;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    value.sendViaXmit(out);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    value.receiveViaXmit(in);
  }
}
