package com.seltenix.api.administration.support;

import java.util.Vector;

/**
 * Statistics of a parametric index: those of every index plus version, last document id, total
 * partition size and the names of its taxonomy definitions.
 */
public class ParametricIndexStatistics
   extends IndexStatistics
{
   private int m_version = 0;
   private long m_lastDocumentId = 0;
   private long m_totalPartitionSizeInKb = 0;
   /**
    * Holds Strings.
    */
   private Vector m_taxonomyDefinitionNameList = new Vector();


   public int getVersion()
   {
      return m_version;
   }


   public void setVersion(
      int version )
   {
      m_version = version;
   }


   public long getLastDocumentId()
   {
      return m_lastDocumentId;
   }


   public void setLastDocumentId(
      long lastDocumentId )
   {
      m_lastDocumentId = lastDocumentId;
   }


   public long getTotalPartitionSizeInKb()
   {
      return m_totalPartitionSizeInKb;
   }


   public void setTotalPartitionSizeInKb(
      long totalPartitionSizeInKb )
   {
      m_totalPartitionSizeInKb = totalPartitionSizeInKb;
   }


   public String[] getTaxonomyDefinitionNameList()
   {
      String names[] = new String[ m_taxonomyDefinitionNameList.size() ];

      m_taxonomyDefinitionNameList.copyInto( names );
      return names;
   }


   /**
    * Integer.MAX_VALUE, or any index at or beyond the end, appends the name.
    */
   public void setTaxonomyDefinitionNameList(
      int index,
      String name )
      throws ArrayIndexOutOfBoundsException
   {
      AdminHelper.setVector(
         m_taxonomyDefinitionNameList,
         index,
         name );
   }

} /* ParametricIndexStatistics */
