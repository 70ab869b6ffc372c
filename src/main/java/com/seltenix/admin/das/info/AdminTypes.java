package com.seltenix.admin.das.info;

/**
 * Codes of the admin service types. No line of the library uses one yet, so it holds none.
 */
public interface AdminTypes
{
}
