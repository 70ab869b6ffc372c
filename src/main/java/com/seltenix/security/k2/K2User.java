/*
 * Holds a user name and password and carries them over the xmit format as two tagged strings, name
 * first; receiveViaXmit must read them back in that same order.
 */
package com.seltenix.security.k2;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * The caller's user name and password, sent with each request.
 */
public class K2User implements Xmitable
{
  private String name;
  private String password;

  public K2User(String name, String password)
  {
    this.name = name;
    this.password = password;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(name);
    out.writeString(password);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    // A string sent as null goes out with a count of -1 and comes back here as null.
    name = in.readString();
    password = in.readString();
  }
}
