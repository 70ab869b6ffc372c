package com.seltenix.admin.das.xml;

/**
 * Short codes of the styles.
 */
public interface StyleConstants
{
}
