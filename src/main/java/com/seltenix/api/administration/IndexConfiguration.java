package com.seltenix.api.administration;

/**
 * The base of the index configurations (tree and parametric index): the index path, and
 * whether deleting the index also cleans its files.
 */
public abstract class IndexConfiguration
   extends EntityConfiguration
{
   private String m_path = null;
   /**
    * Handed to the delete of the persistence layer; stays false.
    */
   private boolean m_cleanOnDelete = false;


   public IndexConfiguration(
      Configurable impl )
   {
      super( impl );
   }


   public String getPath()
   {
      String path = null;

      if ( null != m_path ) {
         path = new String( m_path );
      }

      return path;
   }


   public void setPath(
      String path )
   {
      setModified( true );
      m_path = null;

      if ( null != path ) {
         m_path = new String( path );
      }
   }


   public boolean isCleanOnDelete()
   {
      return m_cleanOnDelete;
   }

} /* IndexConfiguration */
