package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * The reply of FileTransfer.getAliasPathInfo: the path on the host and, when access was asked
 * for, the access code (2 and 3 mean writable).
 */
public class AliasPathInfo implements Xmitable
{
  public String path;
  public short  access;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(path);
    out.writeShort(access);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    path = in.readString();
    access = in.readShort();
  }
}
