package com.seltenix.admin.das.info;

/**
 * Constants of the licence calls, which DAS implements.
 */
public interface LicenseConstants
{
}
