/*
 * Reads parametric index statistics for a host through the DAS XML interface and returns them as
 * IndexStatistics objects. Each public lookup stores its host, alias and path filters in fields,
 * then calls the private getIndexStatistics. That method queries the server with those filters and
 * rebuilds the shared result list, which the public method reads next. A whole-host lookup returns
 * every entry, while lookups by alias or by path demand exactly one match, and server failures
 * reach the caller as a ConfigurationException.
 */
package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.xml.ParaStats;
import com.seltenix.admin.das.xml.ParaStatsArray;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.VAdministration;
import com.seltenix.api.administration.metadata.IndexMetaData;
import com.seltenix.api.administration.support.AdminHelper;
import com.seltenix.api.administration.support.IndexStatistics;

import java.util.Vector;

public final class VA_ParametricIndexStatistics
	implements IndexMetaData
{
	//
	// CONSTANTS
	//
	private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

	//
	//  Constructors / Initializers
	//
	public VA_ParametricIndexStatistics (VAdministration _admin)
		throws ConfigurationException
	{
		m_admin = _admin;
		// The cast requires the connection to be a VA_VAdminConnection; any other kind fails with
		// a ClassCastException.
		m_connection = (VA_VAdminConnection)_admin.getAdminConnection();
	}

	//
	//  Public Methods
	//
	public IndexStatistics[]
	getIndexStatisticsList (String _hostAlias)
		throws ConfigurationException
	{
	VA_ParametricIndexStatisticsContainer[]  results = null;

		// Clearing the alias and the path leaves only the host as a filter for this listing.
		m_hostAlias = _hostAlias;
		m_indexAlias = null;
		m_indexPath = null;

		getIndexStatistics();

		// copyInto needs every element to be a VA_ParametricIndexStatisticsContainer, which holds
		// because getIndexStatistics adds only those; an empty result gives an empty array.
		results = new VA_ParametricIndexStatisticsContainer[m_indexStatsList.size()];
		m_indexStatsList.copyInto (results);

		return results;
	}

	public IndexStatistics
	getIndexStatistics (String _hostAlias,String _aliasName)
		throws ConfigurationException
	{
		if (null == _aliasName)
		{
			throw new ConfigurationException ("Parametric Index Alias has not been specified");
		}

		m_hostAlias = _hostAlias;
		m_indexAlias = _aliasName;
		m_indexPath = null;

		getIndexStatistics();

		// Zero matches and more than one match both end in the same cannot-be-found error.
		if (m_indexStatsList.size() == 1)
			return (IndexStatistics)(m_indexStatsList.firstElement());
		else
		{
			throw new ConfigurationException ("Parametric Index statistics for " +
			                                  _aliasName + " on " +
			                                  _hostAlias + " cannot be found");
		}
	}

	public IndexStatistics
	getIndexStatisticsByPath (String _hostAlias,String _pathName)
		throws ConfigurationException
	{
		if (null == _pathName)
		{
			throw new ConfigurationException ("ParametricIndex Path has not been specified");
		}

		m_hostAlias = _hostAlias;
		m_indexAlias = null;
		// The alias is cleared so that a value left by an earlier alias lookup cannot narrow this
		// path query.
		m_indexPath = _pathName;

		getIndexStatistics();

		if (m_indexStatsList.size() == 1)
			return (IndexStatistics)(m_indexStatsList.firstElement());
		else
		{
			throw new ConfigurationException ("Parametric Index statistics for path " +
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
	XML 			xml = null;
	ParaStatsArray                  paraList = null;
	ParaStats                       params = null;
	VA_ParametricIndexStatisticsContainer    results = null;
	String[]                        topicList = null;
	int                             ii = 0;
	long                            value = 0;

	try
	{
		xml = m_connection.getDasObject().getXML();
		paraList = xml.getParaStats (m_hostAlias,m_indexAlias,m_indexPath,0);

		// A null or empty reply still replaces the list, so a caller never sees results left over
		// from an earlier lookup.
		if ((null == paraList) || (paraList.getCount() <= 0))
		{
			m_indexStatsList = new Vector();
			return;
		}

		m_indexStatsList = new Vector(paraList.getCount());
		//
		// We have a list of ParaStats objects to work with
		//
		for (ii = 0; ii < paraList.getCount(); ++ii)
		{
			params = paraList.at (ii);
			results = new VA_ParametricIndexStatisticsContainer();

			//
			// Populate the structure
			//
			results.setAlias (params.alias);
			results.setPath (params.path);
			results.setLocale (params.locale);
			results.setCharacterMap (params.charmap);

			// The update time arrives as text and is parsed into a date with TIMESTAMP_FORMAT.
			results.setLastModified (AdminHelper.parseStringToDate (params.lastUpdate,TIMESTAMP_FORMAT));
			results.setVersion (params.version);
			results.setLastDocumentId (params.lastDocId);

			//
			// Number of partitions and their total sizes
			//
			results.setNumberPartitions (params.partCount);
			// Converts bytes to kilobytes rounded to the nearest whole unit, but a nonzero size
			// below 512 bytes never rounds to zero: 300 bytes gives 1, 1535 gives 1, 1536 gives 2,
			// and 0 gives 0.
			value = params.totalPartSizeInBytes;
			if (value > 0 && value < 512)
				value = 1024;
			else
				value += 512;
			value = (value / 1024);
			results.setTotalPartitionSizeInKb (value);

			//
			// Add in the taxonomy defs
			//
			if (0 < params.getTaxDefCount())
			{
				// Each taxonomy definition name is appended to the end of the container's list by
				// passing Integer.MAX_VALUE as the index.
				topicList = params.getTaxDefNameArray();
				for (int jj = 0; jj < topicList.length; ++jj)
					results.setTaxonomyDefinitionNameList (Integer.MAX_VALUE,topicList[jj]);
			}

			//
			// Clear the modified flag since we have just retrieved the data
			//
			results.setModified (false);

			m_indexStatsList.addElement (results);
		}
	}
	catch (Exception ex)
	{
		//
		// Something happened
		//
		throw new ConfigurationException (ex.toString());
	}
	}

	//
	// PRIVATE
	//
	private VAdministration                         m_admin = null;
	private VA_VAdminConnection             m_connection = null;
	/**
	 * Replaced on every getIndexStatistics call; each public method reads it straight after the
	 * call that filled it.
	 */
	private Vector                                  m_indexStatsList = new Vector();
	/**
	 * Query filters set by each public method just before getIndexStatistics reads them, with the
	 * filters a lookup does not use set to null.
	 */
	private String                                  m_hostAlias = null;
	private String                                  m_indexAlias = null;
	private String                                  m_indexPath = null;

}
