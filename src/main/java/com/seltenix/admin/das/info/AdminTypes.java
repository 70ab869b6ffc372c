package com.seltenix.admin.das.info;

/**
 * Codes of the admin service types.
 */
public interface AdminTypes
{
}
