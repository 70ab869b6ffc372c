package com.seltenix.api.administration;

import com.seltenix.api.administration.support.IndexDetail;
import com.seltenix.api.administration.vadmin.VA_TreeConfiguration;

/**
 * holds the configuration of a tree index
 *
 */
public final class TreeConfiguration
   extends IndexConfiguration
{
   /**
    * "public", "secure" or "anonymous".
    */
   private String m_documentAccess = null;
   private String m_queryParser = null;
   /**
    * The viewing details; never null.
    */
   private IndexDetail m_indexDetail = new IndexDetail();


   /**
    * Wraps a new VA_TreeConfiguration as the persistence layer, sets the entity type, then
    * calls reset.
    */
   public TreeConfiguration(
      VAdministration administration )
      throws ConfigurationException
   {
      super(
         new VA_TreeConfiguration(
            administration ));

      setEntityType( 2 );
      reset();
   }


   public String getDocumentAccess()
   {
      String documentAccess = null;

      if ( null != m_documentAccess ) {
         documentAccess = new String( m_documentAccess );
      }

      return documentAccess;
   }


   public void setDocumentAccess(
      String documentAccess )
   {
      setModified( true );
      m_documentAccess = null;

      if ( null != documentAccess ) {
         m_documentAccess = new String( documentAccess );
      }
   }


   public String getQueryParser()
   {
      String queryParser = null;

      if ( null != m_queryParser ) {
         queryParser = new String( m_queryParser );
      }

      return queryParser;
   }


   public void setQueryParser(
      String queryParser )
   {
      setModified( true );
      m_queryParser = null;

      if ( null != queryParser ) {
         m_queryParser = new String( queryParser );
      }
   }


   /**
    * Returns a copy; the persistence layer reads its own modified flag.
    */
   public IndexDetail getIndexDetail()
   {
      return new IndexDetail( m_indexDetail );
   }


   /**
    * Stores a copy; null stores an empty IndexDetail.
    */
   public void setIndexDetail(
      IndexDetail indexDetail )
   {
      setModified( true );
      m_indexDetail = new IndexDetail();

      if ( null != indexDetail ) {
         m_indexDetail = new IndexDetail( indexDetail );
      }
   }

} /* TreeConfiguration */
