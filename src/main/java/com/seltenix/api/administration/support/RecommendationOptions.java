package com.seltenix.api.administration.support;

/**
 * The recommendation options of the administration service.
 */
public final class RecommendationOptions
{
   private boolean m_modified = false;


   /**
    * Null gives options that are not modified.
    */
   public RecommendationOptions(
      RecommendationOptions other )
   {
      if ( null != other ) {
         m_modified = other.m_modified;
      }
   }


   public void reset()
   {
      m_modified = false;
   }


   public boolean isModified()
   {
      return m_modified;
   }


   public void setModified(
      boolean flag )
   {
      m_modified = flag;
   }

} /* RecommendationOptions */
