/*
 * Server list of a hierarchy view whose newInfo makes received entries ServerViewInfo objects.
 */
package com.seltenix.admin.das.info;

public class ServerViewInfoArray extends ViewInfoArray
{
  public ServerViewInfo at(int i)
  {
    return (ServerViewInfo)elementAt(i);
  }

  ServerInfo newInfo()
  {
    return new ServerViewInfo();
  }
}
