package com.seltenix.api.administration.support;

/**
 * Statistics of a collection: those every index has.
 */
public class CollectionStatistics
   extends IndexStatistics
{
} /* CollectionStatistics */
