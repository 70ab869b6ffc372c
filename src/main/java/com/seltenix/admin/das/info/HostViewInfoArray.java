package com.seltenix.admin.das.info;

/**
 * The reply of DAS.getHostInfo: one entry per host.
 */
public class HostViewInfoArray extends ViewInfoArray
{
  public HostViewInfo at(int i)
  {
    return (HostViewInfo)elementAt(i);
  }

  ServerInfo newInfo()
  {
    return new HostViewInfo();
  }
}
