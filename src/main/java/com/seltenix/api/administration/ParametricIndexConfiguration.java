package com.seltenix.api.administration;

import com.seltenix.api.administration.vadmin.VA_ParametricIndexConfiguration;

/**
 * holds the configuration of a parametric index
 *
 */
public final class ParametricIndexConfiguration
   extends IndexConfiguration
{
   private String m_collectionAlias = null;
   private String m_treeAlias = null;
   /**
    * Asks the persistence layer to create the index path with a new index; stays false.
    */
   private boolean m_initialCreate = false;


   /**
    * Wraps a new VA_ParametricIndexConfiguration as the persistence layer, sets the entity
    * type, then calls reset.
    */
   public ParametricIndexConfiguration(
      VAdministration administration )
      throws ConfigurationException
   {
      super(
         new VA_ParametricIndexConfiguration(
            administration ));

      setEntityType( 2 );
      reset();
   }


   public String getCollectionAlias()
   {
      String collectionAlias = null;

      if ( null != m_collectionAlias ) {
         collectionAlias = new String( m_collectionAlias );
      }

      return collectionAlias;
   }


   public void setCollectionAlias(
      String collectionAlias )
   {
      setModified( true );
      m_collectionAlias = null;

      if ( null != collectionAlias ) {
         m_collectionAlias = new String( collectionAlias );
      }
   }


   public String getTreeAlias()
   {
      String treeAlias = null;

      if ( null != m_treeAlias ) {
         treeAlias = new String( m_treeAlias );
      }

      return treeAlias;
   }


   public void setTreeAlias(
      String treeAlias )
   {
      setModified( true );
      m_treeAlias = null;

      if ( null != treeAlias ) {
         m_treeAlias = new String( treeAlias );
      }
   }


   public boolean getInitialCreate()
   {
      return m_initialCreate;
   }

} /* ParametricIndexConfiguration */
