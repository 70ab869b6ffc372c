package com.seltenix.admin.das.info;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * A broker in a hierarchy view, with the brokers and servers attached below it.
 */
public class BrokerViewInfo extends ServerInfo
{
  public BrokerViewInfoArray brokers;
  public ServerViewInfoArray servers;

  /**
   * The arrays are made here, so they are never null: receiveViaXmit reads into them.
   */
  public BrokerViewInfo()
  {
    brokers = new BrokerViewInfoArray();
    servers = new ServerViewInfoArray();
  }

  public BrokerViewInfoArray getBrokers()
  {
    return brokers;
  }

  public ServerViewInfoArray getServers()
  {
    return servers;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    super.sendViaXmit(out);
    out.writeObject(brokers);
    out.writeObject(servers);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    super.receiveViaXmit(in);
    in.readObject(brokers);
    in.readObject(servers);
  }
}
