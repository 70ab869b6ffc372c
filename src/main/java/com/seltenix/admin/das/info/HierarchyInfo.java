package com.seltenix.admin.das.info;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * The reply of DAS.getHierarchyInfo: the admin services, the brokers (each with the brokers and
 * servers below it) and the servers. The hierarchy type asked for decides which are filled.
 */
public class HierarchyInfo implements Xmitable
{
  public ServiceViewInfoArray adminArray;
  public BrokerViewInfoArray  brokerArray;
  public ServerViewInfoArray  serverArray;

  /**
   * The arrays are made here, so they are never null: receiveViaXmit reads into them.
   */
  public HierarchyInfo()
  {
    adminArray = new ServiceViewInfoArray();
    brokerArray = new BrokerViewInfoArray();
    serverArray = new ServerViewInfoArray();
  }

  public ServiceViewInfoArray getAdminArray()
  {
    return adminArray;
  }

  public BrokerViewInfoArray getBrokerArray()
  {
    return brokerArray;
  }

  public ServerViewInfoArray getServerArray()
  {
    return serverArray;
  }

  /**
   * Keeps the entries of the three arrays whose host is one of ips; keeps all when ips is null.
   * The brokers and servers below a kept broker are kept as they are.
   */
  public void filterByIP(String[] ips)
  {
    adminArray.filterByIP(ips);
    brokerArray.filterByIP(ips);
    serverArray.filterByIP(ips);
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeObject(adminArray);
    out.writeObject(brokerArray);
    out.writeObject(serverArray);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    in.readObject(adminArray);
    in.readObject(brokerArray);
    in.readObject(serverArray);
  }
}
