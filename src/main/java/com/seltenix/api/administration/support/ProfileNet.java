/*
 * Plain holder of one profile net's settings. Each setter stores its argument as given, with no
 * copying, range check or modified flag, and each getter returns the field unchanged.
 */
package com.seltenix.api.administration.support;

/**
 * A profile net of a profile service. States: 0, 1 or 2, as the server keeps them.
 */
public final class ProfileNet
{
   private String m_name = null;
   private String m_path = null;
   /**
    * Null means no save interval was set; the field starts null.
    */
   private Integer m_saveInterval = null;
   /**
    * Starts at 0. setState accepts any int and does not check it against the states listed above.
    */
   private int m_state = 0;
   private boolean m_suppressHighlightInformation = false;


   public String getName()
   {
      return m_name;
   }


   public void setName(
      String name )
   {
      m_name = name;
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


   public Integer getSaveInterval()
   {
      return m_saveInterval;
   }


   public void setSaveInterval(
      Integer saveInterval )
   {
      m_saveInterval = saveInterval;
   }


   public int getState()
   {
      return m_state;
   }


   public void setState(
      int state )
   {
      m_state = state;
   }


   public boolean isSuppressHighlightInformation()
   {
      return m_suppressHighlightInformation;
   }


   public void setSuppressHighlightInformation(
      boolean suppressHighlightInformation )
   {
      m_suppressHighlightInformation = suppressHighlightInformation;
   }

} /* ProfileNet */
