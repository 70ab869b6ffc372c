package com.seltenix.api.administration.support;

/**
 * The viewing details of an index: sessions, transmit block size, HTML cache time and document
 * object lifetime.
 */
public final class IndexDetail
{
   private Integer m_numberSessions = null;
   private Long m_xmitBlockSize = null;
   private Long m_htmlCacheTime = null;
   private Long m_documentObjectLifeTime = null;
   private boolean m_modified = false;
   /**
    * Cleared by the first setter called; setModified leaves it as it is.
    */
   private boolean m_empty = true;


   public IndexDetail()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included.
    */
   public IndexDetail(
      IndexDetail other )
   {
      m_numberSessions = other.m_numberSessions;
      m_xmitBlockSize = other.m_xmitBlockSize;
      m_htmlCacheTime = other.m_htmlCacheTime;
      m_documentObjectLifeTime = other.m_documentObjectLifeTime;
      m_modified = other.m_modified;
      m_empty = other.m_empty;
   }


   public Integer getNumberSessions()
   {
      return m_numberSessions;
   }


   public void setNumberSessions(
      Integer numberSessions )
   {
      setModified( true );
      m_empty = false;
      m_numberSessions = numberSessions;
   }


   public Long getXmitBlockSize()
   {
      return m_xmitBlockSize;
   }


   public void setXmitBlockSize(
      Long xmitBlockSize )
   {
      setModified( true );
      m_empty = false;
      m_xmitBlockSize = xmitBlockSize;
   }


   public Long getHtmlCacheTime()
   {
      return m_htmlCacheTime;
   }


   public void setHtmlCacheTime(
      Long htmlCacheTime )
   {
      setModified( true );
      m_empty = false;
      m_htmlCacheTime = htmlCacheTime;
   }


   public Long getDocumentObjectLifeTime()
   {
      return m_documentObjectLifeTime;
   }


   public void setDocumentObjectLifeTime(
      Long documentObjectLifeTime )
   {
      setModified( true );
      m_empty = false;
      m_documentObjectLifeTime = documentObjectLifeTime;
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

} /* IndexDetail */
