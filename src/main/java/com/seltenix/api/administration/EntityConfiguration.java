package com.seltenix.api.administration;

import com.seltenix.api.administration.support.VdkSettings;

/**
 * The base of every configuration: the members that services, indexes and user-defined jobs
 * share, the modified and newly-created flags, and the persistence layer that saves, retrieves
 * and deletes the configuration.
 */
public abstract class EntityConfiguration
{
   private Configurable m_persistenceLayer = null;
   private int m_entityType = 0;
   private String m_alias = null;
   private String m_hostAlias = null;
   private String m_description = null;
   /**
    * Shared by the broker, the server and the tree configurations.
    */
   private Integer m_maxSearchTime = null;
   /**
    * Shared by the server and the tree configurations; never null.
    */
   private VdkSettings m_vdkSettings = new VdkSettings();
   private boolean m_modified = false;
   /**
    * A configuration starts as newly created; retrieving it from the persistence layer clears
    * the flag.
    */
   private boolean m_newlyCreated = true;


   /**
    * Keeps the persistence layer and hands it this configuration as its entity.
    */
   public EntityConfiguration(
      Configurable impl )
   {
      m_persistenceLayer = impl;
      m_persistenceLayer.setEntity( this );
   }


   public Configurable getPersistenceLayer()
   {
      return m_persistenceLayer;
   }


   protected void setEntityType(
      int entityType )
   {
      m_entityType = entityType;
   }


   public String getAlias()
   {
      String alias = null;

      if ( null != m_alias ) {
         alias = new String( m_alias );
      }

      return alias;
   }


   public void setAlias(
      String alias )
   {
      setModified( true );
      m_alias = null;

      if ( null != alias ) {
         m_alias = new String( alias );
      }
   }


   public String getHostAlias()
   {
      String hostAlias = null;

      if ( null != m_hostAlias ) {
         hostAlias = new String( m_hostAlias );
      }

      return hostAlias;
   }


   public void setHostAlias(
      String hostAlias )
   {
      setModified( true );
      m_hostAlias = null;

      if ( null != hostAlias ) {
         m_hostAlias = new String( hostAlias );
      }
   }


   public String getDescription()
   {
      String description = null;

      if ( null != m_description ) {
         description = new String( m_description );
      }

      return description;
   }


   public void setDescription(
      String description )
   {
      setModified( true );
      m_description = null;

      if ( null != description ) {
         m_description = new String( description );
      }
   }


   public Integer getMaxSearchTime()
   {
      Integer maxSearchTime = null;

      if ( null != m_maxSearchTime ) {
         maxSearchTime = new Integer( m_maxSearchTime.intValue() );
      }

      return maxSearchTime;
   }


   public void setMaxSearchTime(
      Integer maxSearchTime )
   {
      setModified( true );
      m_maxSearchTime = null;

      if ( null != maxSearchTime ) {
         m_maxSearchTime = new Integer( maxSearchTime.intValue() );
      }
   }


   /**
    * Returns a copy; the persistence layers read its own modified flag.
    */
   public VdkSettings getVdkSettings()
   {
      return new VdkSettings( m_vdkSettings );
   }


   /**
    * Stores a copy; null stores empty settings.
    */
   public void setVdkSettings(
      VdkSettings vdkSettings )
   {
      setModified( true );
      m_vdkSettings = new VdkSettings();

      if ( null != vdkSettings ) {
         m_vdkSettings = new VdkSettings( vdkSettings );
      }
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


   public boolean isNewlyCreated()
   {
      return m_newlyCreated;
   }


   public void setNewlyCreated(
      boolean flag )
   {
      m_newlyCreated = flag;
   }


//--------------------------------------------------------------------
// Basic Class Service Methods
//--------------------------------------------------------------------
   /**
    * Clears the modified flag; subclasses clear their list change flags on top of it. The
    * newly-created flag is left as it is.
    */
   public void reset()
   {
      m_modified = false;
   }


   public String toString()
   {
      StringBuffer sb = new StringBuffer();

      sb.append( "Alias                 : " ).append( m_alias ).append( "\n" );
      sb.append( "Host Alias            : " ).append( m_hostAlias ).append( "\n" );
      sb.append( "Description           : " ).append( m_description ).append( "\n" );

      return sb.toString();
   }

} /* EntityConfiguration */
