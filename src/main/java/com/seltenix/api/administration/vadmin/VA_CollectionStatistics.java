package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.xml.CollStats;
import com.seltenix.admin.das.xml.CollStatsArray;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.VAdministration;
import com.seltenix.api.administration.metadata.IndexMetaData;
import com.seltenix.api.administration.support.AdminHelper;
import com.seltenix.api.administration.support.CollectionStatistics;
import com.seltenix.api.administration.support.IndexStatistics;

import java.util.Vector;

/**
 * The collection counterpart of VA_ParametricIndexStatistics. Each public call sets m_hostAlias,
 * m_indexAlias and m_indexPath and then refills m_indexStatsList with CollectionStatistics, so
 * the arrays returned are CollectionStatistics[]. One instance serves one query at a time.
 */
public final class VA_CollectionStatistics
   implements IndexMetaData
{
   //
   // CONSTANTS
   //
   private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

   //
   //  Constructors / Initializers
   //
   public VA_CollectionStatistics (VAdministration _admin)
      throws ConfigurationException
   {
      m_admin = _admin;
      m_connection = (VA_VAdminConnection)_admin.getAdminConnection();
   }

   //
   //  Public Methods
   //
   public IndexStatistics[]
   getIndexStatisticsList (String _hostAlias)
      throws ConfigurationException
   {
      // Queries with both the alias and the path null. An empty or null reply yields a
      // zero-length array rather than an error.
      CollectionStatistics[]  results = null;

      m_hostAlias = _hostAlias;
      m_indexAlias = null;
      m_indexPath = null;

      getIndexStatistics();

      results = new CollectionStatistics[m_indexStatsList.size()];
      m_indexStatsList.copyInto (results);

      return results;
   }

   public IndexStatistics
   getIndexStatisticsByPath (String _hostAlias,String _pathName)
      throws ConfigurationException
   {
      if (null == _pathName)
      {
         throw new ConfigurationException ("Collection Path has not been specified");
      }

      m_hostAlias = _hostAlias;
      m_indexAlias = null;
      m_indexPath = _pathName;

      getIndexStatistics();

      if (m_indexStatsList.size() == 1)
         return (IndexStatistics)(m_indexStatsList.firstElement());
      else
      {
         throw new ConfigurationException ("Collection statistics for path " +
                                           _pathName + " on " +
                                           _hostAlias + " cannot be found");
      }
   }

   //
   // Private Methods
   //
   private void
   getIndexStatistics()
      throws ConfigurationException
   {
      XML                  xml = null;
      CollStatsArray       collList = null;
      CollStats            stats = null;
      CollectionStatistics results = null;

      try
      {
         xml = m_connection.getDasObject().getXML();
         // Flag 0 asks for the collection summary.
         collList = xml.getCollStats (m_hostAlias,m_indexAlias,m_indexPath,0);

         // A null or empty reply replaces the previous results with an empty list.
         if ((null == collList) || (collList.getCount() <= 0))
         {
            m_indexStatsList = new Vector();
            return;
         }

         m_indexStatsList = new Vector(collList.getCount());
         for (int ii = 0; ii < collList.getCount(); ++ii)
         {
            stats = collList.at (ii);
            results = new CollectionStatistics();

            results.setAlias (stats.alias);
            results.setPath (stats.path);
            results.setLocale (stats.locale);
            results.setCharacterMap (stats.charmap);

            // lastModified must match TIMESTAMP_FORMAT, for example "2000-01-31 13:45:00".
            results.setLastModified (AdminHelper.parseStringToDate (stats.lastModified,TIMESTAMP_FORMAT));
            results.setNumberPartitions (stats.partitions);

            m_indexStatsList.addElement (results);
         }
      }
      catch (Exception ex)
      {
         throw new ConfigurationException (ex.toString());
      }
   }

   //
   // PRIVATE
   //
   private VAdministration          m_admin = null;
   private VA_VAdminConnection      m_connection = null;
   private Vector                   m_indexStatsList = new Vector();
   private String                   m_hostAlias = null;
   private String                   m_indexAlias = null;
   private String                   m_indexPath = null;

}
