package com.seltenix.api.administration.vadmin;

import com.seltenix.api.administration.support.ParametricIndexStatistics;

/**
 * The parametric index statistics that VA_ParametricIndexStatistics fills from the server.
 */
public final class VA_ParametricIndexStatisticsContainer
   extends ParametricIndexStatistics
{
}
