package com.seltenix.api.administration.support;

/**
 * The search cache of a service: enabled flag, time-out, quota and maximum size.
 */
public final class SearchCache
{
   private boolean m_enabled = false;
   private Long m_timeOut = null;
   private Long m_quota = null;
   private Long m_maximumSize = null;
   private boolean m_modified = false;
   /**
    * Cleared by the first setter called; setModified leaves it as it is.
    */
   private boolean m_empty = true;


   public SearchCache()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included.
    */
   public SearchCache(
      SearchCache other )
   {
      m_enabled = other.m_enabled;
      m_timeOut = other.m_timeOut;
      m_quota = other.m_quota;
      m_maximumSize = other.m_maximumSize;
      m_modified = other.m_modified;
      m_empty = other.m_empty;
   }


   public boolean getEnabled()
   {
      return m_enabled;
   }


   public void setEnabled(
      boolean enabled )
   {
      setModified( true );
      m_empty = false;
      m_enabled = enabled;
   }


   public Long getTimeOut()
   {
      return m_timeOut;
   }


   public void setTimeOut(
      Long timeOut )
   {
      setModified( true );
      m_empty = false;
      m_timeOut = timeOut;
   }


   public Long getQuota()
   {
      return m_quota;
   }


   public void setQuota(
      Long quota )
   {
      setModified( true );
      m_empty = false;
      m_quota = quota;
   }


   public Long getMaximumSize()
   {
      return m_maximumSize;
   }


   public void setMaximumSize(
      Long maximumSize )
   {
      setModified( true );
      m_empty = false;
      m_maximumSize = maximumSize;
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


   /**
    * True while no setter has been called.
    */
   public boolean isEmpty()
   {
      return m_empty;
   }

} /* SearchCache */
