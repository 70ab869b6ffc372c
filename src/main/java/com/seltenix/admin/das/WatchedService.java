package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A service the DAS watches: its name, its spec and its state options (the value
 * DAS.setWatchedServiceState sets). Sent by addWatchedService, read back by getWatchedService.
 */
public class WatchedService implements Xmitable
{
  public String serviceName;
  public String serverSpec;
  public short  stateOptions;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(serviceName);
    out.writeString(serverSpec);
    out.writeShort(stateOptions);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    serviceName = in.readString();
    serverSpec = in.readString();
    stateOptions = in.readShort();
  }
}
