package com.seltenix.api.administration.support;

/**
 * The query log options, held as a bit array.
 */
public final class QueryOption
{
   private Long m_bitArray = null;


   public Long getBitArray()
   {
      return m_bitArray;
   }


   public void setBitArray(
      Long bitArray )
   {
      m_bitArray = bitArray;
   }

} /* QueryOption */
