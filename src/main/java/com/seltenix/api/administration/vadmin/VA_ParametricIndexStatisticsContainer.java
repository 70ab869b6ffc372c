package com.seltenix.api.administration.vadmin;

import com.seltenix.api.administration.support.ParametricIndexStatistics;

/**
 * The parametric index statistics that VA_ParametricIndexStatistics fills from the server. The
 * setters it calls (setModified, setTaxonomyDefinitionNameList, setTotalPartitionSizeInKb and
 * the others) are the public ones of ParametricIndexStatistics.
 */
public final class VA_ParametricIndexStatisticsContainer
   extends ParametricIndexStatistics
{
}
