package com.seltenix.admin.das.info;

/**
 * Constants of the licence calls, which DAS implements. No line of the library uses one yet, so
 * it holds none.
 */
public interface LicenseConstants
{
}
