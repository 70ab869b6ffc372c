package com.seltenix.api.administration.support;

import java.util.Date;

/**
 * Statistics shared by every kind of index: alias, path, locale, character map, last modified
 * date and number of partitions.
 */
public abstract class IndexStatistics
{
   private String m_alias = null;
   private String m_path = null;
   private String m_locale = null;
   private String m_characterMap = null;
   private Date m_lastModified = null;
   private int m_numberPartitions = 0;
   private boolean m_modified = false;


   public void setAlias(
      String alias )
   {
      setModified( true );
      m_alias = alias;
   }


   public void setPath(
      String path )
   {
      setModified( true );
      m_path = path;
   }


   public void setLocale(
      String locale )
   {
      setModified( true );
      m_locale = locale;
   }


   public void setCharacterMap(
      String characterMap )
   {
      setModified( true );
      m_characterMap = characterMap;
   }


   public void setLastModified(
      Date lastModified )
   {
      setModified( true );
      m_lastModified = null;

      if ( null != lastModified ) {
         m_lastModified = new Date( lastModified.getTime() );
      }
   }


   public void setNumberPartitions(
      int numberPartitions )
   {
      setModified( true );
      m_numberPartitions = numberPartitions;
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

} /* IndexStatistics */
