package com.seltenix.api.administration.support;

/**
 * The source query cache of a server: cache size and shared fields.
 */
public final class SourceQueryCache
{
   private Long m_cacheSize = null;
   private Integer m_sharedTFields = null;
   private boolean m_modified = false;
   /**
    * Cleared by the first setter called; setModified leaves it as it is.
    */
   private boolean m_empty = true;


   public SourceQueryCache()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included.
    */
   public SourceQueryCache(
      SourceQueryCache other )
   {
      m_cacheSize = other.m_cacheSize;
      m_sharedTFields = other.m_sharedTFields;
      m_modified = other.m_modified;
      m_empty = other.m_empty;
   }


   public Long getCacheSize()
   {
      return m_cacheSize;
   }


   public void setCacheSize(
      Long cacheSize )
   {
      setModified( true );
      m_empty = false;
      m_cacheSize = cacheSize;
   }


   public Integer getSharedTFields()
   {
      return m_sharedTFields;
   }


   public void setSharedTFields(
      Integer sharedTFields )
   {
      setModified( true );
      m_empty = false;
      m_sharedTFields = sharedTFields;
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

} /* SourceQueryCache */
