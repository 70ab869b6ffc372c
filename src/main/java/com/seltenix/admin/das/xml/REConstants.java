package com.seltenix.admin.das.xml;

/**
 * Short codes of the recommendation engine.
 */
public interface REConstants
{
}
