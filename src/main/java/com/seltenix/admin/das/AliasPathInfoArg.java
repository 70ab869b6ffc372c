package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Argument for FileTransfer.getAliasPathInfo: the host alias, the directory alias, the pre
 * path, the object alias and the post path of the file, whether to create its name, and
 * whether to check access to it.
 */
public class AliasPathInfoArg implements Xmitable
{
  public String  hostAlias;
  public String  dirAlias;
  public String  prePath;
  public String  objAlias;
  public String  postPath;
  public boolean autoCreate;
  public boolean checkAccess;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(hostAlias);
    out.writeString(dirAlias);
    out.writeString(prePath);
    out.writeString(objAlias);
    out.writeString(postPath);
    out.writeBoolean(autoCreate);
    out.writeBoolean(checkAccess);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    hostAlias = in.readString();
    dirAlias = in.readString();
    prePath = in.readString();
    objAlias = in.readString();
    postPath = in.readString();
    autoCreate = in.readBoolean();
    checkAccess = in.readBoolean();
  }
}
