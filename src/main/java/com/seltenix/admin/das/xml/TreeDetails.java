package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Tree index settings. As in CollDetails, only the scalar fields are sent: the VDK and view
 * settings are set through their own calls and come back only on receive, after the fields both
 * directions share.
 */
public class TreeDetails implements IndexConstants, Xmitable
{
  public String alias;
  public String path;
  public String qParser;
  public String description;
  public short  docAccess;
  public int    maxSearchTime;

  VDKSetting       vdkSettings;
  IndexViewDetails viewDetail;

  public TreeDetails()
  {
    vdkSettings = new VDKSetting();
    viewDetail = new IndexViewDetails();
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
    out.writeShort(docAccess);
    out.writeInt(maxSearchTime);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    path = in.readString();
    qParser = in.readString();
    description = in.readString();
    docAccess = in.readShort();
    maxSearchTime = in.readInt();
    in.readObject(vdkSettings);
    in.readObject(viewDetail);
  }
}
