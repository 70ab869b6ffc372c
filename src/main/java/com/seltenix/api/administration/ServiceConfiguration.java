/*
 * Holds the settings shared by the service configurations: host, bind address, port and listener
 * count, verbosity, nominal size, connection timeout and ping delay, a home path, a queue polling
 * flag, four sub-records and two lists with change flags. Subclasses pass their persistence object
 * to the constructor and set their type through setServiceType. Every public setter calls
 * setModified(true) before storing. Boxed numbers and strings are stored and returned as new
 * objects, and sub-records are rebuilt through their copy constructors so that they are never
 * null. reset chains to EntityConfiguration.reset and then clears the two list change flags, and
 * toString appends seven of the fields to the base class's text.
 */
package com.seltenix.api.administration;

import com.seltenix.api.administration.support.AdminHelper;
import com.seltenix.api.administration.support.IpFilter;
import com.seltenix.api.administration.support.QueryLog;
import com.seltenix.api.administration.support.SearchCache;
import com.seltenix.api.administration.support.TicketService;
import com.seltenix.api.administration.support.TransactionLog;
import com.seltenix.api.administration.support.Version;

import java.util.Vector;

/**
 * The base of the service configurations (administration, broker, server and index server):
 * where a service listens, how it logs, the clients it trusts, and the members the broker and
 * the server share.
 */
public abstract class ServiceConfiguration
   extends EntityConfiguration
{
   /**
    * Set only by subclasses through setServiceType and 0 until then; ServerServiceConfiguration
    * sets 5.
    */
   private int m_serviceType = 0;
   /**
    * Null means unset, here and for the other String and boxed fields below; their getters then
    * return null.
    */
   private String m_hostName = null;
   private String m_bind = null;
   private Long m_port = null;
   private Integer m_listeners = null;
   private String m_verbosity = null;
   private Long m_nominalSize = null;
   /**
    * Holds IpFilter objects.
    */
   private Vector m_trustedClientList = new Vector();
   /**
    * Raised by setTrustedClientList and cleared by reset.
    */
   private boolean m_trustedClientListChange = false;
   private Integer m_connectionTimeOut = null;
   private Long m_pingDelay = null;
   private String m_vdkHomePath = null;
   private boolean m_queuePollingEnabled = false;
   /**
    * The sub-records below are never null; each carries its own modified flag.
    */
   private QueryLog m_queryLog = new QueryLog();
   private TransactionLog m_reTransactionLog = new TransactionLog();
   private SearchCache m_searchCache = new SearchCache();
   private Version m_version = new Version();
   /**
    * Holds TicketService objects. AdminServiceConfiguration keeps a ticket service list of its
    * own.
    */
   private Vector m_ticketServiceList = new Vector();
   private boolean m_ticketServiceListChange = false;


   public ServiceConfiguration(
      Configurable impl )
   {
      super( impl );
   }


   /**
    * Unlike the public setters, this does not call setModified.
    */
   protected void setServiceType(
      int serviceType )
   {
      m_serviceType = serviceType;
   }


   /**
    * The host part of the service's server spec, as the persistence layer reads it back.
    */
   public void setHostName(
      String hostName )
   {
      setModified( true );
      // Cleared first, so a null argument leaves the host name unset; otherwise a new String with
      // the same characters is kept.
      m_hostName = null;

      if ( null != hostName ) {
         m_hostName = new String( hostName );
      }
   }


   public String getBind()
   {
      String bind = null;

      if ( null != m_bind ) {
         bind = new String( m_bind );
      }

      return bind;
   }


   public void setBind(
      String bind )
   {
      setModified( true );
      m_bind = null;

      if ( null != bind ) {
         m_bind = new String( bind );
      }
   }


   public Long getPort()
   {
      Long port = null;

      if ( null != m_port ) {
         // A stored 8080 comes back as a distinct Long holding 8080, so callers never share the
         // field's object.
         port = new Long( m_port.longValue() );
      }

      return port;
   }


   public void setPort(
      Long port )
   {
      setModified( true );
      m_port = null;

      if ( null != port ) {
         m_port = new Long( port.longValue() );
      }
   }


   public Integer getListeners()
   {
      Integer listeners = null;

      if ( null != m_listeners ) {
         listeners = new Integer( m_listeners.intValue() );
      }

      return listeners;
   }


   public void setListeners(
      Integer listeners )
   {
      setModified( true );
      m_listeners = null;

      // Same clear-then-copy pattern as setPort; a null argument leaves the listener count unset.
      if ( null != listeners ) {
         m_listeners = new Integer( listeners.intValue() );
      }
   }


   /**
    * One of "fatal", "error", "warning", "status" or "verbose" as the persistence layers read
    * it back; they also take "info" and "debug".
    */
   public String getVerbosity()
   {
      String verbosity = null;

      if ( null != m_verbosity ) {
         verbosity = new String( m_verbosity );
      }

      return verbosity;
   }


   public void setVerbosity(
      String verbosity )
   {
      setModified( true );
      m_verbosity = null;

      // Stored as given; this class checks no value against the words listed above.
      if ( null != verbosity ) {
         m_verbosity = new String( verbosity );
      }
   }


   public Long getNominalSize()
   {
      Long nominalSize = null;

      if ( null != m_nominalSize ) {
         nominalSize = new Long( m_nominalSize.longValue() );
      }

      return nominalSize;
   }


   public void setNominalSize(
      Long nominalSize )
   {
      setModified( true );
      m_nominalSize = null;

      if ( null != nominalSize ) {
         m_nominalSize = new Long( nominalSize.longValue() );
      }
   }


   /**
    * Returns a new array of the stored IpFilter objects; the single-index getter returns a
    * copy instead.
    */
   public IpFilter[] getTrustedClientList()
   {
      // An empty list gives a zero-length array. The elements are the stored IpFilter references,
      // unlike the single-index getter.
      IpFilter filters[] = new IpFilter[ m_trustedClientList.size() ];

      m_trustedClientList.copyInto( filters );
      return filters;
   }


   public IpFilter getTrustedClientList(
      int index )
      throws ArrayIndexOutOfBoundsException
   {
      // elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size-1. The cast
      // holds because setTrustedClientList, the only method here that adds elements, takes an
      // IpFilter.
      return new IpFilter( (IpFilter)m_trustedClientList.elementAt( index ) );
   }


   /**
    * The change flag and the modified flag are raised before the element is stored.
    */
   public void setTrustedClientList(
      int index,
      IpFilter filter )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );
      m_trustedClientListChange = true;

      // IpFilter uses the Object overload of setVector, so the caller's filter itself is stored,
      // and the index getter later hands out copies of it. A negative index throws after both
      // flags are raised.
      AdminHelper.setVector(
         this.m_trustedClientList,
         index,
         filter );
   }


   public boolean isTrustedClientListChange()
   {
      return m_trustedClientListChange;
   }


   public Integer getConnectionTimeOut()
   {
      Integer connectionTimeOut = null;

      if ( null != m_connectionTimeOut ) {
         connectionTimeOut = new Integer( m_connectionTimeOut.intValue() );
      }

      return connectionTimeOut;
   }


   public void setConnectionTimeOut(
      Integer connectionTimeOut )
   {
      // Raised even when the value is unchanged or the argument is null.
      setModified( true );
      m_connectionTimeOut = null;

      if ( null != connectionTimeOut ) {
         m_connectionTimeOut = new Integer( connectionTimeOut.intValue() );
      }
   }


   public Long getPingDelay()
   {
      Long pingDelay = null;

      if ( null != m_pingDelay ) {
         pingDelay = new Long( m_pingDelay.longValue() );
      }

      return pingDelay;
   }


   public void setPingDelay(
      Long pingDelay )
   {
      setModified( true );
      m_pingDelay = null;

      if ( null != pingDelay ) {
         // Same clear-then-copy pattern; null leaves the ping delay unset.
         m_pingDelay = new Long( pingDelay.longValue() );
      }
   }


   public String getVdkHomePath()
   {
      String vdkHomePath = null;

      if ( null != m_vdkHomePath ) {
         vdkHomePath = new String( m_vdkHomePath );
      }

      return vdkHomePath;
   }


   public void setVdkHomePath(
      String vdkHomePath )
   {
      setModified( true );
      m_vdkHomePath = null;

      if ( null != vdkHomePath ) {
         m_vdkHomePath = new String( vdkHomePath );
      }
   }


   public boolean isQueuePollingEnabled()
   {
      return m_queuePollingEnabled;
   }


   public void setQueuePollingEnabled(
      boolean flag )
   {
      setModified( true );
      m_queuePollingEnabled = flag;
   }


   /**
    * Returns a copy, as the other sub-record getters do; changes reach the configuration only
    * through the setter.
    */
   public QueryLog getQueryLog()
   {
      return new QueryLog( m_queryLog );
   }


   /**
    * Stores a copy; null stores an empty query log. The other sub-record setters behave the
    * same way.
    */
   public void setQueryLog(
      QueryLog queryLog )
   {
      setModified( true );
      m_queryLog = new QueryLog();

      if ( null != queryLog ) {
         m_queryLog = new QueryLog( queryLog );
      }
   }


   public TransactionLog getRETransactionLog()
   {
      return new TransactionLog( m_reTransactionLog );
   }


   public void setRETransactionLog(
      TransactionLog transactionLog )
   {
      setModified( true );
      // As with the query log, an empty TransactionLog replaces null, so getRETransactionLog
      // always has an object to copy.
      m_reTransactionLog = new TransactionLog();

      if ( null != transactionLog ) {
         m_reTransactionLog = new TransactionLog( transactionLog );
      }
   }


   public SearchCache getSearchCache()
   {
      return new SearchCache( m_searchCache );
   }


   public void setSearchCache(
      SearchCache searchCache )
   {
      setModified( true );
      m_searchCache = new SearchCache();

      if ( null != searchCache ) {
         m_searchCache = new SearchCache( searchCache );
      }
   }


   public Version getVersion()
   {
      return new Version( m_version );
   }


   public void setVersion(
      Version version )
   {
      setModified( true );
      // An empty Version replaces null, so getVersion always has an object to copy.
      m_version = new Version();

      if ( null != version ) {
         m_version = new Version( version );
      }
   }


   /**
    * Returns a new array of the stored TicketService objects.
    */
   public TicketService[] getTicketServiceList()
   {
      // Zero-length for an empty list; the elements are the copies that setTicketServiceList
      // stored.
      TicketService services[] =
         new TicketService[ m_ticketServiceList.size() ];

      m_ticketServiceList.copyInto( services );
      return services;
   }


   public void setTicketServiceList(
      int index,
      TicketService service )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );
      m_ticketServiceListChange = true;

      // The argument is typed TicketService, so the copying overload of setVector is chosen at
      // compile time, and the list holds a new TicketService built from the argument rather than
      // the caller's object.
      AdminHelper.setVector(
         this.m_ticketServiceList,
         index,
         service );
   }


   public boolean isTicketServiceListChange()
   {
      return m_ticketServiceListChange;
   }


//--------------------------------------------------------------------
// Basic Class Service Methods
//--------------------------------------------------------------------
   public void reset()
   {
      // Clears the two list flags after the base reset; list contents and the other fields stay as
      // they are.
      super.reset();
      m_trustedClientListChange = false;
      m_ticketServiceListChange = false;
   }


   public String toString()
   {
      StringBuffer sb = new StringBuffer();

      sb.append( super.toString() );
      // Unset fields print as the word null, since StringBuffer.append writes a null reference
      // that way. Each line follows the base class's text and ends with a newline.
      sb.append( "Host Name             : " ).append( m_hostName ).append( "\n" );
      sb.append( "Bind                  : " ).append( m_bind ).append( "\n" );
      sb.append( "Port                  : " ).append( m_port ).append( "\n" );
      sb.append( "Listeners             : " ).append( m_listeners ).append( "\n" );
      sb.append( "Verbosity             : " ).append( m_verbosity ).append( "\n" );
      sb.append( "Nominal Size          : " ).append( m_nominalSize ).append( "\n" );
      sb.append( "VDK Home Path         : " ).append( m_vdkHomePath ).append( "\n" );

      return sb.toString();
   }

} /* ServiceConfiguration */
