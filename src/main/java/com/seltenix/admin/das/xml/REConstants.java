package com.seltenix.admin.das.xml;

/**
 * Shared short codes of the recommendation engine.
 */
public interface REConstants
{
}
