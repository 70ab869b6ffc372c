package com.seltenix.api.administration.metadata;

import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.support.IndexStatistics;

/**
 * Reads the statistics of the indexes of one kind that a service holds.
 */
public interface IndexMetaData
{
   /**
    * All the statistics under the host alias; an empty array when there are none.
    */
   public IndexStatistics[] getIndexStatisticsList(
      String hostAlias )
      throws ConfigurationException;


   /**
    * The statistics of the index with that alias; throws unless exactly one matches.
    */
   public IndexStatistics getIndexStatistics(
      String hostAlias,
      String aliasName )
      throws ConfigurationException;


   /**
    * The statistics of the index at that path; throws unless exactly one matches.
    */
   public IndexStatistics getIndexStatisticsByPath(
      String hostAlias,
      String pathName )
      throws ConfigurationException;

} /* IndexMetaData */
