/*
 * Carries one locale's view session settings over the Xmit stream: locale and defaultCharMap as
 * strings, then numViewSessions as an int.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * View sessions of one locale. The locale goes first: it names the entry.
 */
public class ViewSessionDetails implements Xmitable
{
  public String locale;
  public String defaultCharMap;
  public int    numViewSessions;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(locale);
    out.writeString(defaultCharMap);
    out.writeInt(numViewSessions);
  }

  /**
   * Read in write order, the two strings first and then the int count; exchanging the strings
   * would file the entry under the wrong locale without any error.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    locale = in.readString();
    defaultCharMap = in.readString();
    numViewSessions = in.readInt();
  }
}
