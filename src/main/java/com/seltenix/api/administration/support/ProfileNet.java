package com.seltenix.api.administration.support;

/**
 * A profile net of a profile service. States: 0, 1 or 2, as the server keeps them.
 */
public final class ProfileNet
{
   private String m_name = null;
   private String m_path = null;
   private Integer m_saveInterval = null;
   private int m_state = 0;
   private boolean m_suppressHighlightInformation = false;
   private boolean m_modified = false;


   public String getName()
   {
      return m_name;
   }


   public void setName(
      String name )
   {
      setModified( true );
      m_name = name;
   }


   public String getPath()
   {
      return m_path;
   }


   public void setPath(
      String path )
   {
      setModified( true );
      m_path = path;
   }


   public Integer getSaveInterval()
   {
      return m_saveInterval;
   }


   public void setSaveInterval(
      Integer saveInterval )
   {
      setModified( true );
      m_saveInterval = saveInterval;
   }


   public int getState()
   {
      return m_state;
   }


   public void setState(
      int state )
   {
      setModified( true );
      m_state = state;
   }


   public boolean isSuppressHighlightInformation()
   {
      return m_suppressHighlightInformation;
   }


   public void setSuppressHighlightInformation(
      boolean suppressHighlightInformation )
   {
      setModified( true );
      m_suppressHighlightInformation = suppressHighlightInformation;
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

} /* ProfileNet */
