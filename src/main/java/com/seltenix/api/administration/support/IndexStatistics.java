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


   public void setAlias(
      String alias )
   {
      m_alias = alias;
   }


   public void setPath(
      String path )
   {
      m_path = path;
   }


   public void setLocale(
      String locale )
   {
      m_locale = locale;
   }


   public void setCharacterMap(
      String characterMap )
   {
      m_characterMap = characterMap;
   }


   public void setLastModified(
      Date lastModified )
   {
      m_lastModified = null;

      if ( null != lastModified ) {
         m_lastModified = new Date( lastModified.getTime() );
      }
   }


   public void setNumberPartitions(
      int numberPartitions )
   {
      m_numberPartitions = numberPartitions;
   }


   public void setModified(
      boolean flag )
   {
   }

} /* IndexStatistics */
