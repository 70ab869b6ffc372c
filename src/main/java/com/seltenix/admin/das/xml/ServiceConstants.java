package com.seltenix.admin.das.xml;

/**
 * Short codes of the services.
 */
public interface ServiceConstants
{
}
