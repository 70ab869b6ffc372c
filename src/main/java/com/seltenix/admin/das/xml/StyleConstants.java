package com.seltenix.admin.das.xml;

/**
 * Shared short codes of the styles.
 */
public interface StyleConstants
{
}
