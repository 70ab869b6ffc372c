package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
    This is an implementation of the Conversation service information structure
    (&verity_services;K2BrokerServiceInfo).
    An object of this type contains service-specific information exchanged
    between DAS and the das.exe during conversation transactions.
*/
public class K2BrokerServiceInfo implements Xmitable, ServiceConstants
{
    /** The alias of this Conversation service */
    /*%TAG member_var_attr%*/
    public String alias;
    /**  The server spec string of this Conversation service.
	 The server spec for an existing server is returned. */
    /*%TAG member_var_attr%*/
    String serverSpec;
    /** The description for this Conversation service */
    /*%TAG member_var_attr%*/
    public String description;
    /** The broker bind address for this Conversation service */
    /*%TAG member_var_attr%*/
    public String bind;
    /** The port number for this Conversation service */
    /*%TAG member_var_attr%*/
    public int port;
    /** The host alias for this Conversation service */
    /*%TAG member_var_attr%*/
    public String hostAlias;
    /** The current state of this Conversation service */
    /*%TAG member_var_attr_requested%*/
    short state;
    /** the number of listeners for this broker */
    /*%TAG member_var_attr%*/
    public short listeners;
    /** the character map type value used for communication with Broker */
    /*%TAG member_var_attr%*/
    public String brokerCharmap;
    /** Broker ping delay. */
    /*%TAG member_var_attr%*/
    public int pingDelay;
    /** The switch to turn on the feature of RE server replication. */
    /*%TAG member_var_attr%*/
    public short limitReplication;
    /** Broker connection timeout value. */
    /*%TAG member_var_attr%*/
    public int connTimeOut;
    /** Broker maximum total search time value. */
    /*%TAG member_var_attr%*/
    public int maxSearchTime;
    /** Value to enable broker queuing. */
    /*%TAG member_var_attr%*/
    public short enableQueuePolling;
    /** Path to top level VDK Directory. */
    /*%TAG member_var_attr%*/
    public String vdkHome;
    /** version information */
    /*%TAG member_var_attr%*/
    VersionInfo version;
    /** search cache status and configurable values */
    /*%TAG member_var_attr%*/
    SearchCache searchCache;
    /**  brokerTxLog configurable values */
    /*%TAG member_var_attr%*/
    RETxLog brokerTxLog;

    /** Constructor for receiving K2BrokerServiceInfo from DAS
     */
    public K2BrokerServiceInfo()
    {
        // Nested objects are created up front, so the getters return non-null objects even before
        // receiveViaXmit has run.
        version = new VersionInfo(); 
        searchCache = new SearchCache(); 
        brokerTxLog = new RETxLog(); 
    }

    /**
    Returns the k2broker service specification 

    @return String
    */
    public String getServerSpec()
    {
	return serverSpec;
    }

    /**
    Returns the current detailed state of the Broker, called by the <I>get details</I> method

    @return short value of server state
    */
    public short getState()
    {
	return state;
    }
    /*GETTERS (SET comes from construction)*/
      /**
	  
	  Returns the version information object for the service
	  @return VersionInfo
	*/

        public VersionInfo getVersionInfo(){
        return version;
      }

      /**
	  
	  Returns the searchcache information for the service
	  @return SearchCache
	*/

        public SearchCache getSearchCache(){
        return searchCache;
      }

    /**
	  
	  Returns the brokerTxLog object associated with the service
	  @return RETxLog
	*/
        public RETxLog getBrokerTxLog(){
        return brokerTxLog;
      }

    /**
     * Writes the editable fields of this structure to the XMIT stream.
     *
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException {
        // Only the editable fields are written. serverSpec, state and the nested version,
        // searchCache and brokerTxLog objects are never sent. The order of these writes is the
        // wire layout the peer reads, so no field can be moved here without the same change on the
        // other side.
        s.writeString(alias);
        s.writeString(description);
        s.writeString(bind);
        s.writeString(hostAlias);
        s.writeString(brokerCharmap);
        s.writeString(vdkHome);
        s.writeInt(port);
        s.writeShort(listeners); 
        s.writeInt(pingDelay); 
        s.writeInt(connTimeOut);        
        s.writeInt(maxSearchTime); 
        s.writeShort(enableQueuePolling); 
        s.writeShort(limitReplication); 
    }

    /**
     * Reads the fields of this structure from the XMIT stream.
     *
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException {
        // The read layout is not the write layout. serverSpec follows alias, state follows
        // vdkHome, and limitReplication sits between pingDelay and connTimeOut. Three nested
        // objects close the record, and each read must stay in its position.
        alias = s.readString();
        serverSpec = s.readString();
        description = s.readString();
        bind = s.readString();
        hostAlias = s.readString();
        brokerCharmap = s.readString();
        vdkHome = s.readString();
        state = s.readShort(); 
        port = s.readInt(); 
        listeners = s.readShort(); 
        pingDelay = s.readInt(); 
        limitReplication = s.readShort(); 
        connTimeOut = s.readInt(); 
        maxSearchTime = s.readInt(); 
        enableQueuePolling = s.readShort();
        // Fresh nested objects replace those made by the constructor. References taken earlier
        // from getBrokerTxLog, getSearchCache or getVersionInfo keep the old contents after a
        // read.
        brokerTxLog = new RETxLog();
          s.readObject(brokerTxLog);
        searchCache = new SearchCache();
          s.readObject(searchCache);
        version = new VersionInfo();
          s.readObject(version);
            return;
    }
}
