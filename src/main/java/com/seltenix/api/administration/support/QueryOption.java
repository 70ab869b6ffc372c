package com.seltenix.api.administration.support;

/**
 * The query log options, held as a bit array.
 */
public final class QueryOption
{
   private Long m_bitArray = null;
   private boolean m_modified = false;


   public Long getBitArray()
   {
      return m_bitArray;
   }


   public void setBitArray(
      Long bitArray )
   {
      setModified( true );
      m_bitArray = bitArray;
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

} /* QueryOption */
