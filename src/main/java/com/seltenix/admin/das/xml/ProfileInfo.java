package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A user profile. Its networks are set one by one through setProfileNetInfo, so their names
 * come back only on receive, after the fields both directions share.
 */
public class ProfileInfo implements Xmitable
{
  public String alias;
  public short  threads;
  public String locale;
  public String topicSet;
  public String qParser;
  public ProfileStyleInfoArray styleArray = new ProfileStyleInfoArray();
  String[] profileNetArray;

  /**
   * The names of the profile's networks, null until a receive.
   */
  public String[] getProfileNetArray()
  {
    return profileNetArray;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeShort(threads);
    out.writeString(locale);
    out.writeString(topicSet);
    out.writeString(qParser);
    out.writeObject(styleArray);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    threads = in.readShort();
    locale = in.readString();
    topicSet = in.readString();
    qParser = in.readString();
    in.readObject(styleArray);
    profileNetArray = in.readStringArray();
  }
}
