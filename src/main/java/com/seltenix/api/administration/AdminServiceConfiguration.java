/*
 * Holds the administration service's settings in memory and exposes them through getters and
 * setters, with a persistence object handed to the superclass. getConfiguration builds one around
 * a VA_AdminConfiguration, sets its alias and then asks that same object to retrieve the stored
 * values into it. The scalar setters call setModified(true), while the alias-list setters refuse
 * to run unless isNewlyCreated() is true. The statistics methods query the persistence layer's
 * connection on every call instead of keeping results. The ticket service list has its own change
 * flag, which reset clears and toString marks with an asterisk.
 */
package com.seltenix.api.administration;

import com.seltenix.api.administration.support.AdminHelper;
import com.seltenix.api.administration.support.CollectionStatistics;
import com.seltenix.api.administration.support.ParametricIndexStatistics;
import com.seltenix.api.administration.support.RecommendationOptions;
import com.seltenix.api.administration.support.TicketService;
import com.seltenix.api.administration.vadmin.VA_AdminConfiguration;
import com.seltenix.api.administration.vadmin.VA_CollectionStatistics;
import com.seltenix.api.administration.vadmin.VA_ParametricIndexStatistics;

import java.util.Vector;

/**
 * holds the configuration of the administration service
 *
 */
public final class AdminServiceConfiguration
	extends ServiceConfiguration
{
	// Server Types for Administration
	public static final int ADMINTYPE_MASTER = 1;
	/**
	 * Only ADMINTYPE_MASTER and ADMINTYPE_SLAVE pass setAdminType; any other int is rejected there
	 * with a ConfigurationException.
	 */
	public static final int ADMINTYPE_SLAVE = 2;

	/**
	 * Starts as a slave server until setAdminType changes it; toString chooses its header line
	 * from this value.
	 */
	private int m_adminServerType = ADMINTYPE_SLAVE;
	private String m_email = null;
	private Integer m_xmlBackups = null;
	private String m_xmlFile = null;
	private String m_installPath = null;
	private String m_dataPath = null;
	private String m_exclusionList = null;
	/**
	 * Each alias list holds String elements; the array setters skip null entries and replace the
	 * whole Vector, and the array getters copy its elements into a new String[].
	 */
	private Vector m_brokerAliasList = new Vector();
	private Vector m_serverAliasList = new Vector();
	private Vector m_ticketAliasList = new Vector();
	private Vector m_collectionAliasList = new Vector();
	private Vector m_treeAliasList = new Vector();
	private Vector m_parametricIndexAliasList = new Vector();
	private Vector m_recommendationIndexAliasList = new Vector();
	private Vector m_indexServerAliasList = new Vector();
	private Vector m_collectionJobAliasList = new Vector();
	private Vector m_userDefinedJobAliasList = new Vector();
	private Vector m_topicSetAliasList = new Vector();
	/**
	 * Holds TicketService objects; unlike the alias lists it can be changed on any object, and
	 * each change through its setters raises m_ticketServiceChange.
	 */
	private Vector m_ticketServiceList = new Vector();
	/**
	 * Never null: setRecommendationOptions always stores a newly constructed object, and reset()
	 * calls reset() on this instance directly.
	 */
	private RecommendationOptions m_recommendationOptions = new RecommendationOptions( null );
	/**
	 * Set true by either ticket service list setter and cleared only by reset() or by
	 * setTicketServiceListChange(false).
	 */
	private boolean m_ticketServiceChange = false;


	/**
	 * Wraps the administration handle in a new VA_AdminConfiguration as the persistence
	 * implementation, sets entity and service type to 1, then calls reset(); reset runs after the
	 * field initialisers, so m_recommendationOptions already exists when it is reset.
	 */
	public AdminServiceConfiguration(
		VAdministration administration )
		throws ConfigurationException
	{
		super(
			new VA_AdminConfiguration(
				administration ));

		setEntityType( 1 );
		setServiceType( 1 );
		reset();
	}


	/**
	 * Uses the given implementation as is and, unlike the other constructor, does not call
	 * reset(); getConfiguration uses this constructor before it calls retrieve.
	 */
	public AdminServiceConfiguration(
		Configurable impl )
		throws ConfigurationException
	{
		super( impl );

		setEntityType( 1 );
		setServiceType( 1 );
	}


	public void restartAll()
		throws ConfigurationException
	{
		// command 6 restarts all services
		this.getPersistenceLayer().command( 6 );
	}


	public static AdminServiceConfiguration getConfiguration(
		VAdministration administration,
		String serviceAlias )
		throws ConfigurationException
	{
		// The same VA_AdminConfiguration serves both as the new object's persistence
		// implementation and as the retriever that fills it.
		VA_AdminConfiguration config =
			new VA_AdminConfiguration( administration );

		AdminServiceConfiguration servConfig =
			new AdminServiceConfiguration( config );

		// The alias is set before retrieve is called, so the object handed to retrieve already
		// carries the requested serviceAlias.
		servConfig.setAlias( serviceAlias );
		config.retrieve( servConfig );

		return servConfig;
	}


	public int getAdminType()
	{
		return m_adminServerType;
	}


	public void setAdminType(
		int adminType )
		throws ConfigurationException
	{
		// Validation comes before setModified, so a rejected value, for example 3, leaves the
		// stored type unchanged and setModified uncalled.
		if ( ( ADMINTYPE_MASTER != adminType ) &&
			 ( ADMINTYPE_SLAVE != adminType ) ) 
		{
			throw new ConfigurationException(
				"Invalid Administration type entered" );
		}

		setModified( true );
		m_adminServerType = adminType;
	}


	public String getEmail()
	{
		String email = null;

		// Returns a new String equal to the stored email, or null when none is set.
		if ( null != m_email ) {
			email = new String( m_email );	
		}

		return email;
	}


	public void setEmail(
		String email )
	{
		// setModified(true) is called even when the value is unchanged or null; clearing the field
		// first is what lets a null argument erase the stored email.
		setModified( true );
		m_email = null;

		if ( null != email ) {
			m_email = new String( email );
		}
	}


	public Integer getXmlBackups()
	{
		Integer xmlBackups = null;

		if ( null != m_xmlBackups ) {
			// Builds a new Integer from the stored int value; a stored null stays null.
			xmlBackups = new Integer( m_xmlBackups.intValue() );
		}

		return xmlBackups;
	}


	public void setXmlBackups(
		Integer xmlBackups )
	{
		setModified( true );
		// A null argument clears the backup count rather than being ignored.
		m_xmlBackups = null;

		if ( null != xmlBackups ) {
			m_xmlBackups = new Integer( xmlBackups.intValue() );
		}
	}


	public String getXmlFile()
	{
		String xmlFile = null;

		if ( null != m_xmlFile ) {
			xmlFile = new String( m_xmlFile );	
		}

		return xmlFile;
	}


	public void setXmlFile(
		String xmlFile )
	{
		// Same pattern as setEmail: marked modified first, then cleared, then set only for a
		// non-null argument.
		setModified( true );
		m_xmlFile = null;

		if ( null != xmlFile ) {
			m_xmlFile = new String( xmlFile );
		}
	}


	public String getInstallPath()
	{
		String installPath = null;

		if ( null != m_installPath ) {
			installPath = new String( m_installPath );	
		}

		return installPath;
	}


	public void setInstallPath(
		String installPath )
	{
		setModified( true );
		m_installPath = null;

		if ( null != installPath ) {
			m_installPath = new String( installPath );
		}
	}


	public String getDataPath()
	{
		String dataPath = null;

		if ( null != m_dataPath ) {
			dataPath = new String( m_dataPath );	
		}

		return dataPath;
	}


	public void setDataPath(
		String dataPath )
	{
		setModified( true );
		m_dataPath = null;

		if ( null != dataPath ) {
			m_dataPath = new String( dataPath );
		}
	}


	public String getExclusionList()
	{
		String exclusionList = null;

		if ( null != m_exclusionList ) {
			exclusionList = new String( m_exclusionList );	
		}

		return exclusionList;
	}


	public void setExclusionList(
		String exclList )
	{
		// As with the other string setters, a null argument clears the field and the object is
		// still marked modified.
		setModified( true );
		m_exclusionList = null;

		if ( null != exclList ) {
			m_exclusionList = new String( exclList );
		}
	}


	public RecommendationOptions getRecommendationOptions()
	{
		// Returns a new RecommendationOptions built from the stored one, not the stored instance
		// itself.
		return new RecommendationOptions( m_recommendationOptions );
	}


	public void setRecommendationOptions(
		RecommendationOptions options )
	{
		setModified( true );
		// Stores a new RecommendationOptions built from the argument, so the field never refers to
		// the caller's object.
		m_recommendationOptions = new RecommendationOptions( options );
	}


	public String[] getServerAliasList()
	{
		// Sizing the array to the Vector and filling it with copyInto gives the caller a separate
		// array; an empty list yields a zero-length array, not null.
		String aliases[] = new String[ m_serverAliasList.size() ];

		m_serverAliasList.copyInto( aliases );
		return aliases;
	}


	public String getServerAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		// elementAt throws ArrayIndexOutOfBoundsException for an index below zero or at or past
		// the list size, for example index 2 on a two-element list.
		return new String( (String)m_serverAliasList.elementAt( index ) );
	}


	public void setServerAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		// Alias lists may only be replaced on a newly created object; when isNewlyCreated() is
		// false this throws before the list is touched.
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		// Null entries are dropped, so {"a", null, "b"} becomes the two-element list [a, b] and
		// later indexes shift down by one; a null array leaves an empty list.
		if ( null != aliases ) {
			// The list is rebuilt from scratch, so no earlier entries survive the call.
			this.m_serverAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_serverAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_serverAliasList = new Vector();
		}
	}


	public void setServerAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}
		
		// The element write itself is left to AdminHelper.setVector; this method adds only the
		// isNewlyCreated() guard in front of it.
		AdminHelper.setVector(
			this.m_serverAliasList,
			index,
			alias );
	}

	
	public String[] getBrokerAliasList()
	{
		String aliases[] = new String[ m_brokerAliasList.size() ];

		m_brokerAliasList.copyInto( aliases );
		return aliases;
	}


	public String getBrokerAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new String( (String)m_brokerAliasList.elementAt( index ) );
	}


	public void setBrokerAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		// Same newly-created guard and null-skipping rebuild as setServerAliasList.
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		if ( null != aliases ) {
			this.m_brokerAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_brokerAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_brokerAliasList = new Vector();
		}
	}


	public void setBrokerAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		AdminHelper.setVector(
			this.m_brokerAliasList,
			index,
			alias );
	}


	public String[] getTicketAliasList()
	{
		String aliases[] = new String[ m_ticketAliasList.size() ];

		m_ticketAliasList.copyInto( aliases );
		return aliases;
	}


	public String getTicketAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new String( (String)m_ticketAliasList.elementAt( index ) );
	}


	public void setTicketAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		// Ticket aliases follow the same rule: only a newly created object may have them replaced.
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		if ( null != aliases ) {
			this.m_ticketAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_ticketAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_ticketAliasList = new Vector();
		}
	}


	public void setTicketAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		AdminHelper.setVector(
			this.m_ticketAliasList,
			index,
			alias );
	}


	public String[] getCollectionAliasList()
	{
		String aliases[] = new String[ m_collectionAliasList.size() ];

		m_collectionAliasList.copyInto( aliases );
		return aliases;
	}


	public String getCollectionAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new String( (String)m_collectionAliasList.elementAt( index ) );
	}


	public void setCollectionAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		// Once the object is no longer newly created, collection aliases can only be read.
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		if ( null != aliases ) {
			this.m_collectionAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_collectionAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_collectionAliasList = new Vector();
		}
	}


	public void setCollectionAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}
		
		AdminHelper.setVector(
			this.m_collectionAliasList,
			index,
			alias );
	}


	public CollectionStatistics getCollectionStatisticsByPath(
		String collPath )
		throws ConfigurationException
	{
		// A new VA_CollectionStatistics is built on the persistence layer's connection for each
		// call; nothing is cached in this object, so every call queries again.
		VA_CollectionStatistics xstats =
			new VA_CollectionStatistics(
				this.getPersistenceLayer().getConnection());

		// The lookup is keyed by this service's alias plus the given path; the cast throws
		// ClassCastException if the returned object is not a CollectionStatistics.
		return (CollectionStatistics)
			xstats.getIndexStatisticsByPath(
				this.getAlias(),
				collPath );
	}


	public CollectionStatistics[] getCollectionStatisticsList()
		throws ConfigurationException
	{
		VA_CollectionStatistics xstats =
			new VA_CollectionStatistics(
				this.getPersistenceLayer().getConnection());

		// The array cast succeeds only if the returned array's runtime type is
		// CollectionStatistics[] or a subtype array; an Object[] holding CollectionStatistics
		// elements would still throw ClassCastException.
		return (CollectionStatistics[])
			xstats.getIndexStatisticsList( this.getAlias() );
	}


	public CollectionStatistics getCollectionStatisticsList(
		int index )
		throws ConfigurationException,
			ArrayIndexOutOfBoundsException 
	{
		// Fetches the whole list again on each call before indexing it, so reading n entries this
		// way runs n queries; an out-of-range index throws ArrayIndexOutOfBoundsException.
		return getCollectionStatisticsList()[ index ];
	}


	public String[] getTreeAliasList()
	{
		String aliases[] = new String[ m_treeAliasList.size() ];

		m_treeAliasList.copyInto( aliases );
		return aliases;
	}


	public String getTreeAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new String( (String)m_treeAliasList.elementAt( index ) );
	}


	public void setTreeAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		// Tree aliases are guarded and rebuilt the same way as the other alias lists.
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		if ( null != aliases ) {
			this.m_treeAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_treeAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_treeAliasList = new Vector();
		}
	}


	public void setTreeAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}
		
		AdminHelper.setVector(
			this.m_treeAliasList,
			index,
			alias );
	}


	public String[] getParametricIndexAliasList()
	{
		String aliases[] = new String[ m_parametricIndexAliasList.size() ];

		m_parametricIndexAliasList.copyInto( aliases );
		return aliases;
	}


	public String getParametricIndexAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new String( (String)m_parametricIndexAliasList.elementAt( index ) );
	}


	public void setParametricIndexAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		if ( null != aliases ) {
			this.m_parametricIndexAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_parametricIndexAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_parametricIndexAliasList = new Vector();
		}
	}


	public void setParametricIndexAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}
		
		AdminHelper.setVector(
			this.m_parametricIndexAliasList,
			index,
			alias );
	}


	public ParametricIndexStatistics getParametricIndexStatisticsByPath(
		String indexPath )
		throws ConfigurationException
	{
		// Same per-call query as the collection statistics, but through
		// VA_ParametricIndexStatistics and keyed by the index path.
		VA_ParametricIndexStatistics xstats =
			new VA_ParametricIndexStatistics(
				this.getPersistenceLayer().getConnection());

		return (ParametricIndexStatistics)
			xstats.getIndexStatisticsByPath(
				this.getAlias(),
				indexPath );
	}


	public ParametricIndexStatistics[] getParametricIndexStatisticsList()
		throws ConfigurationException
	{
		VA_ParametricIndexStatistics xstats =
			new VA_ParametricIndexStatistics(
				this.getPersistenceLayer().getConnection());

		return (ParametricIndexStatistics[])
			xstats.getIndexStatisticsList( this.getAlias() );
	}


	public ParametricIndexStatistics getParametricIndexStatisticsList(
		int index )
		throws ConfigurationException,
			ArrayIndexOutOfBoundsException 
	{
		// Like getCollectionStatisticsList(int), this re-fetches the full list for every single
		// entry requested.
		return getParametricIndexStatisticsList()[ index ];
	}

	
	public String[] getRecommendationIndexAliasList()
	{
		String aliases[] = new String[ m_recommendationIndexAliasList.size() ];

		m_recommendationIndexAliasList.copyInto( aliases );
		return aliases;
	}


	public String getRecommendationIndexAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new String( (String)m_recommendationIndexAliasList.elementAt( index ) );
	}


	public void setRecommendationIndexAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		// Recommendation index aliases also require a newly created object before they can be
		// replaced.
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		if ( null != aliases ) {
			this.m_recommendationIndexAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_recommendationIndexAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_recommendationIndexAliasList = new Vector();
		}
	}


	public void setRecommendationIndexAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}
		
		AdminHelper.setVector(
			this.m_recommendationIndexAliasList,
			index,
			alias );
	}


	public String[] getCollectionJobAliasList()
	{
		String aliases[] = new String[ m_collectionJobAliasList.size() ];

		m_collectionJobAliasList.copyInto( aliases );
		return aliases;
	}


	public String getCollectionJobAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new String( (String)m_collectionJobAliasList.elementAt( index ) );
	}


	public void setCollectionJobAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		// Collection job aliases share the same guard and null-skipping rebuild.
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		if ( null != aliases ) {
			this.m_collectionJobAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_collectionJobAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_collectionJobAliasList = new Vector();
		}
	}


	public void setCollectionJobAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		AdminHelper.setVector(
			this.m_collectionJobAliasList,
			index,
			alias );
	}

	
	public String[] getUserDefinedJobAliasList()	
	{
		String aliases[] = new String[ m_userDefinedJobAliasList.size() ];

		m_userDefinedJobAliasList.copyInto( aliases );
		return aliases;
	}


	public String getUserDefinedJobAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new String( (String)m_userDefinedJobAliasList.elementAt( index ) );
	}


	public void setUserDefinedJobAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		// User-defined job aliases follow the identical replace-only-when-new rule.
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		if ( null != aliases ) {
			this.m_userDefinedJobAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_userDefinedJobAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_userDefinedJobAliasList = new Vector();
		}
	}


	public void setUserDefinedJobAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}
		
		AdminHelper.setVector(
			this.m_userDefinedJobAliasList,
			index,
			alias );
	}


	public String[] getIndexServerAliasList()
	{
		String aliases[] = new String[ m_indexServerAliasList.size() ];

		m_indexServerAliasList.copyInto( aliases );
		return aliases;
	}


	public String getIndexServerAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new String( (String)m_indexServerAliasList.elementAt( index ) );
	}


	public void setIndexServerAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		// Index server aliases are also locked once the object is no longer newly created.
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}
		
		if ( null != aliases ) {
			this.m_indexServerAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_indexServerAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_indexServerAliasList = new Vector();
		}
	}


	public void setIndexServerAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}
		
		AdminHelper.setVector(
			this.m_indexServerAliasList,
			index,
			alias );
	}


	public String[] getTopicSetAliasList()
	{
		String aliases[] = new String[ m_topicSetAliasList.size() ];

		m_topicSetAliasList.copyInto( aliases );
		return aliases;
	}


	public String getTopicSetAliasList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new String( (String)m_topicSetAliasList.elementAt( index ) );
	}


	public void setTopicSetAliasList(
		String[] aliases )
		throws ConfigurationException
	{
		// Topic set aliases are the last of the guarded alias lists; the ticket service list below
		// has no such guard.
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}

		if ( null != aliases ) {
			this.m_topicSetAliasList = new Vector( aliases.length );

			for ( int i = 0; i < aliases.length; i++ ) {
				if ( null != aliases[ i ] ) {
					this.m_topicSetAliasList.addElement(
						new String( aliases[ i ] ));
				}
			}
		} else {
			this.m_topicSetAliasList = new Vector();
		}
	}


	public void setTopicSetAliasList(
		int index,
		String alias )
		throws ArrayIndexOutOfBoundsException,
			   ConfigurationException
	{
		if ( false == this.isNewlyCreated() ) {
			throw new ConfigurationException(
				"Cannot alter list aliases on this interface" );
		}
		
		AdminHelper.setVector(
			this.m_topicSetAliasList,
			index,
			alias );
	}


	public TicketService[] getTicketServiceList()
	{
		TicketService services[] =
			new TicketService[ m_ticketServiceList.size() ];

		// The array holds the same TicketService objects stored in the list, whereas the indexed
		// getter below returns a new TicketService built from the stored one.
		m_ticketServiceList.copyInto( services );
		return services;
	}


	public TicketService getTicketServiceList(
		int index )
		throws ArrayIndexOutOfBoundsException
	{
		return new TicketService( (TicketService)m_ticketServiceList.elementAt( index ) );
	}


	public void setTicketServiceList(
		TicketService[] services )
	{
		// No isNewlyCreated() guard here: the ticket service list can be replaced on any object,
		// and the change flag is raised through setTicketServiceListChange before the list is
		// rebuilt.
		this.setTicketServiceListChange( true );

		if ( null != services ) {
			this.m_ticketServiceList = new Vector( services.length );

			// Each non-null service is stored as a new TicketService built from it; null entries
			// are skipped, as in the alias-list setters.
			for ( int i = 0; i < services.length; i++ ) {
				if ( null != services[ i ] ) {
					this.m_ticketServiceList.addElement(
						new TicketService( services[ i ] ));
				}
			}
		} else {
			this.m_ticketServiceList = new Vector();
		}
	}


	public void setTicketServiceList(
		int index,
		TicketService service )
		throws ArrayIndexOutOfBoundsException
	{
		// The flag is raised before setVector runs, so it stays true even if setVector throws for
		// a bad index.
		this.setTicketServiceListChange( true );
		
		AdminHelper.setVector(
			this.m_ticketServiceList,
			index,
			service );
	}


	public boolean getTicketServiceListChange()
	{
		return m_ticketServiceChange;
	}


	public void setTicketServiceListChange(
		boolean flag )
	{
		// Marks the object modified for both true and false, so clearing the flag this way still
		// calls setModified(true).
		setModified( true );
		m_ticketServiceChange = flag;
	}


	public boolean isTicketServiceListChange()
	{
		// Returns the same field as getTicketServiceListChange; toString reads it through this
		// method.
		return m_ticketServiceChange;
	}


//--------------------------------------------------------------------
// Basic Class Service Methods
//--------------------------------------------------------------------
	public void reset()
	{
		// The superclass reset runs first, then the recommendation options are reset in place and
		// the ticket change flag is cleared; the scalar fields and alias lists are not touched
		// here.
		super.reset();
		m_recommendationOptions.reset();
		m_ticketServiceChange = false;
	}


	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		// Values other than the two constants fall through to the default header; setAdminType
		// never stores such a value.
		switch( m_adminServerType ) {
			case AdminServiceConfiguration.ADMINTYPE_MASTER :
				sb.append( "Master Server" ).append( "\n" );
				sb.append( "-------------" ).append( "\n" );
				break;

			case AdminServiceConfiguration.ADMINTYPE_SLAVE :
				sb.append( "Slave Server" ).append( "\n" );
				sb.append( "------------" ).append( "\n" );
				break;

			default:
				sb.append( "Unknwown Server Type" ).append( "\n" );
				sb.append( "--------------------" ).append( "\n" );
				break;
		}

		// The superclass text follows the header; null fields print as "null" and each Vector
		// prints in its own bracketed form, for example [a, b].
		sb.append( super.toString() );
		sb.append( "Email                 : " ).append( m_email ).append( "\n" );
		sb.append( "XML Backups           : " ).append( m_xmlBackups ).append( "\n" );
		sb.append( "XML File              : " ).append( m_xmlFile ).append( "\n" );
		sb.append( "Data Path             : " ).append( m_dataPath ).append( "\n" );
		sb.append( "Install Path          : " ).append( m_installPath ).append( "\n" );
		sb.append( "Exclusion             : " ).append( m_exclusionList ).append( "\n" );
		sb.append( "Recommendation Options: " ).append( m_recommendationOptions ).append( "\n" );
		sb.append( "Broker Alias list     : " ).append( m_brokerAliasList ).append( "\n" );
		sb.append( "Server Alias list     : " ).append( m_serverAliasList ).append( "\n" );
		sb.append( "Ticket Alias list     : " ).append( m_ticketAliasList ).append( "\n" );
		sb.append( "Index Srv Alias list  : " ).append( m_indexServerAliasList ).append( "\n" );
		sb.append( "Collection Alias list : " ).append( m_collectionAliasList ).append( "\n" );
		sb.append( "Tree Alias list       : " ).append( m_treeAliasList ).append( "\n" );
		sb.append( "PI Alias list         : " ).append( m_parametricIndexAliasList ).append( "\n" );
		sb.append( "RI Alias list         : " ).append( m_recommendationIndexAliasList ).append( "\n" );
		sb.append( "Collection Index Jobs : " ).append( m_collectionJobAliasList ).append( "\n" );
		sb.append( "User Defined Jobs     : " ).append( m_userDefinedJobAliasList ).append( "\n" );
		sb.append( "Topic Set Alias list  : " ).append( m_topicSetAliasList ).append( "\n" );

		// The asterisk marks a ticket service list changed since the last reset; the labels are
		// padded so both variants line up at the colon.
		if ( true == isTicketServiceListChange() ) {
			sb.append( "*Ticket Service List  : " ).append( m_ticketServiceList ).append( "\n" );
		}
		else {
			sb.append( "Ticket Service List   : " ).append( m_ticketServiceList ).append( "\n" );
		}

		return sb.toString();
	}

} /* AdminServiceConfiguration */
