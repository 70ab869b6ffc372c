/*
 * Holds one domain's name and description and moves them over Xmit as two strings, read back in
 * the order they are written.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * One domain of a LoginNT domain list.
 */
public class LoginNTDomainInfo implements Xmitable
{
  public String name;
  public String description;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    // Name goes before description, and receiveViaXmit relies on that order.
    out.writeString(name);
    out.writeString(description);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    name = in.readString();
    description = in.readString();
  }
}
