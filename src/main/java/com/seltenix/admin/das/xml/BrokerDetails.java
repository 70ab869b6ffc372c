/*
 * Carries one broker's settings as public fields and copies them to and from an xmit stream.
 * sendViaXmit and receiveViaXmit handle the same thirteen fields in the same order: an alias, six
 * shorts, the timeout int, one more short, three strings and the version int.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.administration.util.VString;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

public class BrokerDetails implements ServiceConstants,Xmitable
{
  public String alias;
  public short  type;
  public short  collThread;
  public short  treeThread;
  public short  paraThread;
  public short  prfThread;
  public short  reThread;
  public int    connTimeOut;
  public short  extService;
  public String domain;
  public String description;
  public String serverSpec;
  public int    version;
  
  /**
   * Turns the int version into display text via VString.getVersionString.
   */
  public String getVersionString()
  {
    return VString.getVersionString(version);
  }
  
  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeShort(type);
    out.writeShort(collThread);
    out.writeShort(treeThread);
    out.writeShort(paraThread);
    out.writeShort(prfThread);
    out.writeShort(reThread);
    // connTimeOut is written as an int between the shorts, so its width must match the readInt in
    // receiveViaXmit.
    out.writeInt(connTimeOut);
    out.writeShort(extService);
    out.writeString(domain);
    out.writeString(description);
    out.writeString(serverSpec);
    out.writeInt(version);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    type = in.readShort();
    collThread = in.readShort();
    treeThread = in.readShort();
    paraThread = in.readShort();
    prfThread  = in.readShort();
    reThread   = in.readShort();
    connTimeOut = in.readInt();
    extService = in.readShort();
    domain=in.readString();
    description = in.readString();
    serverSpec  = in.readString();
    version=in.readInt();
  }
}
