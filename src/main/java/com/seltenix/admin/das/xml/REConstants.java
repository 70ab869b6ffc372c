package com.seltenix.admin.das.xml;

/**
 * Short codes of the recommendation engine. No line of the library uses one yet, so it holds none.
 */
public interface REConstants
{
}
