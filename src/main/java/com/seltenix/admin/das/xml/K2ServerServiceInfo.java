package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
    This is an implementation of the Search service information structure
    (&verity_services;K2ServerServiceInfo).
    An object of this type contains service-specific information exchanged
    between DAS and &EXE_NAME; during Search Engine related transactions.
*/
public class K2ServerServiceInfo  extends VersionInfo implements Xmitable,  ServiceConstants {

    /* The value used when the type of Server is unknown */
    /*%TAG varconst%*/
    public static final short ServerType_Unknown = 0;

    /* The value used to set the type of Server to a Search type */
    /*%TAG varconst%*/
    public static final short ServerType_Search = 1;

    /* The value used to set the type of Server to a Viewer type */
    /*%TAG varconst%*/
    public static final short ServerType_Viewer = 2;

    /* The value used to set the type of Server to a Profiler type */
    /*%TAG varconst%*/
    public static final short ServerType_Profiler = 4; 

    /** The alias of this Search service */
    /*%TAG member_var_attr%*/
    public String alias;

    /** The server spec string for this Search service */
    /*%TAG member_var_attr%*/
    String serverSpec;

    /** The description for this Search service */
    /*%TAG member_var_attr%*/
    public String description;

    /** The IP address for this Search service */
    /*%TAG member_var_attr%*/
    public String bind;

    /** The port number for this Search service */
    /*%TAG member_var_attr%*/
    public int port; 

    /** The host alias for this Search service */
    /*%TAG member_var_attr%*/
    public String hostAlias;

    /** The service character map setting is used to set the default server
        character conversion method for the API server. */
    /*%TAG member_var_attr%*/
    public String serviceCharmap;

    /** The current state of this Search service */
    /*%TAG member_var_attr_requested%*/
    short state;

    /** the type of Search Engine Server (one of the ServerType values) */
    /*%TAG member_var_attr%*/
    public short serverType;

    /** the number of worker threads used to service queries presented
        to this instance. */
    /*%TAG member_var_attr%*/
    public short threads;

    /** the number of listener threads requested in a pool for handling 
        incoming requests */
    /*%TAG member_var_attr%*/
    public short listeners;

    /** the VDK Sorting information */
    /*%TAG member_var_attr%*/
    public short vdkSorting;  

    /** The ping delay for this Search service */
    /*%TAG member_var_attr%*/
    public int pingDelay;

    /** The connection timeout value for this Search service */
    /*%TAG member_var_attr%*/
    public int connTimeOut;

    /** maximum total search time value. */
    /*%TAG member_var_attr%*/
    public int maxSearchTime;

    /** Value to enable broker queuing. */
    /*%TAG member_var_attr%*/
    public short enableQueuePolling;

    /** the beginning processor id to use when spawning this instance. */
    /*%TAG member_var_attr%*/
    public short startProcessorId;

    /** the number of processors to use when spawning this instance. */
    /*%TAG member_var_attr%*/
    public short numProcessors;

    /** The vdk home value for this Search service */
    /*%TAG member_var_attr%*/
    public String vdkHome;

    /** version information */
    /*%TAG member_var_attr%*/
    VersionInfo version;
    
    /** vdk setting */
    /*%TAG member_var_attr%*/
    VDKSetting vdkSetting; 

    /** the source query cache information */
    /*%TAG member_var_attr%*/
    SourceQueryCache sourceQueryCache;

    /** search query caching information */
    /*%TAG member_var_attr%*/
    SearchCache searchCache;  

    /**  serverTxLog configurable values */
    /*%TAG member_var_attr%*/
    RETxLog  serverTxLog;    

    /** the user recommendation setting */
    /*%TAG member_var_attr%*/
    private short userRecommendation;

    /* Constructor for DAS to receive K2ServerServiceInfo
     */
    public K2ServerServiceInfo()
    {

    }

    /**
    Returns the k2server service specification 

    @return String <server_spec>
    */
    public String getServerSpec()
    {
	return serverSpec;
    }

    /**
    Returns the current detailed state of the Server, called by the <I>get details</I> method

    @return short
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
        // The constructor allocates no nested objects. This getter and the other object getters
        // return null until receiveViaXmit has run.
        return version;
      }


      /**
	  
	  Returns the vdk setting for the service
	  @return VDKSetting
	*/

        public VDKSetting getVDKSetting(){
        return vdkSetting;
      }
      /**
	  
	  Returns the sourcequerycache information for the service
	  @return SourceQueryCache
	*/

        public SourceQueryCache getSourceQueryCache(){
        return sourceQueryCache;
      }
      /**
	  
	  Returns the searchcache information for the service
	  @return SearchCache
	*/

        public SearchCache getSearchCache(){
        return searchCache;
      }
      /**
	  
	  Returns the serverTxLog object associated with the service
	  @return RETxLog
	*/

        public RETxLog getServerTxLog(){
        return serverTxLog;
      }


    /**
     * Writes the editable fields of this structure to the XMIT stream.
     *
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException {
        // Writes only the editable fields. serverSpec, state, startProcessorId, numProcessors,
        // userRecommendation and the nested objects are read from the peer but never sent back.
        // This sequence is the wire layout and has to match the reader on the other side.
        s.writeString(alias);
        s.writeString(description);
        s.writeString(bind);
        s.writeString(hostAlias);
        s.writeString(serviceCharmap);
        s.writeString(vdkHome);
        s.writeInt(port); 
        s.writeShort(listeners); 
        s.writeShort(threads); 
        s.writeShort(vdkSorting); 
        s.writeShort(serverType); 
        s.writeInt(pingDelay); 
        s.writeInt(connTimeOut); 
        s.writeInt(maxSearchTime); 
        s.writeShort(enableQueuePolling); 
    }

    /**
     * Reads the fields of this structure from the XMIT stream.
     *
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException {
        // The read layout differs from the write layout. serverSpec follows alias and state
        // follows vdkHome. startProcessorId and numProcessors sit between connTimeOut and
        // maxSearchTime.
        alias = s.readString();
        serverSpec = s.readString();
        description = s.readString();
        bind = s.readString();
        hostAlias = s.readString();        
        serviceCharmap = s.readString();
        vdkHome = s.readString();
        state = s.readShort(); 
        port = s.readInt(); 
        listeners = s.readShort(); 
        threads = s.readShort(); 
        vdkSorting = s.readShort(); 
        // Stored as received; it is not checked against the ServerType constants.
        serverType = s.readShort(); 
        pingDelay = s.readInt(); 
        connTimeOut = s.readInt();      
        startProcessorId = s.readShort(); 
        numProcessors =  s.readShort(); 
        maxSearchTime = s.readInt(); 
        enableQueuePolling = s.readShort();
        // The nested records come in a fixed order: vdkSetting, searchCache, sourceQueryCache,
        // serverTxLog. The userRecommendation short follows them, then version. Each gets a fresh
        // instance, so references obtained from the getters before this call keep the old objects.
        vdkSetting = new VDKSetting();
          s.readObject(vdkSetting);
        searchCache = new SearchCache();
          s.readObject(searchCache);
        sourceQueryCache = new SourceQueryCache();
          s.readObject(sourceQueryCache);
        serverTxLog = new RETxLog();
          s.readObject(serverTxLog);
        // userRecommendation has no getter and is never written, so its value is only held after a
        // read.
        userRecommendation = s.readShort();
        version = new VersionInfo();
          s.readObject(version);
            return;
    }

}
