package com.seltenix.admin.das.info;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

/**
 * The reply of DAS.checkLicenseInfo: one line of licence information (product, version,
 * expiry ...) per entry, as the server words it.
 */
public class LicenseInfoArray extends Vector implements Xmitable
{
  public int getCount()
  {
    return size();
  }

  public String at(int i)
  {
    return (String)elementAt(i);
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    String[] lines = new String[size()];
    copyInto(lines);
    out.writeArray(lines);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    String[] lines = in.readStringArray();
    for (int i = 0; lines != null && i < lines.length; i++)
      addElement(lines[i]);
  }
}
