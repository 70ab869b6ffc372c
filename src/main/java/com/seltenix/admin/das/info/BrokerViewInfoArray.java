/*
 * Typed list of broker view entries.
 */
package com.seltenix.admin.das.info;

public class BrokerViewInfoArray extends ViewInfoArray
{
  public BrokerViewInfo at(int i)
  {
    return (BrokerViewInfo)elementAt(i);
  }

  /**
   * Makes entries of the same type that at casts to.
   */
  ServerInfo newInfo()
  {
    return new BrokerViewInfo();
  }
}
