package com.seltenix.admin.das.info;

import com.seltenix.admin.das.DAS;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * The reply of DAS.getIndexViewInfo: the indexes the handler serves (see
 * ServerIndexViewInfoArray for what each entry holds).
 */
public class IndexViewInfoOut implements Xmitable
{
  public ServerIndexViewInfoArray indexArray;

  /**
   * The array is made here, so it is never null: receiveViaXmit reads into it.
   */
  public IndexViewInfoOut()
  {
    indexArray = new ServerIndexViewInfoArray();
  }

  /**
   * Keeps the indexes whose host is one of ips; keeps all when ips is null. An index's host is
   * its host name (a host alias), turned by das.convert2IP into the host part of that host's
   * admin service spec, as the ips were.
   */
  public void filterByIP(String[] ips, DAS das)
  {
    if (ips == null)
      return;
    String[] hosts = new String[indexArray.size()];
    for (int i = 0; i < hosts.length; i++)
      hosts[i] = indexArray.at(i).getHostName();
    hosts = das.convert2IP(hosts);
    for (int i = hosts.length - 1; i >= 0; i--)
      if (!ServerInfo.isAddressIn(hosts[i], ips))
        indexArray.removeElementAt(i);
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeObject(indexArray);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    in.readObject(indexArray);
  }
}
