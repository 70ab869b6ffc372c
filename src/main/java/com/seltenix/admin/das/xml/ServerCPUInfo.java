package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * CPU licence information of a server: the first processor it may use and how many, as its
 * K2ServerServiceInfo reports them.
 */
public class ServerCPUInfo implements Xmitable
{
  public String alias;
  public short  startProcessorId;
  public short  numProcessors;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeShort(startProcessorId);
    out.writeShort(numProcessors);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    startProcessorId = in.readShort();
    numProcessors = in.readShort();
  }
}
