package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 This is an implementation of the Index service information structure
    (&verity_services;K2IndexServiceInfo).
    An object of this type contains service-specific information exchanged
    between DAS and the das executable during Maintenance transactions.
    */

public class K2IndexServiceInfo implements Xmitable, ServiceConstants
{
    /* The value used to allow the index to accept authenticated and unauthenticated requests */ 
/*%TAG varconst%*/
    public static final short IndexAccessType_Auth = 0;

    /* The value used to allow the index to accept only unauthenticated requests */
/*%TAG varconst%*/
    public static final short IndexAccessType_Anonymous = 1;

    /* The value used to allow the index to accept only authenticated requests of Admin user */
/*%TAG varconst%*/
    public static final short IndexAccessType_Admin = 2;

    /** The alias of this Indexing service */
    /*%TAG member_var_attr%*/
    public String alias;

    /** The server spec of this Indexing service */
    /*%TAG member_var_attr%*/
    String serverSpec;

    /** The description for this Indexing service */
    /*%TAG member_var_attr%*/
    public String description;

    /** The IP address for this Indexing service */
    /*%TAG member_var_attr%*/
    public String bind;

    /** The port number for this Indexing service */
    /*%TAG member_var_attr%*/
    public int port;

    /** The host alias for this Indexing service */
    /*%TAG member_var_attr%*/
    public String hostAlias;

    /** the number of server threads requested in a pool for handling 
        K2 OnDemand operations that can not be aborted */
    /*%TAG member_var_attr%*/
    public short odkSyncThreads;

    /** the number of server threads requested in a pool for handling 
        K2 OnDemand operations that can be aborted. */
    /*%TAG member_var_attr%*/
    public short odkAsyncThreads;

    /** the number of listener threads requested in a pool for handling 
        incoming requests */
    /*%TAG member_var_attr%*/
    public short listeners;

    /** the access type set for this service (one of the IndexAccessType values). */
    /*%TAG member_var_attr%*/
    public short accessType;

    /** The current state of this Indexing service */
    /*%TAG member_var_attr_requested%*/
    short state;

    /* Constructor for DAS to receive K2IndexServiceInfo
     */
    public K2IndexServiceInfo()
    {

    }

    /**
    Returns the server spec of this service instance.

    @return String
    */
    public String getServerSpec()
    {
	return serverSpec;
    }

    /**
    Returns the service current status, called by the <I>get details</I> method

    @return short
    */
    public short getState()
    {
	// receiveViaXmit sets this; on a freshly constructed instance it is 0.
	return state;
    }

    /**
     * Writes the editable fields of this structure to the XMIT stream.
     *
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException {
        // Only editable fields are written; serverSpec and state are read but never sent. Here
        // hostAlias comes second, ahead of description, and the peer expects exactly this order.
        s.writeString(alias);
        s.writeString(hostAlias);
        s.writeString(description);
        s.writeString(bind);
        s.writeInt(port);
        s.writeShort(listeners); 
        s.writeShort(odkSyncThreads); 
        s.writeShort(odkAsyncThreads);
        s.writeShort(accessType); 
    }

    /**
     * Reads the fields of this structure from the XMIT stream.
     *
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException {
        // The read layout differs from the write layout. serverSpec sits between description and
        // bind, and state comes last after accessType.
        alias = s.readString();
        hostAlias = s.readString();
        description = s.readString();
        serverSpec = s.readString();
        bind = s.readString();        
        port = s.readInt(); 
        listeners = s.readShort(); 
        odkSyncThreads = s.readShort(); 
        odkAsyncThreads = s.readShort();
        // Expected to be IndexAccessType_Auth (0), IndexAccessType_Anonymous (1) or
        // IndexAccessType_Admin (2). The value is stored as received without a range check.
        accessType = s.readShort(); 
        state = s.readShort(); 
        return;
    }

}
