/*
 * Holds a server's or index's search engine settings as optional fields, where null means a value
 * was never given; the exceptions are the boolean stream flag and the memory usage object. Every
 * setter raises the modified flag and clears the empty flag before storing its value. setModified
 * changes only the modified flag, so isModified can be cleared while isEmpty still reports whether
 * any setter ran. The copy constructor carries both flags across.
 */
package com.seltenix.api.administration.support;

/**
 * The search engine settings of a server or an index. The memory usage is never null.
 */
public final class VdkSettings
{
   private String m_characterMap = null;
   private String m_locale = null;
   /**
    * A primitive, so unlike the other settings it has no unset state: getStreamFile returns false
    * both for a fresh object and after setStreamFile(false).
    */
   private boolean m_streamFile = false;
   private Long m_maxDocumentBlockSize = null;
   private Long m_fieldReadColumnSize = null;
   private Integer m_certificateTimeOut = null;
   private String m_dateInputFormat = null;
   private String m_knowledgeBasePath = null;
   private String m_topicSet = null;
   /**
    * Starts as a new object, so getMemoryUsage on a fresh instance returns a usable value even
    * though no setter has run.
    */
   private VdkMemoryUsage m_memoryUsage = new VdkMemoryUsage();
   private boolean m_modified = false;
   /**
    * Cleared by the first setter called; setModified leaves it as it is.
    */
   private boolean m_empty = true;


   public VdkSettings()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included; the memory usage
    * object is shared.
    */
   public VdkSettings(
      VdkSettings other )
   {
      m_characterMap = other.m_characterMap;
      m_locale = other.m_locale;
      m_streamFile = other.m_streamFile;
      m_maxDocumentBlockSize = other.m_maxDocumentBlockSize;
      m_fieldReadColumnSize = other.m_fieldReadColumnSize;
      m_certificateTimeOut = other.m_certificateTimeOut;
      m_dateInputFormat = other.m_dateInputFormat;
      m_knowledgeBasePath = other.m_knowledgeBasePath;
      m_topicSet = other.m_topicSet;
      // Only the reference is copied, so a change made through either object's getMemoryUsage
      // shows in both.
      m_memoryUsage = other.m_memoryUsage;
      m_modified = other.m_modified;
      m_empty = other.m_empty;
   }


   public String getCharacterMap()
   {
      return m_characterMap;
   }


   public void setCharacterMap(
      String characterMap )
   {
      // Runs even when the argument is null, so setCharacterMap(null) on a fresh object makes
      // isModified true and isEmpty false while the getter still returns null.
      setModified( true );
      m_empty = false;
      m_characterMap = characterMap;
   }


   public String getLocale()
   {
      return m_locale;
   }


   public void setLocale(
      String locale )
   {
      setModified( true );
      m_empty = false;
      m_locale = locale;
   }


   public boolean getStreamFile()
   {
      return m_streamFile;
   }


   public void setStreamFile(
      boolean streamFile )
   {
      setModified( true );
      m_empty = false;
      m_streamFile = streamFile;
   }


   public Long getMaxDocumentBlockSize()
   {
      return m_maxDocumentBlockSize;
   }


   public void setMaxDocumentBlockSize(
      Long maxDocumentBlockSize )
   {
      setModified( true );
      m_empty = false;
      m_maxDocumentBlockSize = maxDocumentBlockSize;
   }


   public Long getFieldReadColumnSize()
   {
      return m_fieldReadColumnSize;
   }


   public void setFieldReadColumnSize(
      Long fieldReadColumnSize )
   {
      setModified( true );
      m_empty = false;
      m_fieldReadColumnSize = fieldReadColumnSize;
   }


   public Integer getCertificateTimeOut()
   {
      return m_certificateTimeOut;
   }


   public void setCertificateTimeOut(
      Integer certificateTimeOut )
   {
      setModified( true );
      m_empty = false;
      m_certificateTimeOut = certificateTimeOut;
   }


   public String getDateInputFormat()
   {
      return m_dateInputFormat;
   }


   public void setDateInputFormat(
      String dateInputFormat )
   {
      setModified( true );
      m_empty = false;
      m_dateInputFormat = dateInputFormat;
   }


   public String getKnowledgeBasePath()
   {
      return m_knowledgeBasePath;
   }


   public void setKnowledgeBasePath(
      String knowledgeBasePath )
   {
      setModified( true );
      m_empty = false;
      m_knowledgeBasePath = knowledgeBasePath;
   }


   public String getTopicSet()
   {
      return m_topicSet;
   }


   public void setTopicSet(
      String topicSet )
   {
      setModified( true );
      m_empty = false;
      m_topicSet = topicSet;
   }


   public VdkMemoryUsage getMemoryUsage()
   {
      // Returns the held object itself; changes made to it do not raise this object's modified
      // flag, since only the setters here do that.
      return m_memoryUsage;
   }


   public void setMemoryUsage(
      VdkMemoryUsage memoryUsage )
   {
      setModified( true );
      m_empty = false;
      m_memoryUsage = memoryUsage;
   }


   public boolean isModified()
   {
      return m_modified;
   }


   public void setModified(
      boolean flag )
   {
      // Passing false leaves the empty flag and all values as they are, so a later isModified
      // answers only for setters called after this.
      m_modified = flag;
   }


   /**
    * True while no setter has been called.
    */
   public boolean isEmpty()
   {
      return m_empty;
   }

} /* VdkSettings */
