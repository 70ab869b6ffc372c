package com.seltenix.api.administration.support;

/**
 * The memory limits of the search engine: maximum memory, its percentage, pages and files.
 */
public final class VdkMemoryUsage
{
   private Integer m_maxMemoryPercent = null;
   private Long m_maxMemory = null;
   private Long m_pages = null;
   private Integer m_maxFiles = null;
   /**
    * Cleared by the first setter called; setModified leaves it as it is.
    */
   private boolean m_empty = true;


   public Integer getMaxMemoryPercent()
   {
      return m_maxMemoryPercent;
   }


   public void setMaxMemoryPercent(
      Integer maxMemoryPercent )
   {
      m_empty = false;
      m_maxMemoryPercent = maxMemoryPercent;
   }


   public Long getMaxMemory()
   {
      return m_maxMemory;
   }


   public void setMaxMemory(
      Long maxMemory )
   {
      m_empty = false;
      m_maxMemory = maxMemory;
   }


   public Long getPages()
   {
      return m_pages;
   }


   public void setPages(
      Long pages )
   {
      m_empty = false;
      m_pages = pages;
   }


   public Integer getMaxFiles()
   {
      return m_maxFiles;
   }


   public void setMaxFiles(
      Integer maxFiles )
   {
      m_empty = false;
      m_maxFiles = maxFiles;
   }


   public void setModified(
      boolean flag )
   {
   }


   /**
    * True while no setter has been called.
    */
   public boolean isEmpty()
   {
      return m_empty;
   }

} /* VdkMemoryUsage */
