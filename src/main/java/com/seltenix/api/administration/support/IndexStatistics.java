/*
 * Abstract base that holds the statistics fields every index shares; subclasses add their own on
 * top. The setters store their values as given and keep no modified flag. The last modified date
 * is copied both on the way in and on the way out, so a caller never shares the stored Date
 * object.
 */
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
   /**
    * A primitive starting at 0, so unlike the other fields it can't be null.
    */
   private int m_numberPartitions = 0;


   public String getAlias()
   {
      return m_alias;
   }


   public void setAlias(
      String alias )
   {
      m_alias = alias;
   }


   public String getPath()
   {
      return m_path;
   }


   public void setPath(
      String path )
   {
      m_path = path;
   }


   public String getLocale()
   {
      return m_locale;
   }


   public void setLocale(
      String locale )
   {
      m_locale = locale;
   }


   public String getCharacterMap()
   {
      return m_characterMap;
   }


   public void setCharacterMap(
      String characterMap )
   {
      m_characterMap = characterMap;
   }


   public Date getLastModified()
   {
      Date lastModified = null;

      // A null date is returned as null rather than copied.
      if ( null != m_lastModified ) {
         lastModified = new Date( m_lastModified.getTime() );
      }

      return lastModified;
   }


   public void setLastModified(
      Date lastModified )
   {
      // Cleared first so that a null argument leaves the field null instead of keeping the
      // previous date.
      m_lastModified = null;

      if ( null != lastModified ) {
         m_lastModified = new Date( lastModified.getTime() );
      }
   }


   public int getNumberPartitions()
   {
      return m_numberPartitions;
   }


   public void setNumberPartitions(
      int numberPartitions )
   {
      m_numberPartitions = numberPartitions;
   }


   /**
    * Does nothing, because this class has no modified flag; the call has no effect on any
    * statistics object.
    */
   public void setModified(
      boolean flag )
   {
   }

} /* IndexStatistics */
