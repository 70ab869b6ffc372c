package com.seltenix.admin.das.info;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * A host as the admin service on it describes it (alias, host name, spec and type; type 1 is
 * the main admin service), with the server services that run there.
 */
public class HostViewInfo extends ServerInfo
{
  public ViewInfoArray serverArray;

  /**
   * The array is made here, so it is never null: receiveViaXmit reads into it.
   */
  public HostViewInfo()
  {
    serverArray = new ViewInfoArray();
  }

  public ViewInfoArray getServerArray()
  {
    return serverArray;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    super.sendViaXmit(out);
    out.writeObject(serverArray);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    super.receiveViaXmit(in);
    in.readObject(serverArray);
  }
}
