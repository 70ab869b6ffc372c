/*
 * Holds a server's view service settings: the transmit block size, the document object cleanup
 * interval and lifetimes, the default HTML template and directory, and the cache directory, size
 * and timing values. All values are nullable, and null means never set. Every setter raises the
 * modified flag and clears the empty flag before storing, even for a null argument. setModified
 * touches only the modified flag, so the two flags can differ after setModified(false).
 */
package com.seltenix.api.administration.support;

/**
 * The view service settings of a server: document object times, HTML templates and the cache.
 */
public final class ViewService
{
   /**
    * Null until setXmitBlockSize runs, which keeps an unset value apart from zero; the same holds
    * for each Integer field below.
    */
   private Integer m_xmitBlockSize = null;
   private Integer m_docObjectCleanupInterval = null;
   private Integer m_docObjectLifeTime = null;
   private Integer m_docObjectMaxLifeTime = null;
   private String m_htmlDefaultTemplate = null;
   private String m_htmlDefaultDirectory = null;
   private String m_cacheDirectory = null;
   private Integer m_cacheMaxDiskSize = null;
   private Integer m_cacheCleanupInterval = null;
   private Integer m_cacheValidateInterval = null;
   private Integer m_cacheEntryLifeTime = null;
   /**
    * Raised by every setter and by setModified(true); only setModified(false) lowers it.
    */
   private boolean m_modified = false;
   /**
    * Cleared by the first setter called; setModified leaves it as it is.
    */
   private boolean m_empty = true;


   public ViewService()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included.
    */
   public ViewService(
      ViewService other )
   {
      // Integer and String values cannot change, so sharing them gives a copy that is independent
      // of the other object: a later setter on one leaves the other as it was.
      m_xmitBlockSize = other.m_xmitBlockSize;
      m_docObjectCleanupInterval = other.m_docObjectCleanupInterval;
      m_docObjectLifeTime = other.m_docObjectLifeTime;
      m_docObjectMaxLifeTime = other.m_docObjectMaxLifeTime;
      m_htmlDefaultTemplate = other.m_htmlDefaultTemplate;
      m_htmlDefaultDirectory = other.m_htmlDefaultDirectory;
      m_cacheDirectory = other.m_cacheDirectory;
      m_cacheMaxDiskSize = other.m_cacheMaxDiskSize;
      m_cacheCleanupInterval = other.m_cacheCleanupInterval;
      m_cacheValidateInterval = other.m_cacheValidateInterval;
      m_cacheEntryLifeTime = other.m_cacheEntryLifeTime;
      m_modified = other.m_modified;
      // Copied rather than recomputed, so a copy of a non-empty object is itself non-empty even
      // though no setter has run on the copy.
      m_empty = other.m_empty;
   }


   public Integer getXmitBlockSize()
   {
      return m_xmitBlockSize;
   }


   public void setXmitBlockSize(
      Integer xmitBlockSize )
   {
      // With an argument of null the object still becomes modified and non-empty, so isEmpty
      // returning false does not mean any getter returns a non-null value.
      setModified( true );
      m_empty = false;
      m_xmitBlockSize = xmitBlockSize;
   }


   public Integer getDocObjectCleanupInterval()
   {
      return m_docObjectCleanupInterval;
   }


   public void setDocObjectCleanupInterval(
      Integer docObjectCleanupInterval )
   {
      setModified( true );
      m_empty = false;
      m_docObjectCleanupInterval = docObjectCleanupInterval;
   }


   public Integer getDocObjectLifeTime()
   {
      return m_docObjectLifeTime;
   }


   public void setDocObjectLifeTime(
      Integer docObjectLifeTime )
   {
      setModified( true );
      m_empty = false;
      m_docObjectLifeTime = docObjectLifeTime;
   }


   public Integer getDocObjectMaxLifeTime()
   {
      return m_docObjectMaxLifeTime;
   }


   public void setDocObjectMaxLifeTime(
      Integer docObjectMaxLifeTime )
   {
      // No check ties this to the document object lifetime or the cleanup interval; each of the
      // three is stored as given.
      setModified( true );
      m_empty = false;
      m_docObjectMaxLifeTime = docObjectMaxLifeTime;
   }


   public String getHtmlDefaultTemplate()
   {
      return m_htmlDefaultTemplate;
   }


   public void setHtmlDefaultTemplate(
      String htmlDefaultTemplate )
   {
      setModified( true );
      m_empty = false;
      m_htmlDefaultTemplate = htmlDefaultTemplate;
   }


   public String getHtmlDefaultDirectory()
   {
      return m_htmlDefaultDirectory;
   }


   public void setHtmlDefaultDirectory(
      String htmlDefaultDirectory )
   {
      setModified( true );
      m_empty = false;
      m_htmlDefaultDirectory = htmlDefaultDirectory;
   }


   public String getCacheDirectory()
   {
      return m_cacheDirectory;
   }


   public void setCacheDirectory(
      String cacheDirectory )
   {
      setModified( true );
      m_empty = false;
      m_cacheDirectory = cacheDirectory;
   }


   public Integer getCacheMaxDiskSize()
   {
      return m_cacheMaxDiskSize;
   }


   public void setCacheMaxDiskSize(
      Integer cacheMaxDiskSize )
   {
      setModified( true );
      m_empty = false;
      m_cacheMaxDiskSize = cacheMaxDiskSize;
   }


   public Integer getCacheCleanupInterval()
   {
      return m_cacheCleanupInterval;
   }


   public void setCacheCleanupInterval(
      Integer cacheCleanupInterval )
   {
      setModified( true );
      m_empty = false;
      m_cacheCleanupInterval = cacheCleanupInterval;
   }


   public Integer getCacheValidateInterval()
   {
      return m_cacheValidateInterval;
   }


   public void setCacheValidateInterval(
      Integer cacheValidateInterval )
   {
      setModified( true );
      m_empty = false;
      m_cacheValidateInterval = cacheValidateInterval;
   }


   public Integer getCacheEntryLifeTime()
   {
      return m_cacheEntryLifeTime;
   }


   public void setCacheEntryLifeTime(
      Integer cacheEntryLifeTime )
   {
      setModified( true );
      m_empty = false;
      m_cacheEntryLifeTime = cacheEntryLifeTime;
   }


   public boolean isModified()
   {
      return m_modified;
   }


   public void setModified(
      boolean flag )
   {
      // Leaves m_empty and the stored values alone, so clearing the flag after setters have run
      // keeps isEmpty false.
      m_modified = flag;
   }


   /**
    * True while no setter has been called.
    */
   public boolean isEmpty()
   {
      // Reads only the flag, not the values: an object whose setters were all called with null
      // still reports false.
      return m_empty;
   }

} /* ViewService */
