package com.seltenix.api.administration.metadata;

/**
 * Reads the statistics of the indexes of one kind that a service holds.
 */
public interface IndexMetaData
{
} /* IndexMetaData */
