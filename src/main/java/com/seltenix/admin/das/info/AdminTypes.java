package com.seltenix.admin.das.info;

/**
 * Shared codes of the admin service types.
 */
public interface AdminTypes
{
}
