/*
 * Administers one index server through the DAS object of the administration connection. command
 * sends lifecycle signals or a startup for the entity given to setEntity, and getCurrentState
 * turns a numeric service state into a label. delete, save and retrieve move an
 * IndexServiceConfiguration to and from the server's XML interface. save writes service details
 * and the status log only when the configuration reports a change, then rewrites the trusted
 * client list by deleting it and adding every entry back. retrieve fills the configuration from
 * the server and ends by resetting its change tracking, and DAS failures reach the caller as a
 * ConfigurationException carrying the original exception's text.
 */
package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.das.DAS;
import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.xml.IPFilter;
import com.seltenix.admin.das.xml.IPFilterArray;
import com.seltenix.admin.das.xml.K2IndexServiceInfo;
import com.seltenix.admin.das.xml.ServiceStatusLog;
import com.seltenix.api.administration.Configurable;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.EntityConfiguration;
import com.seltenix.api.administration.IndexServiceConfiguration;
import com.seltenix.api.administration.VAdministration;
import com.seltenix.api.administration.support.AdminHelper;
import com.seltenix.api.administration.support.IpFilter;
import com.seltenix.xmit.StreamException;

import java.io.IOException;
import java.util.Vector;

public final class VA_IndexServerConfiguration implements Configurable
{


	/**
	 * The cast requires the administration object's connection to be a VA_VAdminConnection; any
	 * other kind fails here with a ClassCastException rather than a ConfigurationException.
	 */
	public VA_IndexServerConfiguration (VAdministration _admin)
		throws ConfigurationException
	{
		m_admin = _admin;
		m_connection = (VA_VAdminConnection)_admin.getAdminConnection();
	}

	public void
	setEntity (EntityConfiguration _config)
	{
		// The stored entity supplies the alias that command acts on, so setEntity must run before
		// command; delete, save and retrieve take their entity as an argument instead.
		m_entity = _config;
	}

	public VAdministration
	getConnection()
	{
		return m_admin;
	}

	public void
	command (int _cmdid)
		throws ConfigurationException
	{
		DAS das = null;

		// The DAS object is fetched before the try block, so an unchecked failure here is not
		// converted by the catch clauses below.
		das = m_connection.getDasObject();
		try
		{
			// Command ids 1 to 4 become signal codes 0 to 3 sent for the entity's alias, id 5
			// calls startup instead, and any other id is rejected without sending anything.
			switch (_cmdid)
			{
			case 1:
				//
				// Start the index server
				//
				das.signalService (m_entity.getAlias(),
				                   (short)0, 0);
				break;

			case 2:
				//
				// Stop the index server
				//
				das.signalService (m_entity.getAlias(),
				                   (short)1, 0);
				break;

			case 3:
				//
				// Suspend the index server
				//
				das.signalService (m_entity.getAlias(),
				                   (short)2, 0);
				break;

			case 4:
				//
				// Resume the index server
				//
				das.signalService (m_entity.getAlias(),
				                   (short)3, 0);
				break;

			case 5:
				//
				// Start up the service
				//
				das.startup (m_entity.getAlias(),null);
				break;

			default:
				throw new ConfigurationException ("Unknown command request");
			}
		}
		catch (IOException ex)
		{
			//
			// A IOException should be a network error
			//
			throw new ConfigurationException (ex.toString());
		}
		catch (AdminException ex)
		{
			//
			// An AdminException means we failed
			//
			throw new ConfigurationException (ex.toString());
		}
		catch (StreamException ex)
		{
			//
			// An StreamException means we failed
			//
			throw new ConfigurationException (ex.toString());
		}
	}

	public String
	getCurrentState (String _svcAlias)
		throws ConfigurationException
	{
		String svcStat = null;
		DAS das = null;
		int  status = 0;

		try
		{
			das = m_connection.getDasObject();
			// Codes 0 to 4 are mapped to labels; any other code falls through the default branch,
			// and the method then returns null rather than failing.
			status = das.getServiceState (_svcAlias);
			switch (status)
			{
			case 0:
				svcStat = new String ("NotAvailable");
				break;
			case 1:
				svcStat = new String ("Starting");
				break;
			case 2:
				svcStat = new String ("Stopping");
				break;
			case 3:
				svcStat = new String ("Online");
				break;
			case 4:
				svcStat = new String ("Offline");
				break;
			default:
				break;
			}

			return svcStat;
		}
		catch (Exception ex)
		{
			//
			// Something happened
			//
			throw new ConfigurationException (ex.toString());
		}
	}

	public void
	delete (EntityConfiguration _config)
		throws ConfigurationException
	{
		XML xml = null;

		try
		{
			xml = m_connection.getDasObject().getXML();
			// Deletion is keyed by the alias of the configuration passed in, not by the entity
			// given to setEntity.
			xml.deleteService (_config.getAlias(), (short)8);
		}
		catch (Exception ex)
		{
			//
			// Something happened
			//
			throw new ConfigurationException (ex.toString());
		}
	}

	public void
	save (EntityConfiguration _config)
		throws ConfigurationException
	{
		IndexServiceConfiguration	config = null;
		XML 				xml = null;
		IpFilter[]			filter = null;
		IpFilter			ptr = null;
		IPFilterArray			array = null;
		K2IndexServiceInfo		vspsInfo = null;
		ServiceStatusLog		statusLog = null;
		String			alias = null;
		Long				longTmp = null;
		Integer				intTmp = null;
		Short				shortTmp = null;
		String			sTmp = null;

		// This check sits outside the try block, so its message reaches the caller unchanged
		// instead of being rewrapped by the generic catch below.
		if (_config.getAlias() == null)
		{
			throw new ConfigurationException (
				"Index Server Alias has not been specified");
		}

		try
		{
			// A configuration of any other type fails this cast with a ClassCastException, which
			// the catch below turns into a ConfigurationException.
			config = (IndexServiceConfiguration)_config;
			xml = m_connection.getDasObject().getXML();
			alias = config.getAlias();

			//
			//  Build a service info structure if needed.
			//  Assume that if the boolean has changed, the
			//  underlying values have also changed.
			//
			if (config.isModified())
			{
				// When a wrapped numeric getter returns null, the matching field keeps whatever
				// value the K2IndexServiceInfo constructor gave it.
				vspsInfo = new K2IndexServiceInfo();
				vspsInfo.alias = alias;
				vspsInfo.description = config.getDescription();
				vspsInfo.hostAlias = config.getHostAlias();
				// The Long port is narrowed with intValue, so a value beyond the int range wraps
				// instead of being rejected.
				if(null != (longTmp = config.getPort()))
					vspsInfo.port = longTmp.intValue();

				vspsInfo.bind = config.getBind();
				// Narrowing to short wraps large counts: a listener count of 70000 is sent as
				// 4464.
				if(null != (intTmp = config.getListeners()))
					vspsInfo.listeners = intTmp.shortValue();

				if(null != (shortTmp = config.getOdkSyncThreads()))
					vspsInfo.odkSyncThreads = shortTmp.shortValue();

				if(null != (shortTmp = config.getOdkAsyncThreads()))
					vspsInfo.odkAsyncThreads = shortTmp.shortValue();

				// Access types 1, 2 and 3 map to the Admin, Anonymous and Auth constants, and
				// retrieve maps them back; any other value leaves the field at its default.
				switch (config.getAccessType())
				{
				case 1:
					vspsInfo.accessType = K2IndexServiceInfo.IndexAccessType_Admin;
					break;
				case 2:
					vspsInfo.accessType = K2IndexServiceInfo.IndexAccessType_Anonymous;
					break;
				case 3:
					vspsInfo.accessType = K2IndexServiceInfo.IndexAccessType_Auth;
					break;
				default:
					break;
				}

				// The service record is written before the status log, and both are keyed by the
				// same alias.
				xml.setIndexService (config.isNewlyCreated(),vspsInfo);

				//
				// Build a status log entry
				//
				statusLog = new ServiceStatusLog();
				// Nominal size is narrowed from Long to int in the same way as the port.
				if(null != (longTmp = config.getNominalSize()))
					statusLog.nominalSize = longTmp.intValue();
				// Verbosity names map to levels 4 down to 0; a null or unrecognised name leaves
				// the level at its default. Because retrieve maps each level back to a single
				// name, saving "debug" reads back as "verbose" and "info" reads back as "status".
				if(null != (sTmp = config.getVerbosity()))
				{
					if (sTmp.equals ("verbose") ||
						sTmp.equals ("debug") ||
						sTmp.equals ("verbose"))
					{
						statusLog.verbose = (short)4;
					}
					else if (sTmp.equals ("status") ||
					         sTmp.equals ("info") ||
					     	 sTmp.equals ("status"))
					{
						statusLog.verbose = (short)3;
					}
					else if (sTmp.equals ("warning"))
						statusLog.verbose = (short)2;
					else if (sTmp.equals ("error"))
						statusLog.verbose = (short)1;
					else if (sTmp.equals ("fatal"))
						statusLog.verbose = (short)0;
				}
				xml.setServiceStatusLog (alias,(short)8,
				                         statusLog);
			}

			//
			// Deal with the trusted client information
			//  NB. Sloppy, but if the array changes in size the modified
			//       flag should reflect that.  If the array size does not change
			//       check the individual members for changed flag.
			//
			if (config.isTrustedClientListChange() ||
			    AdminHelper.isListChanged (config.getTrustedClientList()))
			{
				//
				// We have to delete all trusted client entries first
				//
				try
				{
					// Every existing entry for the alias is removed first because the list is
					// rewritten as a whole; an AdminException from this delete is swallowed, so
					// the rebuild still runs.
					xml.deleteTrustedClientInfo (alias,
					                             (short)8);
				}
				catch (AdminException ex)
				{
					// We can ignore a failure here
				}

				//
				// Build up the list of trusted clients if any
				//
				array = new IPFilterArray();
				// Entries are read from the configuration by index, and each IpFilter's address
				// and mask are copied into a new IPFilter for the array that is sent.
				filter = config.getTrustedClientList();
				int nCount = filter.length;
				for (int ii = 0; ii < nCount; ++ii)
				{
					//
					// Build up the structure
					//
					ptr = config.getTrustedClientList (ii);
					IPFilter ip = new IPFilter();
					ip.ipAddress = ptr.getIpAddress();
					ip.mask = ptr.getIpMask();
					array.addElement (ip);
				}

				// With an empty list nothing is sent, so clearing every trusted client in the
				// configuration leaves the server with none after the delete above.
				if (nCount > 0)
				{
					xml.setTrustedClientInfo (alias,(short)8,
					                          array);
				}
			}
		}
		catch (Exception ex)
		{
			//
			// An generic  error occured
			//
			throw new ConfigurationException (ex.toString());
		}
	}

	public void
	retrieve (EntityConfiguration _entity)
		throws ConfigurationException
	{
		IndexServiceConfiguration 	config = null;
		XML			                xml = null;
		K2IndexServiceInfo	        vspsInfo = null;
		ServiceStatusLog		    statusLog = null;
		IPFilter				    clientFilter = null;
		IpFilter				    filter = null;
		Vector				        clients = null;
		String			            alias = null;

		config = (IndexServiceConfiguration)_entity;

		// The alias already set on the configuration is the lookup key; the value returned by the
		// server then overwrites it.
		alias = config.getAlias();
		xml = null;

		//
		// Load static information
		//
		config.setNewlyCreated (true);

		try
		{
			xml = m_connection.getDasObject().getXML();

			//
			// Retrieve the index service information
			//
			vspsInfo = xml.getIndexServiceInfo (alias);

			//
			// Fill our configuration entity with the information
			//
			config.setAlias (vspsInfo.alias);
			config.setDescription (vspsInfo.description);
			config.setHostAlias (vspsInfo.hostAlias);
			// The host name is the part of the server spec before its first colon; see
			// extractHostName.
			config.setHostName (extractHostName (vspsInfo.getServerSpec()));
			config.setPort (new Long (vspsInfo.port));
			config.setBind (vspsInfo.bind);
			config.setListeners (new Integer (vspsInfo.listeners));
			config.setOdkSyncThreads (new Short (vspsInfo.odkSyncThreads));
			config.setOdkAsyncThreads (new Short (vspsInfo.odkAsyncThreads));

			// Access type constants map back to 3, 2 and 1; an unlisted value leaves the
			// configuration's access type unchanged.
			switch (vspsInfo.accessType)
			{
			case K2IndexServiceInfo.IndexAccessType_Auth:
				config.setAccessType ((short)3);
				break;
			case K2IndexServiceInfo.IndexAccessType_Anonymous:
				config.setAccessType ((short)2);
				break;
			case K2IndexServiceInfo.IndexAccessType_Admin:
				config.setAccessType ((short)1);
				break;
			}

			//
			// Get the logging information
			//
			statusLog = xml.getServiceStatusLog (alias,
			                                     (short)8);
			// When the status log is null, nominal size and verbosity keep whatever values the
			// configuration already held.
			if (null != statusLog)
			{
				config.setNominalSize (new Long (statusLog.nominalSize));
				// Levels 0 to 4 map to names, and any other level is reported as "status".
				switch (statusLog.verbose)
				{
				case 0:
					config.setVerbosity ("fatal");
					break;

				case 1:
					config.setVerbosity ("error");
					break;

				case 2:
					config.setVerbosity ("warning");
					break;

				case 3:
					config.setVerbosity ("status");
					break;

				case 4:
					config.setVerbosity ("verbose");
					break;

				default:
					config.setVerbosity ("status");
					break;
				}
			}

			// Fetched entries are appended to the configuration's existing trusted client list,
			// each with its modified flag cleared.
			clients = xml.getTrustedClientInfo (alias,(short)8);
			for (int ii = 0; ii < clients.size(); ++ii)
			{
				//
				// Assume this doesn't change often so just add to the end
				//
				clientFilter = (IPFilter)clients.elementAt (ii);
				filter = new IpFilter();
				filter.setIpAddress (clientFilter.ipAddress);
				filter.setIpMask (clientFilter.mask);
				filter.setModified (false);
				config.setTrustedClientList (Integer.MAX_VALUE,filter);
			}
		}
		catch (Exception ex)
		{
			ex.fillInStackTrace();
			throw new ConfigurationException (ex.toString());
		}

		// These final steps run only after a successful fetch; if any call above fails, the
		// configuration stays marked as newly created.
		config.reset();
		config.setNewlyCreated (false);
	}

	//
	// PRIVATE METHODS
	//
	private String extractHostName (String _hostSpec)
	{
		String hostName = null;
		int idx = 0;

		if (_hostSpec != null)
		{
			// For a spec such as "idx1:9000" this yields "idx1"; a null spec, a spec with no
			// colon, or one that starts with a colon yields null.
			idx = _hostSpec.indexOf (":");
			if (idx > 0)
			{
				hostName = _hostSpec.substring (0,idx);
			}
		}

		return hostName;
	}


	//
	// PRIVATE
	//
	private VAdministration 			m_admin = null;
	private VA_VAdminConnection 		m_connection = null;
	/**
	 * Read only by command, and null until setEntity is called.
	 */
	private EntityConfiguration			m_entity = null;

}
