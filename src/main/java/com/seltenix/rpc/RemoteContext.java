package com.seltenix.rpc;

/**
 * Where and how requests are sent: the server spec (host:port), the timeout in seconds (0 for
 * none) and the charset.
 */
public class RemoteContext
{
  private String serverSpec;
  private int timeout;
  private String charSet;

  public String getServerSpec()
  {
    return serverSpec;
  }

  public void setServerSpec(String serverSpec)
  {
    this.serverSpec = serverSpec;
  }

  public int getTimeout()
  {
    return timeout;
  }

  public void setTimeout(int timeout)
  {
    this.timeout = timeout;
  }

  public String getCharSet()
  {
    return charSet;
  }

  public void setCharSet(String charSet)
  {
    this.charSet = charSet;
  }
}
