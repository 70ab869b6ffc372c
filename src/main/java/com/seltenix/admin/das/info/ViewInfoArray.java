package com.seltenix.admin.das.info;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

/**
 * The entries of a topology view. The typed arrays extend it and say, through newInfo(), which
 * entry class they read.
 */
public class ViewInfoArray extends Vector implements Xmitable
{
  public int getCount()
  {
    return size();
  }

  public ServerInfo at(int i)
  {
    return (ServerInfo)elementAt(i);
  }

  /**
   * Keeps the entries whose host is one of ips (see ServerInfo.isOnHost); keeps all when ips is
   * null.
   */
  public void filterByIP(String[] ips)
  {
    if (ips == null)
      return;
    for (int i = size() - 1; i >= 0; i--)
      if (!at(i).isOnHost(ips))
        removeElementAt(i);
  }

  /**
   * A new, empty entry of the class this array reads.
   */
  ServerInfo newInfo()
  {
    return new ServerInfo();
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    ServerInfo[] infos = new ServerInfo[size()];
    copyInto(infos);
    out.writeArray(infos);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    ServerInfo info;
    // Short count, then the entries; they are appended to the existing ones.
    short count = in.readShort();
    for (int i = 0; i < count; i++)
    {
      info = newInfo();
      in.readObject(info);
      addElement(info);
    }
  }
}
