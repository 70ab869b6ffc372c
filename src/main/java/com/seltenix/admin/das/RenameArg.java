/*
 * Carries the four strings of a file rename; the class is package-private, so only this package
 * builds it, and it goes out field by field in a fixed order.
 */
package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Argument for FileTransfer.rename.
 */
class RenameArg implements Xmitable
{
  public String serverSpec;
  public String dirAlias;
  public String oldFileName;
  public String newFileName;

  /**
   * Stores the arguments as given, with no check for null.
   */
  public RenameArg(String serverSpec, String dirAlias, String oldFileName, String newFileName)
  {
    this.serverSpec = serverSpec;
    this.dirAlias = dirAlias;
    this.oldFileName = oldFileName;
    this.newFileName = newFileName;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(serverSpec);
    out.writeString(dirAlias);
    out.writeString(oldFileName);
    out.writeString(newFileName);
  }

  /**
   * Reads in the order sendViaXmit writes, overwriting all four fields.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    serverSpec = in.readString();
    dirAlias = in.readString();
    oldFileName = in.readString();
    newFileName = in.readString();
  }
}
