package com.seltenix.api.administration.support;

import java.util.Vector;

/**
 * A profile service of a server, with its profile nets and profile styles.
 */
public final class ProfileService
{
   private String m_profileAlias = null;
   private String m_locale = null;
   private String m_topicSet = null;
   private String m_queryParser = null;
   private Integer m_threads = null;
   /**
    * Holds ProfileNet objects; m_profileStyleList holds ProfileStyle objects.
    */
   private Vector m_profileNetList = new Vector();
   private Vector m_profileStyleList = new Vector();
   private boolean m_modified = false;


   public String getProfileAlias()
   {
      return m_profileAlias;
   }


   public void setProfileAlias(
      String profileAlias )
   {
      setModified( true );
      m_profileAlias = profileAlias;
   }


   public String getLocale()
   {
      return m_locale;
   }


   public void setLocale(
      String locale )
   {
      setModified( true );
      m_locale = locale;
   }


   public String getTopicSet()
   {
      return m_topicSet;
   }


   public void setTopicSet(
      String topicSet )
   {
      setModified( true );
      m_topicSet = topicSet;
   }


   public String getQueryParser()
   {
      return m_queryParser;
   }


   public void setQueryParser(
      String queryParser )
   {
      setModified( true );
      m_queryParser = queryParser;
   }


   public Integer getThreads()
   {
      return m_threads;
   }


   public void setThreads(
      Integer threads )
   {
      setModified( true );
      m_threads = threads;
   }


   /**
    * Returns a new array of the stored ProfileNet objects.
    */
   public ProfileNet[] getProfileNetList()
   {
      ProfileNet items[] = new ProfileNet[ m_profileNetList.size() ];

      m_profileNetList.copyInto( items );
      return items;
   }


   /**
    * An index at or beyond the end appends; a negative one throws.
    */
   public void setProfileNetList(
      int index,
      ProfileNet item )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );

      AdminHelper.setVector(
         m_profileNetList,
         index,
         item );
   }


   /**
    * Returns a new array of the stored ProfileStyle objects.
    */
   public ProfileStyle[] getProfileStyleList()
   {
      ProfileStyle items[] = new ProfileStyle[ m_profileStyleList.size() ];

      m_profileStyleList.copyInto( items );
      return items;
   }


   /**
    * An index at or beyond the end appends; a negative one throws.
    */
   public void setProfileStyleList(
      int index,
      ProfileStyle item )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );

      AdminHelper.setVector(
         m_profileStyleList,
         index,
         item );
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

} /* ProfileService */
