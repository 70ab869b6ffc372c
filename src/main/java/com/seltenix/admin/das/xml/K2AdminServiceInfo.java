/*
 * Describes one admin service's configuration and exchanges it over an xmit stream, but the two
 * directions carry different field sets. receiveViaXmit also reads serverSpec, xmlFile and a
 * nested VersionInfo, which are package-private with getters only. sendViaXmit writes just the
 * public fields, in an order without serverSpec or xmlFile.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.admin.das.info.AdminTypes;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

public class K2AdminServiceInfo implements Xmitable,AdminTypes,ServiceConstants
{
  public String alias;
  String  serverSpec;
  public String description;
  public short  type;
  public String bind;
  public int    port;
  public String host;
  public short  listeners;
  public String adminCharmap;
  public String vdkHome;
  public String installPath;
  public String exclusionList;
  public String email;
  public int    xmlBackups;
  String  xmlFile;
  VersionInfo   version;

  public String getServerSpec()
  {
    return serverSpec;
  }

  public String getXMLFile()
  {
    return xmlFile;
  }

  public VersionInfo getVersionInfo()
  {
    return version;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeString(description);
    out.writeString(bind);
    out.writeString(host);
    out.writeString(adminCharmap);
    out.writeShort(type);
    out.writeInt(port);
    out.writeShort(listeners);
    out.writeString(vdkHome);
    out.writeString(installPath);
    out.writeString(exclusionList);
    out.writeString(email);
    out.writeInt(xmlBackups);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias=in.readString();
    serverSpec=in.readString();
    description=in.readString();
    bind=in.readString();
    host=in.readString();
    adminCharmap=in.readString();
    type=in.readShort();
    port=in.readInt();
    listeners=in.readShort();
    // xmlFile sits between listeners and vdkHome in the incoming data, so its read position must
    // not move.
    xmlFile=in.readString();
    vdkHome=in.readString();
    installPath=in.readString();
    exclusionList=in.readString();
    email=in.readString();
    xmlBackups=in.readInt();
    // A fresh VersionInfo is created on each receive, so getVersionInfo returns null until the
    // first receiveViaXmit.
    version = new VersionInfo();
    in.readObject(version);
  }
}
