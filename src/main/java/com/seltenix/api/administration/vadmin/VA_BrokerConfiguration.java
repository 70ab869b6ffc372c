/*
 * Translates broker service configurations between the administration API objects and a DAS
 * connection's XML layer, and also drives the running service. The constructor takes the DAS
 * source from the administration object's connection. command and getCurrentState act on the
 * service itself, while save, retrieve and delete act on its stored configuration. save writes
 * only the sections whose modified or list-changed flags are set, and it reconciles attached
 * tickets and child services against what is already attached by detaching whatever the new lists
 * omit. retrieve fills a BrokerServiceConfiguration from the stored records while its
 * newly-created flag is raised, then resets it and lowers the flag; command works on the entity
 * given to setEntity, so setEntity must be called first.
 */
package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.das.DAS;
import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.xml.BrokerDetails;
import com.seltenix.admin.das.xml.IPFilter;
import com.seltenix.admin.das.xml.IPFilterArray;
import com.seltenix.admin.das.xml.K2BrokerServiceInfo;
import com.seltenix.admin.das.xml.RETxLog;
import com.seltenix.admin.das.xml.ServiceStatusLog;
import com.seltenix.admin.das.xml.TicketDetails;
import com.seltenix.admin.das.xml.TicketDetailsArray;
import com.seltenix.admin.das.xml.VersionInfo;
import com.seltenix.api.administration.BrokerServiceConfiguration;
import com.seltenix.api.administration.Configurable;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.EntityConfiguration;
import com.seltenix.api.administration.VAdministration;
import com.seltenix.api.administration.support.AdminHelper;
import com.seltenix.api.administration.support.BrokeredService;
import com.seltenix.api.administration.support.IpFilter;
import com.seltenix.api.administration.support.QueryLog;
import com.seltenix.api.administration.support.QueryOption;
import com.seltenix.api.administration.support.SearchCache;
import com.seltenix.api.administration.support.TicketService;
import com.seltenix.api.administration.support.TransactionLog;
import com.seltenix.api.administration.support.Version;
import com.seltenix.xmit.StreamException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Configurable for broker service configurations, backed by the DAS
 * object of a VA_VAdminConnection.
 */

public final class VA_BrokerConfiguration implements Configurable 
{
	/**
	 * Returned by getConnection; m_connection below holds this same administration's connection,
	 * already cast for DAS access.
	 */
	private VAdministration			m_admin = null;
	/**
	 * Source of the DAS object for every operation; each method asks it for the DAS object afresh
	 * and does not keep one.
	 */
	private VA_VAdminConnection		m_connection = null;
	/**
	 * Used only by command; save, retrieve and delete take their entity as an argument and ignore
	 * this field.
	 */
	private EntityConfiguration		m_entity = null;


	public VA_BrokerConfiguration (VAdministration admin) throws ConfigurationException
	{
		m_admin = admin;
		// The cast throws ClassCastException if the administration's connection is of any other
		// type, so this class works only with a VA_VAdminConnection.
		m_connection = (VA_VAdminConnection)admin.getAdminConnection();
	}

	/**
	* set the entity used for other functions on this instance
	*/
	public void setEntity (EntityConfiguration entity)
	{
		m_entity = entity;
	}

	/**
	* get the VAdministration connection
	*/
	public VAdministration getConnection ()
	{
		return m_admin;
	}

	/**
	* sends a command signal to the service of the current entity
	*/
	public void command (int cmd) throws ConfigurationException
	{
		DAS	das = null;

		// Obtained before the try block, so anything thrown while getting the DAS object escapes
		// the catch clauses below unwrapped.
		das = m_connection.getDasObject();
	
		try 
		{
			// Commands 1 to 4 become service signals 0 to 3 in order (cmd 3 sends signal 2),
			// command 5 starts the service instead, and any other value is rejected before any DAS
			// call is made.
			switch (cmd)
			{
				case 1:
					// Every signal names the current entity's alias, so m_entity must already be
					// set through setEntity; the trailing 0 is the same in all four cases.
					das.signalService (m_entity.getAlias (), (short)0, 0);
					break;
	
				case 2:
					das.signalService (m_entity.getAlias (), (short)1, 0);
					break;
	
				case 3:
					das.signalService (m_entity.getAlias (), (short)2, 0);
					break;
	
				case 4:
					das.signalService (m_entity.getAlias (), (short)3, 0);
					break;
	
				case 5:
					das.startup (m_entity.getAlias (), null);
					break;

				default:
					throw new ConfigurationException ("Unknown command request");
			}
		}
		catch (IOException ioe)
		{
			// Each of the three checked failure types is reduced to its toString text, so the
			// cause and its stack trace are not carried into the ConfigurationException.
			throw new ConfigurationException (ioe.toString());
		}
		catch (AdminException ae)
		{
			throw new ConfigurationException (ae.toString());
		}
		catch (StreamException se)
		{
			throw new ConfigurationException (se.toString());
		}
	}

	/**
	* gets the current state of a service
	*/
	public String getCurrentState (String entityAlias) throws ConfigurationException
	{
		DAS		das = null;
		String	currentState = null;

		try
		{
			das = m_connection.getDasObject();

			// Maps the numeric states 0 to 4 onto names, so 3 gives "Online"; any other value
			// falls through the empty default and the method returns null.
			switch (das.getServiceState (entityAlias))
			{
				case 0:
					currentState = new String ("NotAvailable");
					break;

				case 1:
					currentState = new String ("Starting");
					break;

				case 2:
					currentState = new String ("Stopping");
					break;

				case 3:
					currentState = new String ("Online");
					break;

				case 4:
					currentState = new String ("Offline");
					break;

				default:
					break;
			}
		}
		catch (Exception e)
		{
			// Any exception, including one from getting the DAS object, is rethrown as a
			// ConfigurationException that holds only its text.
			throw new ConfigurationException (e.toString());
		}

		return currentState;
	}

	/**
	* deletes a broker configuration object
	*/
	public void delete (EntityConfiguration entity) throws ConfigurationException
	{
		DAS	das = null;

		try
		{
			das = m_connection.getDasObject();

			// Removes the record for the entity passed in, not for m_entity, using the same short
			// 4 that save and retrieve pass to every per-service XML call.
			das.getXML().deleteService (entity.getAlias (), (short)4);
		}
		catch (Exception e)
		{
			throw new ConfigurationException (e.toString());
		}
	}

	/**
	* saves a broker configuration object
	*/
	public void save (EntityConfiguration entity) throws ConfigurationException
	{
		DAS						das = null;
		K2BrokerServiceInfo		bsi = null;
		ServiceStatusLog		ssl = null;
		TicketDetails			td = null;
		BrokerDetails			bd = null;
		IPFilterArray			trustedClients = null;
		IPFilter				ipFilter = null;
		com.seltenix.admin.das.xml.QueryLog queryLog = null;
		RETxLog					retxLog = null;
		com.seltenix.admin.das.xml.SearchCache searchCache = null;
	
		// Checked before any DAS access, so a missing alias fails without touching the stored
		// configuration.
		if (entity.getAlias () == null)
			throw new ConfigurationException ("Broker Alias has not been specified");
	
		try 
		{
			// The entity must be a BrokerServiceConfiguration; otherwise the ClassCastException is
			// caught below and rethrown as a ConfigurationException.
			BrokerServiceConfiguration bsc = (BrokerServiceConfiguration)entity;

			das = m_connection.getDasObject();
			XML xml = das.getXML();
	
			String alias = bsc.getAlias ();
	
			// The core service record and the status log are rewritten only when the
			// configuration's own fields changed; each nested section below has its own change
			// flags and is handled independently.
			if (bsc.isModified())
			{
				bsi = new K2BrokerServiceInfo ();
				bsi.alias = alias;
				bsi.description = bsc.getDescription ();
				bsi.hostAlias = bsc.getHostAlias();
				// Optional numbers are copied only when set, so a null leaves the field at
				// whatever value a fresh K2BrokerServiceInfo holds.
				Long Iport = bsc.getPort ();
				if (null != Iport)
					bsi.port = Iport.intValue();
				bsi.bind = bsc.getBind ();
				Integer Ilisteners = bsc.getListeners();
				if (null != Ilisteners)
					bsi.listeners = Ilisteners.shortValue();
				Integer IconnTimeOut = bsc.getConnectionTimeOut();
				if (null != IconnTimeOut)
					bsi.connTimeOut = IconnTimeOut;
				bsi.vdkHome = bsc.getVdkHomePath();
				if (bsc.getLimitReplication())
					bsi.limitReplication = 1;
				else
					bsi.limitReplication = 0;
				Long Lpd = bsc.getPingDelay();
				if (null != Lpd)
					bsi.pingDelay = Lpd.intValue();
				if (bsc.isQueuePollingEnabled())
					bsi.enableQueuePolling = 1;
	            else
					bsi.enableQueuePolling = 0;
				if (bsc.getMaxSearchTime() != null)
					bsi.maxSearchTime = bsc.getMaxSearchTime();
	
				// The newly-created flag tells the XML layer whether this is a new record;
				// retrieve lowers that flag when it finishes, so a retrieved configuration is
				// saved as an update.
				xml.setBrokerService (bsc.isNewlyCreated(), bsi);
	
				// process the Service Status Log
				ssl = new ServiceStatusLog ();
				Long Inominalsize = bsc.getNominalSize();
				if (null != Inominalsize)
					ssl.nominalSize = Inominalsize.intValue();
				String verbose = bsc.getVerbosity ();
				if (null != verbose)
				{
					// Names map to levels 4 down to 0, with "debug" and "info" accepted for
					// "verbose" and "status", and an unrecognised name leaves the level at its
					// default; retrieve maps back only to the five primary names, so "debug" reads
					// back as "verbose".
					if (verbose.equals("verbose") || verbose.equals("debug") || verbose.equals("verbose"))
						ssl.verbose = 4;
					else if (verbose.equals("status") || verbose.equals("info") || verbose.equals("status"))
						ssl.verbose = 3;
					else if (verbose.equals("warning"))
						ssl.verbose = 2;
					else if (verbose.equals("error"))
						ssl.verbose = 1;
					else if (verbose.equals("fatal"))
						ssl.verbose = 0;
				}
				
				// Written whenever the core record is written, even when neither the size nor the
				// verbosity was set.
				xml.setServiceStatusLog (alias, (short)4, ssl);
			}

			//
			//	Handle the attached tickets children (if any)
			//
			TicketService[] tlist = bsc.getTicketServiceList();
			// Collects every ticket alias currently attached, re-sends each modified ticket from
			// the new list, strikes every listed alias off, and detaches whatever is left.
			if (bsc.isTicketServiceListChange() || AdminHelper.isListChanged (tlist))
			{
				String vals = null;

				Vector allAttachedTickets = new Vector ();
				TicketDetailsArray tickets = xml.getAttachTicketInfo (alias, (short)4,null);
				for (int i=0; i<tickets.getCount();i++)
				{
					vals = tickets.at(i).alias;
					allAttachedTickets.addElement(vals);
				}

				// A null ticket list skips this loop, so every currently attached ticket stays in
				// the vector and is detached below.
				if (tlist != null)
				{
					for (int i=0; i<tlist.length;i++)
					{
						td = new TicketDetails ();
						td.alias =tlist[i].getTicketAlias();
		
						Integer intval = tlist[i].getThreads();	
						if (null != intval)
							td.threads = (short)intval.longValue();
	
						Long lval = tlist[i].getConnectionTimeOut();
						if (null != lval)
							td.connTimeOut = lval.intValue();
	
						// Unmodified tickets are not re-sent, but their alias is still struck off
						// below so they stay attached.
						if (tlist[i].isModified())
						{
							// Attached again with its new details: XML reads a false flag as a
							// detach.
							xml.setAttachTicketInfo (alias, (short)4,
								true, td);
						}
	
						// Removed whether or not the ticket was modified, so any alias in the new
						// list survives the detach loop.
						allAttachedTickets.removeElement(td.alias);
					}
				}

				//--------------------------------------------------------------------------
				// Now detach the rest that has to be removed
				//--------------------------------------------------------------------------
				for (int i=0; i< allAttachedTickets.size();i++)
					xml.detachService (alias, (short)4, (String)allAttachedTickets.elementAt(i));
	
			}

			//
			// Handle the attached children (if any)
			//
			BrokeredService[] blist = bsc.getChildBrokerList ();
			BrokeredService[] slist = bsc.getChildServerList ();
	
			// A change to either list, by flag or by AdminHelper's check, reconciles both, because
			// brokers and servers are removed from one shared set of attached aliases.
			if (bsc.isChildBrokerListChange() || AdminHelper.isListChanged (blist) || bsc.isChildServerListChange() || AdminHelper.isListChanged (slist))
			{
				String brokerAlias = null;

				//
				// Now enumerate the newly set children
				// populate a Vector with all the attached object and then remove them as u attach or modify them
				// once this is done, whatever left in the list is the one that is not attached anymore..(to be removed)
				// 

			Vector allAttachedServices = xml.getAttachBrokerInfo (alias, null);
			// Child brokers and child servers share this table, keyed by alias. What neither list
			// takes out of it is detached below.
			Hashtable allAttachedServicesTable = new Hashtable ();
			BrokerDetails vals;
	
			for (int i=0; i<allAttachedServices.size();i++)
			{
				vals = (BrokerDetails)allAttachedServices.elementAt(i);
				// Keyed by alias, so if two stored entries share an alias the later one replaces
				// the earlier and only one detach is issued for it.
				allAttachedServicesTable.put (vals.alias, vals);
			}
				//-------------------------------------------------------------------------------
				// process all the child broker aliases
				//-------------------------------------------------------------------------------
				for (int i=0; i<blist.length; i++)
				{
					brokerAlias = blist[i].getServiceAlias ();

					if (blist[i].isModified()) //handle modifications
					{

						bd = new BrokerDetails ();

						// Type 4 matches how retrieve files entries into the child broker list.
						bd.type = 4;
						bd.alias = brokerAlias;

						if (blist[i].getCollectionThreads() != null)
							bd.collThread = ((short)blist[i].getCollectionThreads().longValue());

						if (blist[i].getTreeThreads() != null)
							bd.treeThread = ((short)blist[i].getTreeThreads().longValue());

						if (blist[i].getParametricThreads() != null)
							bd.paraThread =((short)blist[i].getParametricThreads().longValue());

						if (blist[i].getRecommendationThreads() != null)
							bd.reThread =((short)blist[i].getRecommendationThreads().longValue());

						if (blist[i].getProfileThreads() != null)
							bd.prfThread = ((short)blist[i].getProfileThreads().longValue());

						if (blist[i].getConnectionTimeOut() != null)
							bd.connTimeOut =((int)blist[i].getConnectionTimeOut().longValue());

						xml.setAttachBrokerInfo (alias, true, bd);
					}

					// Removed even when unmodified, so only aliases missing from both lists remain
					// to be detached.
					allAttachedServicesTable.remove(brokerAlias);
				}

				//-------------------------------------------------------------------------------
				// process all the server aliases
				//-------------------------------------------------------------------------------
				for (int i=0; i<slist.length; i++)
				{
					brokerAlias = slist[i].getServiceAlias ();

					if (slist[i].isModified()) //handle modifications
					{

						bd = new BrokerDetails ();

						// Type 5 matches how retrieve files entries into the child server list.
						bd.type = 5;
						bd.alias = brokerAlias;

						if (slist[i].getCollectionThreads() != null)
							bd.collThread = ((short)slist[i].getCollectionThreads().longValue());

						if (slist[i].getTreeThreads() != null)
							bd.treeThread = ((short)slist[i].getTreeThreads().longValue());

						if (slist[i].getParametricThreads() != null)
							bd.paraThread =((short)slist[i].getParametricThreads().longValue());

						if (slist[i].getRecommendationThreads() != null)
							bd.reThread =((short)slist[i].getRecommendationThreads().longValue());

						if (slist[i].getProfileThreads() != null)
							bd.prfThread = ((short)slist[i].getProfileThreads().longValue());

						if (slist[i].getConnectionTimeOut() != null)
							bd.connTimeOut =((int)slist[i].getConnectionTimeOut().longValue());

						xml.setAttachBrokerInfo (alias, true, bd);
					}
					allAttachedServicesTable.remove(brokerAlias);
				}

				//Now detach the rest that has to be removed
				Enumeration lvEnum = allAttachedServicesTable.elements();
	
				while (lvEnum.hasMoreElements())
				{
					// Each leftover alias is detached with the short 4, whatever type it was
					// stored with.
					xml.detachService (alias, (short)4, ((BrokerDetails)lvEnum.nextElement()).alias);
				}
			}			
	
			//
			// Check the version info on this broker
			//
			Version version_config = bsc.getVersion();
			// Written only when the version is marked modified; an empty version still writes a
			// VersionInfo with its fields at their defaults.
			if (version_config.isModified())
			{
				VersionInfo vinfo = new VersionInfo();
				if (!version_config.isEmpty())
				{
					vinfo.release = version_config.getRelease();
					vinfo.patch = version_config.getPatch();
					vinfo.build = version_config.getBuild();
				}
				xml.setVersionInfo (alias, (short)4, vinfo);
			}
	
			// The trusted client record is replaced as a whole: the old record is deleted, then
			// the full new list is written.
			if (bsc.isTrustedClientListChange()|| AdminHelper.isListChanged (bsc.getTrustedClientList()))
			{
				try
				{
					xml.deleteTrustedClientInfo (alias, (short)4);
				}
				catch (AdminException ae)
				{
					//
					// any error is possible if trusted client info record isn't already
					//	 there, this call's only made to make sure that it is clean
					//
				}

	          	// IP Filter
				trustedClients = new IPFilterArray ();
				int cnt = bsc.getTrustedClientList().length;
	
				for (int i=0; i<cnt; i++)
				{
					IpFilter obj = bsc.getTrustedClientList(i);
	
					ipFilter = new IPFilter ();
					ipFilter.ipAddress = obj.getIpAddress();
					ipFilter.mask = obj.getIpMask();
					trustedClients.addElement (ipFilter);
				}
	
				// Set the TrustedClients
				if (cnt > 0)
				{
					// Only a non-empty list is written, so clearing every entry leaves the record
					// deleted rather than empty.
					xml.setTrustedClientInfo (alias, (short)4, trustedClients);
				}
			}
			// - end of trusted client list

			// QUERY LOG	
			QueryLog qlog = bsc.getQueryLog();
	
			// As with the version, a modified but empty query log still writes a record with its
			// fields at their defaults.
			if (qlog.isModified())
			{
				queryLog = new com.seltenix.admin.das.xml.QueryLog ();
				if (!qlog.isEmpty())
				{
					if (qlog.getEnabled())
						queryLog.enable = 1;
					else
						queryLog.enable = 0;
	
					if (qlog.getAutoFlush())
						queryLog.autoFlush = 1;
					else
						queryLog.autoFlush = 0;
		
					// Options are stored as the integer value of the option bit array; retrieve
					// rebuilds the QueryOption from that same integer.
					QueryOption lvQueryOptions = qlog.getOptions();
					if (null != lvQueryOptions)
						queryLog.options = lvQueryOptions.getBitArray().intValue();
		
					Long rolloverFileSize = qlog.getRollOverFileSize();
					if (null != rolloverFileSize)
						queryLog.rollOverFileSize = rolloverFileSize.intValue();
		
					queryLog.path = qlog.getPath();
				}

				xml.setQueryLogInfo (alias, (short)4, queryLog);

				// process the exclude list
				trustedClients = new IPFilterArray ();
		
				IpFilter[] list = qlog.getExcludeList();
				for (int i=0; i<list.length; i++)
				{
					IpFilter obj = list[i];
	
					ipFilter = new IPFilter ();
					ipFilter.ipAddress = obj.getIpAddress();
					ipFilter.mask = obj.getIpMask();
					trustedClients.addElement (ipFilter);
				}
		
				// Set the exclude list
				if (list.length > 0)
				{
					// The exclude list is written only when non-empty and is not deleted first, so
					// an emptied list sends nothing here.
					xml.setQueryLogExcludeInfo (alias, (short)4, trustedClients);
				}
		
			}
			// set end of query log

			// SEARCH CACHE
			SearchCache scache = bsc.getSearchCache();
	
			// Same rule as the query log: the modified flag decides whether to write, and
			// emptiness decides whether the fields are filled.
			if (scache.isModified())
			{
				searchCache = new com.seltenix.admin.das.xml.SearchCache();
				if (!scache.isEmpty())
				{
					if (scache.getEnabled())
						searchCache.enable = 1;
					else
						searchCache.enable = 0;
			
					Long Ltimeout = scache.getTimeOut();
					if (null != Ltimeout)
						searchCache.timeOut = Ltimeout.intValue();
			
					Long Lquota = scache.getQuota();
					if (null != Lquota)
						searchCache.quota = Lquota.intValue();
			
					Long Lmax = scache.getMaximumSize();
					if (null != Lmax)
						searchCache.maxSize = Lmax.intValue();
				}
				xml.setSearchCacheInfo (alias, (short)4, searchCache);
			}
			// set end of search cache
	
			// RETxLog
			TransactionLog txlog = bsc.getRETransactionLog();
	
			// Same rule again: a modified transaction log is always written, and its fields are
			// filled only when it is not empty.
			if (txlog.isModified())
			{
				retxLog = new RETxLog();
				if (!txlog.isEmpty())
				{
					if (txlog.getEnabled())
						retxLog.enable = 1;
					else
						retxLog.enable = 0;
			
					Long Lmaxtrans = txlog.getMaxTransactionPerHour();
					if (null != Lmaxtrans)
						retxLog.maxTxPerHour = Lmaxtrans.intValue();
		
					retxLog.path = txlog.getPath();
				}
				xml.setRETxLogInfo (alias,(short)4, retxLog);
			}
		}
		catch (Exception e)
		{
			// A failure in any section stops the rest, and the sections already written before it
			// stay written, because nothing here undoes them.
			throw new ConfigurationException (e.toString());
		}
	}

	/**
	* retrieve a broker configuration object
	*/
	public void retrieve (EntityConfiguration entity) throws ConfigurationException
	{
		DAS						das = null;
		K2BrokerServiceInfo		bsi = null;
		BrokerServiceConfiguration bsc = null;
		Vector					dasbd = null;
		BrokerDetails			bd = null;
		BrokeredService			bs = null;
		ServiceStatusLog		ssl = null;
		IPFilter				ip = null;
		IpFilter				aip = null;
	  	TicketService   		aw_ticketService = null;

		// Cast outside the try, so an entity of another type fails with an unwrapped
		// ClassCastException.
		bsc = (BrokerServiceConfiguration)entity;
	
		String alias = bsc.getAlias ();
	
		// Raised for the whole load; reset and the final false run only if loading completes, so
		// after an exception the flag is still true.
		bsc.setNewlyCreated (true);

		try 
		{
			das = m_connection.getDasObject();
			XML xml = das.getXML();

			// The version, search cache and transaction log are read from this service record,
			// while trusted clients, attached services, the status log, the query log and tickets
			// each come from their own XML call.
			bsi = xml.getBrokerServiceInfo (alias);
	
			bsc.setAlias (bsi.alias);
			bsc.setDescription(bsi.description);
			bsc.setHostAlias(bsi.hostAlias);
			// The host name is derived from the server spec; see extractHostName for the cases
			// that give null.
			bsc.setHostName(extractHostName(bsi.getServerSpec()));
			bsc.setPort (new Long (bsi.port));
			bsc.setBind (bsi.bind);
			bsc.setListeners (new Integer (bsi.listeners));
			bsc.setConnectionTimeOut (new Integer (bsi.connTimeOut));
			bsc.setVdkHomePath (bsi.vdkHome);
			// limitReplication must equal 1 to read as true, while enableQueuePolling reads as
			// true for any nonzero value.
			bsc.setLimitReplication (bsi.limitReplication == 1);
			bsc.setPingDelay (new Long (bsi.pingDelay));
			bsc.setMaxSearchTime (new Integer (bsi.maxSearchTime));
			bsc.setQueuePollingEnabled (bsi.enableQueuePolling != 0);
	
			// set trusted client list
			dasbd = xml.getTrustedClientInfo (alias, (short)4);
			// Each stored filter is wrapped and marked unmodified before it is added, and
			// Integer.MAX_VALUE is passed as the index for every entry.
			for (int i=0; i<dasbd.size(); i++)
			{
				ip = (IPFilter)dasbd.elementAt(i);

				aip = new IpFilter (); 
				aip.setIpAddress(ip.ipAddress);
				aip.setIpMask(ip.mask);
				aip.setModified(false);
				bsc.setTrustedClientList (Integer.MAX_VALUE, aip);
			}

			//
			//	Get the list of attached services
			//
			dasbd = xml.getAttachBrokerInfo (alias, null);
			for (int i=0; i<dasbd.size(); i++)
			{
				bd = (BrokerDetails)dasbd.elementAt(i);

				bs = new BrokeredService ();
				bs.setServiceAlias (bd.alias);
				bs.setCollectionThreads (new Integer (bd.collThread));
				bs.setTreeThreads (new Integer (bd.treeThread));
				bs.setParametricThreads (new Integer (bd.paraThread));
				bs.setRecommendationThreads (new Integer (bd.reThread));
				bs.setProfileThreads (new Integer (bd.prfThread));
				bs.setConnectionTimeOut (new Long (bd.connTimeOut));
				// Marked unmodified, so a following save strikes the alias off without re-sending
				// its details.
				bs.setModified (false);

				// Type 4 entries go to the child broker list and type 5 entries to the child
				// server list; an entry of any other type is read but dropped.
				if (4 == bd.type) 
					bsc.setChildBrokerList (Integer.MAX_VALUE, bs);
				else if (5 == bd.type) 
				bsc.setChildServerList (Integer.MAX_VALUE, bs);
			}

			//
			//	 Get General - Service Status Log  
			//
			ssl = xml.getServiceStatusLog (alias, (short)4);
			// With no status log record, the nominal size and verbosity keep their existing
			// values.
			if (null != ssl)
			{
				bsc.setNominalSize (new Long (ssl.nominalSize));
				switch (ssl.verbose)
				{
					case 0:
						bsc.setVerbosity ("fatal");
						break;
					case 1:
						bsc.setVerbosity ("error");
						break;
					case 2:
						bsc.setVerbosity ("warning");
						break;
					case 3:
						bsc.setVerbosity ("status");
						break;
					case 4:
						bsc.setVerbosity ("verbose");
						break;
					default:
						// Levels outside 0 to 4 read back as "status".
						bsc.setVerbosity ("status");
				}
			}
	
			//
			//	  Get version 
			//
			VersionInfo svc_version = bsi.getVersionInfo ();
			// Each optional section is replaced only when the service record carries it; otherwise
			// the configuration keeps the section it already had.
			if (null != svc_version)
			{
				Version version = new Version ();
				version.setBuild (svc_version.build);
				version.setPatch (svc_version.patch);
				version.setRelease (svc_version.release);
				version.setModified (false);
				bsc.setVersion (version);
			}
	
			//
			//	   Get Search Cache 
			//
	
			SearchCache scache = null;
			com.seltenix.admin.das.xml.SearchCache vadmin_searchcache = bsi.getSearchCache ();
			if (null != vadmin_searchcache)
			{
				scache = new SearchCache ();
				scache.setEnabled (vadmin_searchcache.enable != 0);
				scache.setTimeOut (new Long (vadmin_searchcache.timeOut));
				scache.setQuota (new Long (vadmin_searchcache.quota));
				scache.setMaximumSize (new Long (vadmin_searchcache.maxSize));
				bsc.setSearchCache (scache);
			}
	
			//
			//	   Get broker transaction log 
			//
			TransactionLog txlog = null;
			RETxLog vadmin_retxlog = bsi.getBrokerTxLog ();
			if (null != vadmin_retxlog)
			{
				txlog =  new TransactionLog ();
				txlog.setEnabled (vadmin_retxlog.enable != 0);
				txlog.setMaxTransactionPerHour (new Long (vadmin_retxlog.maxTxPerHour));
				txlog.setPath (vadmin_retxlog.path);
				txlog.setModified (false);
				bsc.setRETransactionLog (txlog);
			}
	
			//
			//	   Get query log info 
			//
			com.seltenix.admin.das.xml.QueryLog vadmin_qlog = null;
			QueryLog bsc_qlog = null;		
	
			vadmin_qlog = xml.getQueryLogInfo (alias, (short)4);
			if (null != vadmin_qlog)
			{
				bsc_qlog =  new QueryLog ();
				bsc_qlog.setEnabled (vadmin_qlog.enable != 0);
				bsc_qlog.setAutoFlush (vadmin_qlog.autoFlush != 0);
	
				QueryOption queryoption = new QueryOption ();
				queryoption.setBitArray (new Long (vadmin_qlog.options));
				bsc_qlog.setOptions (queryoption);
		
				bsc_qlog.setRollOverFileSize (new Long (vadmin_qlog.rollOverFileSize));
				bsc_qlog.setPath (vadmin_qlog.path);
	
				// set query log exclude list
				Vector exclude_table = xml.getQueryLogExcludeInfo (alias, (short)4);
				// Sized to the stored exclude list so the array holds the entries in stored order.
				IpFilter[] highlevellist = new IpFilter[exclude_table.size()];
				for (int i=0; i<exclude_table.size(); i++)
				{
					ip = (IPFilter)exclude_table.elementAt(i);
			
						aip =	new IpFilter ();
						aip.setIpAddress(ip.ipAddress);
						aip.setIpMask(ip.mask);
						aip.setModified(false);
				
						highlevellist[i] = aip;		
				}
				bsc_qlog.setExcludeList (highlevellist);
				// Marked unmodified after all its setters have run, just before it is attached to
				// the configuration.
				bsc_qlog.setModified (false);
				bsc.setQueryLog (bsc_qlog);
			}
	
			//
			//   Get Ticket Information  
			//
			TicketDetails tw = null;
	
			// Every attached ticket is loaded and marked unmodified, so a save without edits
			// re-sends none of them and detaches none of them.
			TicketDetailsArray attachedTickets = xml.getAttachTicketInfo (alias, (short)4, null);
	
			for (int i=0; i<attachedTickets.getCount(); i++)
			{
				tw = attachedTickets.at(i);
		
				aw_ticketService = new TicketService ();
				aw_ticketService.setTicketAlias (tw.alias);
				aw_ticketService.setThreads (new Integer (tw.threads));
				aw_ticketService.setConnectionTimeOut (new Long (tw.connTimeOut));
				aw_ticketService.setModified (false);
				bsc.setTicketServiceList (Integer.MAX_VALUE, aw_ticketService);
			}
		}
		catch (Exception e)
		{
			// fillInStackTrace moves the exception's trace to this point, but only its text
			// reaches the ConfigurationException.
			e.fillInStackTrace();
			throw new ConfigurationException (e.toString());
		}
		
		// Runs only on success; the flag is then lowered so that a later save updates the record
		// instead of creating it.
		bsc.reset ();
		bsc.setNewlyCreated (false);
	}

	/**
	 * Returns the text before the first colon, so "host1:9900" gives "host1"; a null spec, a spec
	 * with no colon, or one that starts with a colon such as ":9900" gives null.
	 */
	private String extractHostName(String serverSpec) 
	{
		String hostName = null;
		if (serverSpec != null) 
		{
			int portSepLoc = serverSpec.indexOf(":");
			if (portSepLoc > 0) 
			{
				hostName = serverSpec.substring(0, portSepLoc);
			}
		}
		return hostName;
	}

}
