package com.seltenix.api.administration.support;

/**
 * The version of a service: release, patch and build.
 */
public final class Version
{
   private int m_release = 0;
   private int m_patch = 0;
   private int m_build = 0;
   private boolean m_modified = false;
   /**
    * Cleared by the first setter called; setModified leaves it as it is.
    */
   private boolean m_empty = true;


   public Version()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included.
    */
   public Version(
      Version other )
   {
      m_release = other.m_release;
      m_patch = other.m_patch;
      m_build = other.m_build;
      m_modified = other.m_modified;
      m_empty = other.m_empty;
   }


   public int getRelease()
   {
      return m_release;
   }


   public void setRelease(
      int release )
   {
      setModified( true );
      m_empty = false;
      m_release = release;
   }


   public int getPatch()
   {
      return m_patch;
   }


   public void setPatch(
      int patch )
   {
      setModified( true );
      m_empty = false;
      m_patch = patch;
   }


   public int getBuild()
   {
      return m_build;
   }


   public void setBuild(
      int build )
   {
      setModified( true );
      m_empty = false;
      m_build = build;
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

} /* Version */
