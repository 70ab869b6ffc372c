/*
 * Holds one locale's view session settings as nullable values that start null. Each setter raises
 * the modified flag before storing its value, even for null, and only setModified(false) lowers
 * it. Unlike the other settings classes here, it has no empty flag and no copy constructor.
 */
package com.seltenix.api.administration.support;

/**
 * The view sessions a server keeps for one locale.
 */
public final class ViewSession
{
   private String m_locale = null;
   private String m_defaultCharacterMap = null;
   private Integer m_numberViewSessions = null;
   private boolean m_modified = false;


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


   public String getDefaultCharacterMap()
   {
      return m_defaultCharacterMap;
   }


   public void setDefaultCharacterMap(
      String defaultCharacterMap )
   {
      setModified( true );
      m_defaultCharacterMap = defaultCharacterMap;
   }


   public Integer getNumberViewSessions()
   {
      return m_numberViewSessions;
   }


   public void setNumberViewSessions(
      Integer numberViewSessions )
   {
      setModified( true );
      m_numberViewSessions = numberViewSessions;
   }


   public boolean isModified()
   {
      return m_modified;
   }


   /**
    * Changes only the flag; the stored values stay as they are.
    */
   public void setModified(
      boolean flag )
   {
      m_modified = flag;
   }

} /* ViewSession */
