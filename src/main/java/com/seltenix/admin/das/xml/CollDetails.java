/*
 * Describes one collection: its alias, path, query parser, gateway, style and access settings,
 * plus nested VDKSetting, RESetting and IndexViewDetails objects that only arrive from the stream.
 * sendViaXmit writes just the eight plain fields, while receiveViaXmit also builds and fills the
 * three nested objects. Because of this, those getters return null until a receive has run.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

public class CollDetails implements IndexConstants, Xmitable
{
  public String alias;
  public String path;
  public String qParser;
  public String description;
  public String gateway;
  public String styleAlias;
  public short  docAccess;
  public int    maxSearchTime;

  VDKSetting     vdkSettings;
  private RESetting reSetting;
  IndexViewDetails viewDetail;

  public CollDetails()
  {
  }

  public VDKSetting getVdkSettings()
  {
    return vdkSettings;
  }
  
  public IndexViewDetails getViewDetails()
  {
    return viewDetail;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeString(path);
    out.writeString(qParser);
    out.writeString(description);
    out.writeString(gateway);
    out.writeString(styleAlias);
    out.writeInt(maxSearchTime);
    out.writeShort(docAccess);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    path = in.readString();
    qParser = in.readString();
    description = in.readString();
    gateway = in.readString();
    styleAlias = in.readString();
    docAccess=in.readShort();
    maxSearchTime = in.readInt();
    // Each nested settings object is replaced by a fresh one before being filled, so references
    // obtained from earlier getters keep their old values.
    vdkSettings = new VDKSetting();
    in.readObject(vdkSettings);
    reSetting = new RESetting();
    in.readObject(reSetting);
    viewDetail = new IndexViewDetails();
    in.readObject(viewDetail);
  }
}
