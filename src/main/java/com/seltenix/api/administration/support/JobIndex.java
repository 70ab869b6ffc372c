package com.seltenix.api.administration.support;

/**
 * The index a user-defined job works on. Index types: 1 collection, 2 tree, 3 parametric.
 */
public final class JobIndex
{
   private String m_hostAlias = null;
   private String m_indexAlias = null;
   private int m_indexType = 0;
   private boolean m_modified = false;
   /**
    * Cleared by the first setter called; setModified leaves it as it is.
    */
   private boolean m_empty = true;


   public JobIndex()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included.
    */
   public JobIndex(
      JobIndex other )
   {
      m_hostAlias = other.m_hostAlias;
      m_indexAlias = other.m_indexAlias;
      m_indexType = other.m_indexType;
      m_modified = other.m_modified;
      m_empty = other.m_empty;
   }


   public String getHostAlias()
   {
      return m_hostAlias;
   }


   public void setHostAlias(
      String hostAlias )
   {
      setModified( true );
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
      setModified( true );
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
      setModified( true );
      m_empty = false;
      m_indexType = indexType;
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

} /* JobIndex */
