/*
 * Holds an index server service's settings on top of the shared service settings and hands saving
 * and loading to a VA_IndexServerConfiguration built in the constructor. Every setter raises the
 * modified flag before storing its value. The two thread counts are kept as boxed copies, so null
 * means not set.
 */
package com.seltenix.api.administration;

import com.seltenix.api.administration.vadmin.VA_IndexServerConfiguration;

/**
 * holds the configuration of an index server service
 *
 */
public final class IndexServiceConfiguration
   extends ServiceConfiguration
{
   /**
    * 1, 2 or 3 as the persistence layer reads it back; 0 while unset.
    */
   private short m_accessType = 0;
   private Short m_odkSyncThreads = null;
   private Short m_odkAsyncThreads = null;


   /**
    * Wraps a new VA_IndexServerConfiguration as the persistence layer, sets entity and service
    * type, then calls reset.
    */
   public IndexServiceConfiguration(
      VAdministration administration )
      throws ConfigurationException
   {
      // The persistence layer is created first and, through the EntityConfiguration constructor,
      // is handed this object as its entity before any type is set.
      super(
         new VA_IndexServerConfiguration(
            administration ));

      setEntityType( 1 );
      setServiceType( 8 );
      reset();
   }


   public short getAccessType()
   {
      return m_accessType;
   }


   public void setAccessType(
      short accessType )
   {
      // No range check is made: any short is stored, including values outside the ones the
      // persistence layer reads back.
      setModified( true );
      m_accessType = accessType;
   }


   public Short getOdkSyncThreads()
   {
      Short threads = null;

      if ( null != m_odkSyncThreads ) {
         threads = new Short( m_odkSyncThreads.shortValue() );
      }

      return threads;
   }


   public void setOdkSyncThreads(
      Short threads )
   {
      setModified( true );
      // Passing null clears the stored value but still marks the configuration as modified.
      m_odkSyncThreads = null;

      if ( null != threads ) {
         m_odkSyncThreads = new Short( threads.shortValue() );
      }
   }


   public Short getOdkAsyncThreads()
   {
      Short threads = null;

      if ( null != m_odkAsyncThreads ) {
         threads = new Short( m_odkAsyncThreads.shortValue() );
      }

      return threads;
   }


   public void setOdkAsyncThreads(
      Short threads )
   {
      setModified( true );
      m_odkAsyncThreads = null;

      if ( null != threads ) {
         m_odkAsyncThreads = new Short( threads.shortValue() );
      }
   }

} /* IndexServiceConfiguration */
