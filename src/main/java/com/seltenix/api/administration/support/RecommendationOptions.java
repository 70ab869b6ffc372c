package com.seltenix.api.administration.support;

/**
 * The recommendation options of the administration service.
 */
public final class RecommendationOptions
{
   public RecommendationOptions(
      RecommendationOptions other )
   {
   }


   public void reset()
   {
   }

} /* RecommendationOptions */
