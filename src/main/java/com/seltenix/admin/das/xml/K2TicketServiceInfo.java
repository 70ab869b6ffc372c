package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
  This is an implementation of the Ticket service information structure
    (&verity_services;K2TicketServiceInfo).
    An object of this type contains service-specific information exchanged
    between DAS and the das.exe during Ticket transactions.
*/

public class K2TicketServiceInfo implements Xmitable, ServiceConstants, TicketConstants{

    /** The alias of this Ticket service */
    /*%TAG member_var_attr%*/
    public String alias;
    /** the server spec string of this Ticket service */
    /*%TAG member_var_attr%*/
    String serverSpec;
    /** the description for this Ticket Service */
    /*%TAG member_var_attr%*/
    public String description;
    /** the IP address for this Ticket Service */
    /*%TAG member_var_attr%*/
    public String bind;
    /** the port for this Ticket Service */
    /*%TAG member_var_attr%*/
    public int port;
    /** The host alias for this Ticket service */
    /*%TAG member_var_attr%*/
    public String hostAlias;

    /** The current state of this Ticket service */
    /*%TAG member_var_attr_requested%*/
    short state;
    /** The number of senders */
    /*%TAG member_var_attr%*/
    public short senders;
    /** The number of listeners */
    /*%TAG member_var_attr%*/
    public short listeners;
    /** Value to allow ticket to use its own user parms (from login changes) */
    /*%TAG member_var_attr%*/
    public short useLoginCredentials;
    /** Version information */
    /*%TAG member_var_attr%*/
    VersionInfo version;
    /** Charmap type used by Ticket */
    /*%TAG member_var_attr%*/
    public String ticketCharmap;
    /** Ticket time out */
    /*%TAG member_var_attr%*/
    public int ticketTimeOut;
    /** Ticket time out check */
    /*%TAG member_var_attr%*/
    public int ticketTimeOutCheck;
    /** Location where Distributed Search is installed */
    /*%TAG member_var_attr%*/
    public String vdkHome;
    /** Login type of the service */
    /*%TAG readonly%*/
    short loginType;
    /** Persistence type for user parms */
    /*%TAG readonly%*/
    short persistType;
    /** Flag to user parm filtering based on ExtAuth Authorised User Name */
    /*%TAG member_var_attr%*/
    public short filterExtUserParam = 0;
   

    /**
    Returns the service specification 

    @return String <server_spec>
    */
    public String getServerSpec()
    {
	return serverSpec;
    }

    /**
    Returns the current detailed state of the Ticket server(s), called by the <I>get details</I> method

    @return short
    */

    public short getState(){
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
	  
	  Returns the loginType  value for the service (server) 
	 
          Refer to the &verity_services; elements LoginLDAP, LoginNT and LoginICS.

	  @return short
	*/
        public short getLoginType(){
        // loginType and persistType are filled only by receiveViaXmit and never sent. They stay 0
        // on a fresh instance.
        return loginType;
      }

      /** 
	 
         Refer to the &verity_services; elements LoginLDAP, LoginNT and LoginICS.

	  Returns persist Type value for the service (mount)
	  @return short  
	*/
        public short getPersistType(){
        return persistType;
      }

    /**
     * Writes the editable fields of this structure to the XMIT stream.
     *
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException {
        // Writes editable fields only; serverSpec, state, loginType, persistType and version are
        // never sent. filterExtUserParam is last in both directions, so any field added after it
        // must be added on both sides.
        s.writeString(alias);
        s.writeString(description);
        s.writeString(bind);
        s.writeString(hostAlias);
        s.writeString(ticketCharmap);
        s.writeString(vdkHome);
        s.writeInt(port); 
        s.writeShort(listeners); 
        s.writeShort(senders); 
        s.writeShort(useLoginCredentials); 
        s.writeInt(ticketTimeOut);
        s.writeInt(ticketTimeOutCheck);
        s.writeShort(filterExtUserParam ); 
       
    }

    /**
     * Reads the fields of this structure from the XMIT stream.
     *
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException {
        // Read layout: serverSpec follows alias and state follows vdkHome. loginType, persistType
        // and the nested version object come between ticketTimeOutCheck and filterExtUserParam.
        alias = s.readString();
        serverSpec = s.readString();
        description = s.readString();
        bind = s.readString();
        hostAlias = s.readString();
        ticketCharmap = s.readString();
        vdkHome = s.readString();
        state = s.readShort(); 
        port = s.readInt(); 
        listeners = s.readShort(); 
        senders = s.readShort(); 
        useLoginCredentials = s.readShort();
        ticketTimeOut = s.readInt();
        ticketTimeOutCheck = s.readInt();
        loginType =  s.readShort();
        persistType = s.readShort();
          // version is replaced with a new instance on every read, so getVersionInfo returns null
          // before the first read.
          version = new VersionInfo();
          s.readObject(version);
        filterExtUserParam = s.readShort();
        return;
    }
}
