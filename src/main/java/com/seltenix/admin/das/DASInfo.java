package com.seltenix.admin.das;

/**
 * The version of the DAS, as DAS.getDASInfo reports it.
 */
public class DASInfo
{
  public int majorVersion;
  public int minorVersion;
}
