package com.seltenix.admin.das.info;

import com.seltenix.administration.util.VString;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * One entry of a topology view: a service (admin, broker, server, profiler) or an index, named
 * by its alias, the alias of its host, its server spec and its type.
 */
public class ServerInfo implements Xmitable
{
  public String alias;
  public String hostName;
  public String serverSpec;
  public short  type;

  public String getAlias()
  {
    return alias;
  }

  public String getHostName()
  {
    return hostName;
  }

  public String getServerSpec()
  {
    return serverSpec;
  }

  public short getType()
  {
    return type;
  }

  /**
   * The host address used for filtering is not carried on the wire: it is the host part of
   * serverSpec. It and each of ips are resolved through InetAddress before they are compared;
   * a name that does not resolve is compared as written.
   */
  boolean isOnHost(String[] ips)
  {
    return isAddressIn(VString.parseHost(serverSpec), ips);
  }

  static boolean isAddressIn(String host, String[] ips)
  {
    String address = resolve(host);
    for (int i = 0; address != null && i < ips.length; i++)
      if (address.equals(resolve(ips[i])))
        return true;
    return false;
  }

  private static String resolve(String host)
  {
    // InetAddress takes null for the loopback address, so null stays null.
    if (host == null)
      return null;
    try
    {
      return InetAddress.getByName(host).getHostAddress();
    }
    catch (UnknownHostException e)
    {
      return host;
    }
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeString(hostName);
    out.writeString(serverSpec);
    out.writeShort(type);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    hostName = in.readString();
    serverSpec = in.readString();
    type = in.readShort();
  }
}
