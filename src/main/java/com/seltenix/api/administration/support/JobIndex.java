package com.seltenix.api.administration.support;

/**
 * The index a user-defined job works on. Index types: 1 collection, 2 tree, 3 parametric.
 */
public final class JobIndex
{
   private String m_hostAlias = null;
   private String m_indexAlias = null;
   private int m_indexType = 0;
   /**
    * Cleared by the first setter called.
    */
   private boolean m_empty = true;


   public JobIndex()
   {
   }


   /**
    * Copies every field of the other object.
    */
   public JobIndex(
      JobIndex other )
   {
      m_hostAlias = other.m_hostAlias;
      m_indexAlias = other.m_indexAlias;
      m_indexType = other.m_indexType;
      m_empty = other.m_empty;
   }


   public String getHostAlias()
   {
      return m_hostAlias;
   }


   public void setHostAlias(
      String hostAlias )
   {
      m_empty = false;
      m_hostAlias = hostAlias;
   }


   public String getIndexAlias()
   {
      return m_indexAlias;
   }


   public void setIndexAlias(
      String indexAlias )
   {
      m_empty = false;
      m_indexAlias = indexAlias;
   }


   public int getIndexType()
   {
      return m_indexType;
   }


   public void setIndexType(
      int indexType )
   {
      m_empty = false;
      m_indexType = indexType;
   }


   /**
    * True while no setter has been called.
    */
   public boolean isEmpty()
   {
      return m_empty;
   }

} /* JobIndex */
