package com.seltenix.admin.das.xml;

/**
 * Shared short codes of the services.
 */
public interface ServiceConstants
{
}
