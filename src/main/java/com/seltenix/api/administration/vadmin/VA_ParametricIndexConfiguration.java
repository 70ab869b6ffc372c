/*
 * Creates, updates, reads and deletes parametric index definitions on a host through the DAS XML
 * interface, which is reached via the administration connection. Definitions are keyed by host
 * alias and index alias. save sends details only when the configuration reports a change, and
 * retrieve copies the first matching record back before resetting change tracking. command and
 * getCurrentState do nothing for this entity type, and failures reach the caller as a
 * ConfigurationException built from the original exception's text.
 */
package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.xml.IndexConstants;
import com.seltenix.admin.das.xml.ParaDetails;
import com.seltenix.admin.das.xml.ParaDetailsArray;
import com.seltenix.api.administration.Configurable;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.EntityConfiguration;
import com.seltenix.api.administration.IndexConfiguration;
import com.seltenix.api.administration.ParametricIndexConfiguration;
import com.seltenix.api.administration.VAdministration;


public final class VA_ParametricIndexConfiguration
	implements Configurable
{

	public VA_ParametricIndexConfiguration (VAdministration _admin)
		throws ConfigurationException
	{
		m_admin = _admin;
		m_connection = (VA_VAdminConnection)_admin.getAdminConnection();
	}

	public void
	setEntity (EntityConfiguration _config)
	{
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
		//
		// NB. Parametric indexes do NOT support any commands
		//
	}

	public String
	getCurrentState (String _svcAlias)
		throws ConfigurationException
	{
		// Returns null for every alias without contacting the server.
		return null;
	}

	public void
	delete (EntityConfiguration _config)
		throws ConfigurationException
	{
		XML xml = null;
		IndexConfiguration config = null;
		try
		{
			xml = m_connection.getDasObject().getXML();
			// The entity must be an IndexConfiguration; its clean-on-delete flag is passed through
			// as the last argument of the delete request.
			config = (IndexConfiguration)_config;
			xml.deleteIndexInfo (_config.getHostAlias(),_config.getAlias(),
			                     IndexConstants.IndexType_Parametric,
			                     config.isCleanOnDelete());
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
		XML                                     xml = null;
		ParametricIndexConfiguration    config = null;
		ParaDetails                             details = null;

		try
		{
			config = (ParametricIndexConfiguration)_config;

			xml = m_connection.getDasObject().getXML();

			// This check sits inside the try block, so the generic catch rewraps it and the caller
			// sees the original exception's toString as the message.
			if (null == config.getAlias() ||
			    null == config.getHostAlias())
			{
				throw new ConfigurationException ("Parametric Index Alias has not been specified");
			}

			//
			//  Build a configuration structure if needed.
			//  Assume that if the boolean has changed, the
			//  underlying values have also changed.
			//
			if (config.isModified())
			{
				details = new ParaDetails();
				details.alias = config.getAlias();
				details.collAlias = config.getCollectionAlias();
				details.treeAlias = config.getTreeAlias();
				details.description = config.getDescription();
				// Apart from these copied fields, createPath is raised only on a first save that
				// also asks for initial creation; later updates leave it at the ParaDetails
				// default.
				details.path = config.getPath();

				//
				// Assume here that we can ONLY flip the flag if
				// the parent has had the flag enabled.  We will catch
				// any exceptions.  The XML interface will reset the
				// flag if needed.
				//
				if (config.getInitialCreate() && config.isNewlyCreated())
					details.createPath = 0x1;

				xml.setParaInfo (config.getHostAlias(),config.isNewlyCreated(),details);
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
	retrieve (EntityConfiguration _config)
		throws ConfigurationException
	{
	ParametricIndexConfiguration        config = null;
	ParaDetails                         details = null;
	ParaDetailsArray                    paraEntries = null;
	String                              alias = null;
	String                              hostAlias = null;

	config = (ParametricIndexConfiguration)_config;
	XML xml = null;

	hostAlias = config.getHostAlias();
	alias = config.getAlias();

	// The entity stays marked as newly created unless the lookup below succeeds, because reset and
	// the cleared flag at the end run only after success.
	config.setNewlyCreated (true);
	xml = null;

	try
	{
		//
		// We need to find the correct meta-data for this host
		//
		xml = m_connection.getDasObject().getXML();
		// Both the host alias and the alias narrow the query, and when several entries come back
		// only the first is used.
		paraEntries = xml.getParaInfo (hostAlias,alias);

		if (paraEntries.getCount() > 0)
		{
			details = (ParaDetails)paraEntries.firstElement();
			config.setDescription (details.description);
			config.setPath (details.path);
			config.setCollectionAlias (details.collAlias);
			config.setTreeAlias (details.treeAlias);
		}
		else
		{
			// This not-found error is thrown inside the try block, so the catch rewraps it with
			// its toString as the message.
			throw new ConfigurationException ("Parametric Index " +
			                                  alias + " on " +
			                                  hostAlias + " cannot be found");
		}

	}
	catch (Exception ex)
	{
		throw new ConfigurationException (ex.toString());
	}

	config.reset();
	config.setNewlyCreated (false);
	}

	//
	// PRIVATE
	//
	private VAdministration                 m_admin = null;
	private VA_VAdminConnection     m_connection = null;
	private EntityConfiguration             m_entity = null;

}
