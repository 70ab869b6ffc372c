package com.seltenix.admin.das;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.K2ErrorConstants;
import com.seltenix.admin.XmitShort;
import com.seltenix.admin.XmitStringArray;
import com.seltenix.admin.das.info.BrokerViewInfo;
import com.seltenix.admin.das.info.BrokerViewInfoArray;
import com.seltenix.admin.das.info.ServerIndexViewInfoArray;
import com.seltenix.admin.das.info.ServerViewInfoArray;
import com.seltenix.admin.das.xml.BrokerDetails;
import com.seltenix.admin.das.xml.BrokerDetailsArray;
import com.seltenix.admin.das.xml.CollDetails;
import com.seltenix.admin.das.xml.CollDetailsArray;
import com.seltenix.admin.das.xml.CollStatsArray;
import com.seltenix.admin.das.xml.IPFilterArray;
import com.seltenix.admin.das.xml.IndexConstants;
import com.seltenix.admin.das.xml.IndexViewDetails;
import com.seltenix.admin.das.xml.K2AdminServiceInfo;
import com.seltenix.admin.das.xml.K2BrokerServiceInfo;
import com.seltenix.admin.das.xml.K2IndexServiceInfo;
import com.seltenix.admin.das.xml.K2ServerServiceInfo;
import com.seltenix.admin.das.xml.K2TicketServiceInfo;
import com.seltenix.admin.das.xml.K2ViewServiceInfo;
import com.seltenix.admin.das.xml.ParaDetails;
import com.seltenix.admin.das.xml.ParaDetailsArray;
import com.seltenix.admin.das.xml.ParaStatsArray;
import com.seltenix.admin.das.xml.ProfileInfo;
import com.seltenix.admin.das.xml.ProfileNetInfo;
import com.seltenix.admin.das.xml.ProfileNetInfoArray;
import com.seltenix.admin.das.xml.QueryLog;
import com.seltenix.admin.das.xml.REConstants;
import com.seltenix.admin.das.xml.REDetails;
import com.seltenix.admin.das.xml.REIndexDetails;
import com.seltenix.admin.das.xml.REIndexDetailsArray;
import com.seltenix.admin.das.xml.REIndexSourceDetails;
import com.seltenix.admin.das.xml.REIndexSourceDetailsArray;
import com.seltenix.admin.das.xml.REIndexTypeDetails;
import com.seltenix.admin.das.xml.REIndexTypeDetailsArray;
import com.seltenix.admin.das.xml.REIndexTypeRelevanceDetails;
import com.seltenix.admin.das.xml.RETxLog;
import com.seltenix.admin.das.xml.SearchCache;
import com.seltenix.admin.das.xml.ServerCPUInfo;
import com.seltenix.admin.das.xml.ServerIndexInfoArray;
import com.seltenix.admin.das.xml.ServiceConstants;
import com.seltenix.admin.das.xml.ServiceStatusLog;
import com.seltenix.admin.das.xml.SourceQueryCache;
import com.seltenix.admin.das.xml.SpiderInfo;
import com.seltenix.admin.das.xml.StyleConstants;
import com.seltenix.admin.das.xml.StyleInfo;
import com.seltenix.admin.das.xml.StyleInfoArray;
import com.seltenix.admin.das.xml.TicketDetails;
import com.seltenix.admin.das.xml.TicketDetailsArray;
import com.seltenix.admin.das.xml.TicketLMInfo;
import com.seltenix.admin.das.xml.TicketPSMInfo;
import com.seltenix.admin.das.xml.TopicSetDetails;
import com.seltenix.admin.das.xml.TopicSetDetailsArray;
import com.seltenix.admin.das.xml.TreeDetails;
import com.seltenix.admin.das.xml.TreeDetailsArray;
import com.seltenix.admin.das.xml.VDKSetting;
import com.seltenix.admin.das.xml.VersionInfo;
import com.seltenix.admin.das.xml.ViewSessionDetails;
import com.seltenix.admin.das.xml.ViewSessionDetailsArray;
import com.seltenix.administration.util.AdminLogger;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitParamList;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Implements the Server administration APIs.
 * 
 */
  public class XML
     extends com.seltenix.admin.das.AdminMethod
     implements ServiceConstants, StyleConstants, IndexConstants,
                REConstants
 {
     /**
      * Every public request below follows one pattern. It builds an XmitParamList from locale and
      * charset, the call's own arguments, super.k2user and a trailing int 0, then hands it to
      * sendReceive with 39 and a per-operation code. Some calls omit the locale. The list carries
      * no names, only positions, so an argument added in the wrong place changes the request
      * without any compile error.
      */
     public static final short Service_Offline = 0;
     public static final short Service_Online  = 1;

     /**
      * Index states run 0 to 2, with Hidden between Offline and Online. Index_Online is 2, not the
      * 1 used by Service_Online.
      */
     public static final short Index_Offline = 0;
     public static final short Index_Hidden  = 1;
     public static final short Index_Online  = 2;

     ///////////////////////////////////////////////////////////////////////////
     // PUBLIC methods
     ///////////////////////////////////////////////////////////////////////////

     public XML( com.seltenix.admin.das.AdminMethod admobj )
     {
         // No state of its own is added. Each request reads getLocale(), getCharSet() and
         // super.k2user at the moment it is built, so changes on the base object apply to the next
         // call.
         super( admobj );
     }

     // Function     : checkServiceState
     // Action       : Check for the state of a Service
     // Arguments    : serverSpec : name for the specific Service instance
     //                               e.g. tic, psm
     //                service    : service type
     // Return Value : State of the Service. See above mentioned Service State
     //                information
     // Exception    : AdminException with the following info:
     //                    BROKER_ERROR
     //                    VERSION_ERROR

     public short checkServiceState( String serverSpec, short service )
        throws IOException, AdminException, StreamException
     {
         // rc is new on every call, so the returned short always comes from this reply and never
         // from an earlier one.
         XmitParamList       arglist = new XmitParamList();
         XmitShort           rc      = new XmitShort();
  
         arglist.addParameter( getLocale()       );
         arglist.addParameter( getCharSet()      );
         arglist.addParameter( serverSpec        );
         arglist.addParameter( service           );
         // k2user is sent on every request in this class, including the two spider calls, which
         // send little else.
         arglist.addParameter( super.k2user      );

         // Every request here except getSpiderInfo and setSpiderInfo ends with this int 0 after
         // k2user. Keep it last.
         arglist.addParameter( 0 );
  
         // The first code is 39 on every call in this class. The second code selects the operation
         // and must stay paired with the argument list built above.
         sendReceive( (short) 39, (short) 107, arglist, rc );
  
         return( rc.getShort() );
     }

     // Function     : deleteService
     // Action       : Delete a service from the configuration database
     // Arguments    : serverSpec : name for the specific Service instance
     //                               e.g. tic
     //                service    : service type. 0 - all
     // Exception    : AdminException with the following info:
     //                    BROKER_ERROR

     public void deleteService( String serverSpec, short service )
        throws IOException, AdminException, StreamException
     {
         XmitParamList       arglist = new XmitParamList();
  
         arglist.addParameter( getLocale()       );
         arglist.addParameter( getCharSet()      );
         arglist.addParameter( serverSpec        );
         arglist.addParameter( service           );
         arglist.addParameter( super.k2user      );

         arglist.addParameter( 0 );
  
         // A null reply target means nothing is read back. The call reports success only by not
         // throwing.
         sendReceive( (short) 39, (short) 47, arglist, null );
     }

     // Function     : detachService
     // Action       : Detach specific Service(s) from configuration
     // Arguments    : spec : name for the specific Service instance
     //                               e.g. tic
     //                type       : service type. 0 - all
     //                host       : if spec is empty, then detach all
     //                             Services specific to host. Optional.
     // Exception    : AdminException with the following info:
     //                    BROKER_ERROR

     public void detachService( String spec, short type, String host )
        throws IOException, AdminException, StreamException
     {
       // Shorter form that sends null for the alias and 0 for the index type. Both forms put the
       // same request on the wire for those values.
       detachService( spec, type, host, null, (short) 0 );
     }

     public void detachService ( String spec, short type, String host, String alias, short itype )
     throws IOException, AdminException, StreamException
     {
       XmitParamList       arglist = new XmitParamList();
  
       arglist.addParameter( getLocale()  );
       arglist.addParameter( getCharSet() );
       arglist.addParameter( spec         );      // Service Spec
       arglist.addParameter( type         );      // Service Type
       arglist.addParameter( host         );      // Host
       arglist.addParameter( alias        );      // Index Alias
       arglist.addParameter( itype        );      // Index type
       arglist.addParameter( super.k2user );
       
       // The order locale, charset, spec, type, host, alias, itype, user, 0 must be kept. alias
       // and itype sit between host and the user.
       arglist.addParameter( 0 );
  
       sendReceive( (short) 39, (short) 48, arglist, null );
     }

     // Function     : getAdminServiceArgs
     // Action       : Get the arguments for K2AdminServiceInfo object
     // Exception    : None

     public K2AdminServiceInfo getAdminServiceArgs( )
     {
         // Returns a new, empty object and sends no request. Callers fill it and pass it to
         // setAdminService. The same holds for every other *Args method in this class.
         return( new K2AdminServiceInfo() );
     }

     // Function     : setAdminService
     // Action       : Configure a K2 Admin Service
     //                This API also used to modify admin service config
     // Arguments    : bIgnoreExist : ignore existing admin service
     //                K2AdminServiceInfo : K2 Admin service configuration info
     // Exception    : AdminException with the following info:
     //                    INVALID_ARGS
     //                    BROKER_ERROR

     public void setAdminService( boolean bIgnoreExist,
                                  K2AdminServiceInfo adminCfg )
        throws IOException, AdminException, StreamException
     {
          // A null config is rejected before any list is built or request sent. The exception is
          // logged and then thrown, so the caller still receives it.
          if ( adminCfg == null )
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }
  
          XmitParamList arglist = new XmitParamList();

          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          // bIgnoreExist goes ahead of the config here and in the other set*Service calls except
          // setIndexService, which sends them the other way round.
          arglist.addParameter( bIgnoreExist );
          arglist.addParameter( adminCfg     );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );
  
          sendReceive( (short) 39, (short) 39, arglist, null );
     }

     // Function     : getAdminServiceInfo
     // Action       : Get K2 Admin service from configuration
     // Arguments    : hostname : server hostname where the admin service
     //                           resides
     // Return Value : K2AdminServiceInfo ojbect
     // Exception    : AdminException with the following info:
     //                    BROKER_ERROR

     public K2AdminServiceInfo getAdminServiceInfo( String hostname )
        throws IOException, AdminException, StreamException
     {
         // A fresh object is filled from each reply, so two calls never share one result.
         K2AdminServiceInfo result = new K2AdminServiceInfo();

         XmitParamList arglist = new XmitParamList();
  
         arglist.addParameter( getLocale()  );
         arglist.addParameter( getCharSet() );
         arglist.addParameter( hostname     );
         arglist.addParameter( super.k2user );

         arglist.addParameter( 0 );
  
         sendReceive( (short) 39, (short) 40, arglist, result );
         return( result );
     }

     // Function     : getBrokerServiceArgs
     // Action       : Get the arguments for Broker service
     // Exception    : None

     public K2BrokerServiceInfo getBrokerServiceArgs()
     {
        return( new K2BrokerServiceInfo() );
     }

     // Function     : setBrokerService
     // Action       : Configure a K2 Broker service
     //                This API also used to modify broker service config
     // Arguments    : bIgnoreExist : ignore existing broker service
     //                K2BrokerServiceInfo : K2 Broker service configuration info
     // Exception    : AdminException with the following info:
     //                    BROKER_ERROR

     public void setBrokerService( boolean bIgnoreExist,
                                   K2BrokerServiceInfo brokerCfg )
        throws IOException, AdminException, StreamException
     {
         // Same null rule as setAdminService: nothing is sent for a null config.
         if( brokerCfg == null )
         {
             AdminException ae = new AdminException( this, K2ErrorConstants.K2Error_MissingArgs );
             AdminLogger.logError( ae );
             throw( ae );
         }

         XmitParamList arglist = new XmitParamList();
  
         arglist.addParameter( getLocale()   );
         arglist.addParameter( getCharSet()  );
         arglist.addParameter( bIgnoreExist  );
         arglist.addParameter( brokerCfg     );
         arglist.addParameter( super.k2user  );

         arglist.addParameter( 0 );

         sendReceive( (short) 39, (short) 41, arglist, null );
     }

     // Function     : getBrokerServiceInfo
     // Action       : Get K2Broker service info
     // Arguments    : hostname : server hostname
     // Return Value : K2BrokerServiceInfo ojbect
     // Exception    : AdminException with the following info:
     //                    BROKER_ERROR

     public K2BrokerServiceInfo getBrokerServiceInfo( String hostname )
        throws IOException, AdminException, StreamException
     {
         // One full round trip per call. getServerSpec uses this only to read the spec.
         K2BrokerServiceInfo result = new K2BrokerServiceInfo();

         XmitParamList arglist = new XmitParamList();
  
         arglist.addParameter( getLocale()   );
         arglist.addParameter( getCharSet()  );
         arglist.addParameter( hostname      );
         arglist.addParameter( super.k2user  );

         arglist.addParameter( 0 );

         sendReceive( (short) 39, (short) 42, arglist, result );
         return( result );
     }

     // Function     : getServerServiceArgs
     // Action       : Get the arguments for Server service
     // Exception    : None

     public K2ServerServiceInfo getServerServiceArgs()
     {
        return( new K2ServerServiceInfo() );
     }

     // Function     : setServerService
     // Action       : Configure a K2 Server service
     //                This API also used to modify Server service config
     // Arguments    : bIgnoreExist : ignore existing Server service
     //                K2ServerServiceInfo : K2 Server service 
     //                                      configuration info
     // Exception    : AdminException with the following info:
     //                    NONPRIV_WARNING
     //                    LIMIT_WARNING
     //                    BROKER_ERROR

     public void setServerService( boolean bIgnoreExist,
                                   K2ServerServiceInfo serverCfg )
        throws IOException, AdminException, StreamException
     {
         // Same null rule as the other service setters. The header's warnings come from the reply,
         // not from this check.
         if( serverCfg == null )
         {
             AdminException ae = new AdminException( this, K2ErrorConstants.K2Error_MissingArgs );
             AdminLogger.logError( ae );
             throw( ae );
         }

         XmitParamList arglist = new XmitParamList();

         arglist.addParameter( getLocale()   );
         arglist.addParameter( getCharSet()  );
         arglist.addParameter( bIgnoreExist  );
         arglist.addParameter( serverCfg     );
         arglist.addParameter( super.k2user  );

         arglist.addParameter( 0 );

         sendReceive( (short) 39, (short) 43, arglist, null );
     }

     // Function     : getServerServiceInfo
     // Action       : Get K2Server service info
     // Arguments    : hostname : server hostname
     // Return Value : K2ServerServiceInfo ojbect
     // Exception    : AdminException with the following info:
     //                    NONPRIV_WARNING
     //                    LIMIT_WARNING

     public K2ServerServiceInfo getServerServiceInfo( String hostname )
        throws IOException, AdminException, StreamException
     {
         K2ServerServiceInfo result = new K2ServerServiceInfo();

         XmitParamList arglist = new XmitParamList();
  
         arglist.addParameter( getLocale()   );
         arglist.addParameter( getCharSet()  );
         arglist.addParameter( hostname      );
         arglist.addParameter( super.k2user  );

         arglist.addParameter( 0 );

         sendReceive( (short) 39, (short) 44, arglist, result );   
         return( result );
     }

     // Function     : getServerCPUInfoArgs 
     // Action       : Get the arguments for ServerCPUInfo object
     // Exception    : None

     public ServerCPUInfo getServerCPUInfoArgs()
     {
         return( new ServerCPUInfo() );
     }     

     // Function     : setServerCPUInfo
     // Action       : Set license CPU info for vserver
     // Arguments    : ServerCPUInfo : CPU License information
     // Exception    : AdminException with the following info:
     //                    LICENSE_ERROR

     public void setServerCPUInfo( ServerCPUInfo info )
        throws IOException, AdminException, StreamException
     {
         // The null check runs first; nothing reaches the wire for a null info.
         if( info == null )
         {
             AdminException ae = new AdminException( this, K2ErrorConstants.K2Error_MissingArgs );
             AdminLogger.logError( ae );
             throw( ae );
         }

         XmitParamList arglist = new XmitParamList();

         // No locale is sent for this request; the list starts with the charset.
         arglist.addParameter( getCharSet() );
         arglist.addParameter( info         );
         arglist.addParameter( super.k2user );

         arglist.addParameter( 0 );

         sendReceive( (short) 39, (short) 112, arglist, null );
     }
     
     // Function     : getTicketServiceArgs
     // Action       : Get the arguments for K2Ticket Service
     // Exception    : None

     public K2TicketServiceInfo getTicketServiceArgs()
     {
         return( new K2TicketServiceInfo() );
     }

     // Function     : setTicketService
     // Action       : Configure a K2Ticket service
     //                This API also used to modify ticket service config
     // Arguments    : bIgnoreExist - ignore existing ticket server
     //                K2TicketServiceInfo : K2 Ticket service configuration info
     // Exception    : AdminException with the following info:
     //                    BROKER_ERROR

     public void setTicketService( boolean bIgnoreExist,
                                   K2TicketServiceInfo ticketCfg )
        throws IOException, AdminException, StreamException
     {
         // Same null rule as the other service setters.
         if( ticketCfg == null )
         {
             AdminException ae = new AdminException( this, K2ErrorConstants.K2Error_MissingArgs );
             AdminLogger.logError( ae );
             throw( ae );
         }

         XmitParamList arglist = new XmitParamList();

         arglist.addParameter( getLocale()   );
         arglist.addParameter( getCharSet()  );
         arglist.addParameter( bIgnoreExist  );
         arglist.addParameter( ticketCfg     );
         arglist.addParameter( super.k2user  );

         arglist.addParameter( 0 );

         sendReceive( (short) 39, (short) 45, arglist, null );
     }

     // Function     : getTicketServiceInfo
     // Action       : Get K2Ticket service info
     // Arguments    : hostname : server hostname
     // Return Value : K2TicketServiceInfo ojbect
     // Exception    : AdminException with the following info:
     //                    BROKER_ERROR

     public K2TicketServiceInfo getTicketServiceInfo( String hostname )
        throws IOException, AdminException, StreamException
     {
         K2TicketServiceInfo result = new K2TicketServiceInfo();

         XmitParamList arglist = new XmitParamList();
  
         arglist.addParameter( getLocale()   );
         arglist.addParameter( getCharSet()  );
         arglist.addParameter( hostname      );
         arglist.addParameter( super.k2user  );

         arglist.addParameter( 0 );

         sendReceive( (short) 39, (short) 46, arglist, result );
         return( result );
     }

     // Function     : getIndexServiceArgs
     // Action       : Get the arguments for K2Index Service
     // Exception    : None

     public K2IndexServiceInfo getIndexServiceArgs() 
     {
         return ( new K2IndexServiceInfo() );
     } 
     
     // Function     : setIndexService
     // Action       : Configure a K2Index service
     //                This API also used to modify index service config
     // Arguments    : bIgnoreExist - ignore existing index server
     //                K2IndexServiceInfo : K2 Index service configuration info
     // Exception    : AdminException with the following info:
     //                    BROKER_ERROR

     public void setIndexService( boolean bIgnoreExist,
                                  K2IndexServiceInfo indexCfg )
          throws IOException, AdminException, StreamException
     {
          // Checked before the list is built, as with the other service setters.
          if (indexCfg == null) {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw(ae);
          }
          
          XmitParamList arglist = new XmitParamList();

          // No locale is sent, and indexCfg goes before bIgnoreExist. Keep this order even though
          // it differs from the method's parameters and from the other set*Service calls.
          arglist.addParameter(getCharSet());
          arglist.addParameter(indexCfg);
          arglist.addParameter(bIgnoreExist);
          arglist.addParameter(super.k2user);
          arglist.addParameter(0);

          sendReceive( (short) 39, (short) 114, arglist, null );
     }

     // Function     : getIndexServiceInfo
     // Action       : Get K2Index service info
     // Arguments    : host : server hostname
     // Return Value : K2IndexServiceInfo ojbect
     // Exception    : AdminException with the following info:
     //                    BROKER_ERROR
     
     public K2IndexServiceInfo getIndexServiceInfo( String host )
          throws IOException, AdminException, StreamException
     {
          // This getter still sends the locale, though setIndexService does not.
          K2IndexServiceInfo result = new K2IndexServiceInfo();
          
          XmitParamList arglist = new XmitParamList();
          
          arglist.addParameter(getLocale());
          arglist.addParameter(getCharSet());
          arglist.addParameter(host);
          arglist.addParameter(super.k2user);
          
          arglist.addParameter(0);
          
          sendReceive( (short) 39, (short) 115, arglist, result );
          return result;
     }

     // Function     : getServiceStatusLogArgs()
     // Action       : Get Service Status Logging arguments
     // Arguments    : None
     // Return Value : ServiceStatusLog object
     // Exception    : None

     public ServiceStatusLog getServiceStatusLogArgs()
     {
         return( new ServiceStatusLog() );
     }

     // Function     : setServiceStatusLog()
     // Action       : Set Service Status Logging Information
     // Arguments    : sHost - Server host name
     //                service - Service type
     //                slog     - Service Status log data
     // Return Value : None
     // Exception    : INVALID_ARGS

     public void setServiceStatusLog( String sHost, short service,
                                      ServiceStatusLog slog )
          throws IOException, AdminException, StreamException
     {
          // Only slog is checked. sHost and service are sent as given.
          if (slog == null) 
          {
               AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
               AdminLogger.logError( ae );
               throw(ae);
          }
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter(getLocale());
          arglist.addParameter(getCharSet());
          arglist.addParameter(sHost);
          arglist.addParameter(service);
          // service goes before slog, matching getServiceStatusLog up to that point.
          arglist.addParameter(slog);
          arglist.addParameter(super.k2user);

          arglist.addParameter(0);

          sendReceive((short) 39, (short) 102, arglist, null);
     }

     // Function     : getServiceStatusLog()
     // Action       : Get Service Status Logging Information
     // Arguments    : sHost - Server host name
     //                service - Service type
     // Return Value : Service status information
     // Exception    : NOSUCHENTRY

     public ServiceStatusLog getServiceStatusLog( String sHost, short service )
          throws IOException, AdminException, StreamException
     {
          // A fresh log object is filled from the reply on each call.
          ServiceStatusLog sSLog = new ServiceStatusLog();
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter(getLocale());
          arglist.addParameter(getCharSet());
          arglist.addParameter(sHost);
          arglist.addParameter(service);
          arglist.addParameter(super.k2user);

          arglist.addParameter(0);

          sendReceive((short) 39, (short) 103, arglist, sSLog);
          return sSLog;
     }

     // Function     : getAttachBrokerInfo
     // Action       : Get broker(s) for a specific service
     // Arguments    : spec : service specification
     //                host : server hostname that the service resides
     // Return Value : BrokerDetailsArray object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public BrokerDetailsArray getAttachBrokerInfo( String spec, String host )
        throws IOException, AdminException, StreamException
     {
         // Shorter form sending null for the alias and 0 for the index type.
         return getAttachBrokerInfo( spec, host, null, (short) 0 );
     }
     
     public BrokerDetailsArray getAttachBrokerInfo
                                  (String spec,String host,String alias,short itype)
     throws IOException, AdminException, StreamException
     {
          BrokerDetailsArray barray = new BrokerDetailsArray();
          XmitParamList      arglist = new XmitParamList();

          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( host         );
          // alias and itype follow host, the same placement as in detachService.
          arglist.addParameter( alias        );
          arglist.addParameter( itype        );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 50, arglist,  barray );
          return( barray );
     }

     // Function     : getBrokerArgs()
     // Action       : Get Broker Details arguments
     // Arguments    : None
     // Return Value : BrokerDetails object
     // Exception    : None

     public BrokerDetails getBrokerArgs()
     {
         return( new BrokerDetails() );
     }

     // Function     : setAttachBrokerInfo
     // Action       : Attach/Detach Broker(s) for a specific service
     // Arguments    : sType : service type
     //                bAttach : true (Attach)/ false (Detach)
     //                bDetails : BrokerDetails object
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setAttachBrokerInfo( String sType, boolean bAttach,
                                      BrokerDetails bDetails )
       throws IOException, AdminException, StreamException
     {
          // A null details object is rejected before any request is made.
          if (bDetails == null) 
          {
              AdminException ae = new AdminException( this, K2ErrorConstants.K2Error_MissingArgs );
              AdminLogger.logError( ae );
              throw( ae );
          }
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter(getLocale());
          arglist.addParameter(getCharSet());
          // sType is a String here, while other calls in this class pass service types as shorts.
          // It is sent as a string.
          arglist.addParameter(sType);
          // One operation code covers both attach and detach. bAttach alone selects between them.
          arglist.addParameter(bAttach);
          arglist.addParameter(bDetails);
          arglist.addParameter(super.k2user);

          arglist.addParameter(0);

          sendReceive((short) 39, (short) 49, arglist, null);
     }

     // Function     : getAttachListBrokerInfo
     // Action       : Get list of services that this broker serves
     // Arguments    : bSpec : broker specification
     //                type  : service type
     // Return Value : String array of attached broker info ("k2admin_1.fmp")
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public String[] getAttachListBrokerInfo( String bSpec, short type )
        throws IOException, AdminException, StreamException
     {
         XmitParamList arglist = new XmitParamList();
         arglist.addParameter( getLocale()  );
         arglist.addParameter( getCharSet() );
         arglist.addParameter( bSpec        );
         arglist.addParameter( type         );
         arglist.addParameter( super.k2user );

         arglist.addParameter( 0 );

         // The reply holder is created after the argument list. Nothing is sent until sendReceive,
         // so this order has no effect.
         XmitStringArray sarray = new XmitStringArray();

         sendReceive( (short) 39, (short) 51, arglist, sarray );
         // The array comes straight from the reply holder and is not copied by this method.
         return( sarray.getStringArray() );
     }

     // Function     : getAttachTicketArgs
     // Action       : Get the argument for ticket servers
     // Arguments    : None
     // Exception    : None

     public TicketDetails getAttachTicketArgs()
     {
         return( new TicketDetails() );
     }

     // Function     : setAttachTicketInfo
     // Action       : Set the ticket server(s) to a service
     // Arguments    : sSpec : service specification
     //                sType : service type
     //                bAttach : true (Attach)/ false (Detach)
     //                tDetails : Ticket Details
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setAttachTicketInfo( String sSpec, short sType,
                                         boolean bAttach, TicketDetails tDetails )
       throws IOException, AdminException, StreamException
     {
          // A null details object is rejected before any request is made.
          if (tDetails == null) 
          {
              AdminException ae = new AdminException( this, K2ErrorConstants.K2Error_MissingArgs );
              AdminLogger.logError( ae );
              throw( ae );
          }
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter(getLocale());
          arglist.addParameter(getCharSet());
          arglist.addParameter(sSpec);
          arglist.addParameter(sType);
          // As in setAttachBrokerInfo, bAttach alone decides attach or detach under one operation
          // code. Here the service type is a short.
          arglist.addParameter(bAttach);
          arglist.addParameter(tDetails);
          arglist.addParameter(super.k2user);

          arglist.addParameter(0);

          sendReceive((short) 39, (short) 52, arglist, null);
     }

     // Function     : getAttachTicketInfo
     // Action       : Get list of ticket servers for a service
     // Arguments    : spec : service specification
     //                type : service type
     //                host : server hostname that the ticket server resides.
     //                        Could be empty.
     // Return Value : TicketDetailsArray object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public TicketDetailsArray getAttachTicketInfo( String spec, short type, String host )
        throws IOException, AdminException, StreamException
     {
         // Shorter form sending null for the alias and 0 for the index type. The header allows
         // host to be empty.
         return getAttachTicketInfo( spec, type, host, null, (short) 0 );
     }
     
     public TicketDetailsArray getAttachTicketInfo( String spec, short type, String host, String alias, short itype )
        throws IOException, AdminException, StreamException
     {
         TicketDetailsArray tarray = new TicketDetailsArray();
         XmitParamList      arglist = new XmitParamList();

         arglist.addParameter( getLocale()  );
         arglist.addParameter( getCharSet() );
         arglist.addParameter( spec         );
         arglist.addParameter( type         );
         arglist.addParameter( host         );
         arglist.addParameter( alias        );
         arglist.addParameter( itype        );
         arglist.addParameter( super.k2user );

         arglist.addParameter( 0 );

         sendReceive( (short) 39, (short) 53, arglist, tarray );
         return( tarray );
     }

     // Function     : getAttachListTicketInfo
     // Action       : Get list of ticket servers for a service
     // Arguments    : sSpec : service specification
     //                sType : service type
     // Return Value : String Array ("k2admin_1.tic")
     // Exception    : SERVER_ERROR

     public String[] getAttachListTicketInfo( String sSpec, short sType )
        throws IOException, AdminException, StreamException
     {
         XmitParamList arglist = new XmitParamList();
         arglist.addParameter( getLocale()  );
         arglist.addParameter( getCharSet() );
         arglist.addParameter( sSpec        );
         arglist.addParameter( sType        );
         arglist.addParameter( super.k2user );

         arglist.addParameter( 0 );

         // Same reply handling as getAttachListBrokerInfo: the array is returned as the holder
         // gives it.
         XmitStringArray sarray = new XmitStringArray();

         sendReceive((short) 39, (short) 54, arglist, sarray);
         return( sarray.getStringArray() );
     }

     // Function     : getVersionInfoArgs
     // Action       : Get version information arguments
     // Return Value : VersionInfo object
     // Exception    : None

     public VersionInfo getVersionInfoArgs()
     {
         return( new VersionInfo() );
     }

     // Function     : setVersionInfo
     // Action       : Set version information
     // Arguments    : name - version name
     //                service - service type
     //                vinfo - VersionInfo data 
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setVersionInfo( String name, short service, VersionInfo vinfo )
        throws IOException, AdminException, StreamException
     {
          // A null vinfo is rejected before any request is made.
          if (vinfo == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( name          );
          arglist.addParameter( service       );
          arglist.addParameter( vinfo         );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 55, arglist, null );
     }

     // Function     : getVdkSettingArgs
     // Action       : Get VDK setting argument
     // Exception    : None

     public VDKSetting getVdkSettingArgs()
     {
         return( new VDKSetting() );
     }

     // Function     : setIndexVdkSettingInfo
     // Action       : Set VDK setting information for a index
     // Arguments    : spec : service specification
     //                alias : K2 index alias name
     //                type : index type
     //                vSet : VDK setting data
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setIndexVdkSettingInfo( String spec, String alias, short type, 
                                         VDKSetting vSet )
        throws IOException, AdminException, StreamException
     {
          // Only vSet is checked. spec and alias are sent as given.
          if (vSet == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( alias         );
          // type sits between alias and vSet. The per-service setVdkSettingInfo has neither alias
          // nor type.
          arglist.addParameter( type          );
          arglist.addParameter( vSet          );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 68, arglist, null );
     }

     // Function     : setVdkSettingInfo
     // Action       : Set VDK setting information for a service
     // Arguments    : sSpec : service specification
     //                vSet : VDK setting data
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setVdkSettingInfo( String sSpec, VDKSetting vSet )
        throws IOException, AdminException, StreamException
     {
          // A null setting is rejected before any request is made.
          if (vSet == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( sSpec         );
          arglist.addParameter( vSet          );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 56, arglist, null );
     }

     // Function     : getSearchCacheArgs
     // Action       : Get search cache argument
     // Exception    : None

     public SearchCache getSearchCacheArgs()
     {
         return( new SearchCache() );
     }

     // Function     : setSearchCacheInfo
     // Action       : Set search cache information
     // Arguments    : spec : service specification
     //                type : service type
     //                sCache : SearchCache data
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setSearchCacheInfo( String spec, short type,  
                                     SearchCache sCache )
        throws IOException, AdminException, StreamException
     {
          // A null cache object is rejected before any request is made.
          if (sCache == null ) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( type          );
          arglist.addParameter( sCache        );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive((short) 39, (short) 57, arglist, null);
     }

     // Function     : getSourceQueryCacheArgs
     // Action       : Get Query cache argument
     // Exception    : None

     public SourceQueryCache getSourceQueryCacheArgs()
     {
         return( new SourceQueryCache() );
     }

     // Function     : setSourceQueryCacheInfo
     // Action       : Set query cache information for a index
     // Arguments    : spec : service specification
     //                sqCache : SourceQueryCache data
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setSourceQueryCacheInfo( String spec, 
					  SourceQueryCache sqCache )
          throws IOException, AdminException, StreamException
     {
          // A null cache object is rejected before any request is made.
          if (sqCache == null ) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( sqCache       );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive((short) 39, (short) 58, arglist, null);
     }

     // Function     : getRETxLogArgs
     // Action       : Get Result Hit Time Limit/count argument
     // Exception    : None

     public RETxLog getRETxLogArgs()
     {
          return( new RETxLog() );
     }

     // Function     : setRETxLogInfo
     // Action       : Set Result Hit Time Limit/count for a index
     // Arguments    : spec : Service spec
     //                service : Service type
     //                sRETx   : RETxLog object
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setRETxLogInfo( String spec, short service, RETxLog sRETx )
           throws IOException, AdminException, StreamException
     {
          // A null log object is rejected before any request is made.
          if (sRETx == null ) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( service          );
          arglist.addParameter( sRETx         );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 60, arglist, null );
     }

     // Function     : getIndexViewDetailsArgs
     // Action       : Get view index operation details argument
     // Exception    : None

     public IndexViewDetails getIndexViewDetailsArgs()
     {
          return( new IndexViewDetails() );
     }

     // Function     : setIndexViewDetails
     // Action       : Set Index view specific operation details
     // Arguments    : spec : service specification
     //                alias : K2 Index alias
     //                type  : index type
     //                iInfo   : Index Information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setIndexViewDetails( String spec, String alias,
                                      short type, IndexViewDetails iInfo )
          throws IOException, AdminException, StreamException
     {
          // A null details object is rejected before any request is made.
          if (iInfo == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( alias         );
          arglist.addParameter( type          );
          arglist.addParameter( iInfo         );
          arglist.addParameter( super.k2user  );
          
          arglist.addParameter( 0 );

          sendReceive((short) 39, (short) 70, arglist, null);
     }

     // Function     : getCollInfoArgs
     // Action       : Get Collection Details argument
     // Exception    : None

     public CollDetails getCollInfoArgs()
     {
         return( new CollDetails() );
     }

     // Function     : setCollInfo
     // Action       : Set Collection Information Details
     // Arguments    : bCreate : true (create new)/false (modify existing)
     //                cInfo   : Collection Information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setCollInfo( String spec, boolean bCreate,
                              CollDetails cInfo )
          throws IOException, AdminException, StreamException
     {
          // bCreate chooses create or modify under one operation code. A null cInfo is rejected
          // first.
          if (cInfo == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( bCreate       );
          arglist.addParameter( cInfo         );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 63, arglist, null );
     }

     // Function     : getCollInfo
     // Action       : Get Collection Information Details
     // Arguments    : spec : service 
     //                alias: K2 Index Alias Name
     // Return Value : CollDetailsArray
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public CollDetailsArray getCollInfo( String spec, String alias )
          throws IOException, AdminException, StreamException
     {
          CollDetailsArray carray = new CollDetailsArray();
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( alias        );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );

          sendReceive((short) 39, (short) 62, arglist, carray);
          return( carray );
     }

     // Function     : getCollStats
     // Action       : Get Collection Statistics Information
     // Arguments    : spec : service 
     //                alias: K2 Index Alias Name
     //                cname: Coll Name
     //                flag : 0(Coll Summary)  1(Para/Tree Summary)
     //                       2(Para Summary)
     // Return Value : CollStatsArray object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public CollStatsArray getCollStats( String spec, String alias, String cname, int flag )
          throws IOException, AdminException, StreamException
     {
          CollStatsArray csarray = new CollStatsArray();

          XmitParamList arglist = new XmitParamList();
          // No locale is sent here or in getParaStats; the list starts with the charset.
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( alias        );
          arglist.addParameter( cname        );
          // flag is an int while type codes elsewhere are shorts. Keep the declared type, because
          // the static type picks the addParameter overload.
          arglist.addParameter( flag         );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 8487, arglist, csarray );
          return( csarray );
     }

     // Function     : getTreeInfoArgs
     // Action       : Get Tree Information Details Arguments
     // Exception    : None

     public TreeDetails getTreeInfoArgs()
     {
         return( new TreeDetails() );
     }

     // Function     : setTreeInfo
     // Action       : Set Tree Information Details
     // Arguments    : bCreate : true (create new)/false (modify existing)
     //                tInfo   : Tree Information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setTreeInfo( String spec, boolean bCreate,
                              TreeDetails tInfo )
          throws IOException, AdminException, StreamException
     {
          // A null tInfo is rejected before any request is made.
          if (tInfo == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( bCreate       );
          arglist.addParameter( tInfo         );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 65, arglist, null );
     }

     // Function     : getTreeInfo
     // Action       : Get Tree Information Details
     // Arguments    : spec : service 
     //                alias: K2 Index Alias Name
     // Return Value : TreeDetailsArray object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public TreeDetailsArray getTreeInfo( String spec, String alias )
          throws IOException, AdminException, StreamException
     {
          TreeDetailsArray tarray = new TreeDetailsArray();
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( alias        );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );

          sendReceive((short) 39, (short) 64, arglist, tarray);
          return( tarray );
     }

     // Function     : getParaInfoArgs
     // Action       : Get Para Information Details argument
     // Exception    : None

     public ParaDetails getParaInfoArgs()
     {
         return( new ParaDetails() );
     }

     // Function     : setParaInfo
     // Action       : Set Paragraph Information Details
     // Arguments    : bCreate : true (create new)/false (modify existing)
     //                pInfo   : Paragraph Information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setParaInfo( String spec, boolean bCreate,
                              ParaDetails pInfo )
          throws IOException, AdminException, StreamException
     {
         // Sends the object's current locale. The four-argument form lets a caller send another
         // locale for this one request without changing the object.
         setParaInfo(spec,bCreate,getLocale(),pInfo);
     }
     
     public void setParaInfo( String spec, boolean bCreate, String locale,
                              ParaDetails pInfo )
          throws IOException, AdminException, StreamException
     {
          if (pInfo == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          // Only the locale is taken from the argument; the charset still comes from the object.
          arglist.addParameter( locale   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( bCreate       );
          arglist.addParameter( pInfo         );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 67, arglist, null );
     }

     // Function     : getParaInfo
     // Action       : Get Para Information Details
     // Arguments    : spec : service 
     //                alias: K2 Index Alias Name
     // Return Value : ParaDetailsArray
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public ParaDetailsArray getParaInfo( String spec, String alias )
          throws IOException, AdminException, StreamException
     {
          ParaDetailsArray parray = new ParaDetailsArray();
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( alias        );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );

          sendReceive((short) 39, (short) 66, arglist, parray);
          return( parray );
     }


     // Function     : getParaStats
     // Action       : Get Para Statistics Information
     // Arguments    : spec : service 
     //                alias: K2 Index Alias Name
     //                name : Para Name
     //                flag : 0 (General Info)  1 (Detailed)
     // Return Value : ParaStatsArray object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public ParaStatsArray getParaStats( String spec, String alias,
                                         String name, int flag )
          throws IOException, AdminException, StreamException
     {
          ParaStatsArray parray = new ParaStatsArray();

          XmitParamList arglist = new XmitParamList();
          // No locale is sent; flag is an int, as in getCollStats.
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( alias        );
          arglist.addParameter( name         );
          arglist.addParameter( flag         );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 8488, arglist, parray );
          return( parray );
     }


     // Function     : getTopicSetInfoArgs
     // Action       : Get TopicSet Information Details arguments
     // Exception    : None

     public TopicSetDetails getTopicSetInfoArgs()
     {
         return( new TopicSetDetails() );
     }

     // Function     : setTopicSetInfo
     // Action       : Set TopicSet Information Details
     // Arguments    : spec    : service specification
     //                bCreate : true (create new)/false (modify existing)
     //                tInfo   : TopicSet Information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setTopicSetInfo( String spec, boolean bCreate,
                                  TopicSetDetails tInfo )
          throws IOException, AdminException, StreamException
     {
          // A null tInfo is rejected before any request is made.
          if (tInfo == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          // tInfo is added before bCreate, the reverse of setCollInfo, setTreeInfo and
          // setParaInfo. Keep this order.
          arglist.addParameter( tInfo         );
          arglist.addParameter( bCreate       );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 116, arglist, null );
     }

     // Function     : getTopicSetInfo
     // Action       : Get TopicSet Information Details
     // Arguments    : spec : service 
     //                alias: K2 Index Alias Name
     // Return Value : TopicSetDetailsArray object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public TopicSetDetailsArray getTopicSetInfo( String spec, String alias )
          throws IOException, AdminException, StreamException
     {
          TopicSetDetailsArray tarray = new TopicSetDetailsArray();
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( alias        );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );

          sendReceive((short) 39, (short) 117, arglist, tarray);
          return( tarray );
     }


     // Function     : getREIndexTypeRelevanceArgs
     // Action       : Get Relevance Subobject argument
     // Exception    : None

     public REIndexTypeRelevanceDetails getREIndexTypeRelevanceArgs()
     {
          return( new REIndexTypeRelevanceDetails() );
     }

     // Function     : setREIndexTypeRelevanceInfo
     // Action       : Set RE Index Type Relevance Information Details
     // Arguments    : spec   - Service spec
     //                iType  - Index type
     //                bCreate - true (create new)/false (modify existing)
     //                rInfo   - RE IndexType Relevance Information
     // Return Value : None 
     // Exception    : INVALID_ARGS
     //                RE_ERROR

     public void setREIndexTypeRelevanceInfo ( String spec, String iType,
                                               boolean bCreate, REIndexTypeRelevanceDetails rInfo )
          throws IOException, AdminException, StreamException
     {
          if (rInfo == null) {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();

          // The RE requests from here through setREIndexInfo send no locale; each list begins with
          // the charset.
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( iType        );
          arglist.addParameter( bCreate      );
          arglist.addParameter( rInfo        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 123, arglist, null );
     }

     // Function     : getREIndexTypeRelevanceInfo
     // Action       : Get Relevance Subobject setting
     // Arguments    : spec : service specification
     //                alias : K2 index alias name
     //                rEngine : relevance engine
     //                rType : Relevance SubObject as string
     //                        relevance, concept, statistical
     // Return Value : REIndexTypeRelevanceDetails object
     // Exception    : INVALID_ARGS
     //                RE_ERROR

     public REIndexTypeRelevanceDetails getREIndexTypeRelevanceInfo
            ( String spec, String alias, short rEngine, String rType )
       throws IOException, AdminException, StreamException
     {
          // A fresh details object is filled from the reply on each call.
          REIndexTypeRelevanceDetails
            retrInfo = new REIndexTypeRelevanceDetails();

          XmitParamList arglist = new XmitParamList();

          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( alias        );
          // rEngine is a short and rType a string. Both are sent in the order the method takes
          // them, and the delete call below uses the same order.
          arglist.addParameter( rEngine      );
          arglist.addParameter( rType        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 124, arglist, retrInfo );
          return( retrInfo );
     }

    // Function      : deleteREIndexTypeRelevanceInfo
     // Action       : Delete Relevance Subobject setting
     // Arguments    : spec : service specification
     //                alias : K2 index alias name
     //                rEngine : relevance engine
     //                rType : Relevance SubObject as string
     //                        relevance, concept, statistical
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                RE_ERROR

     public void deleteREIndexTypeRelevanceInfo
            ( String spec, String alias, short rEngine, String rType )
       throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();

          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( alias        );
          arglist.addParameter( rEngine       );
          arglist.addParameter( rType        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 125, arglist, null );

     }

     // Function     : getREIndexTypeArgs()
     // Action       : Get Index Type Arguments
     // Arguments    : None
     // Return Value : REIndexTypeDetails object
     // Exception    : None

     public REIndexTypeDetails getREIndexTypeArgs()
     {
         return( new REIndexTypeDetails() );
     }

     // Function     : setREIndexTypeInfo
     // Action       : Set Index Type Information
     // Arguments    : spec   : service specification
     //                bCreate : true (create new)/false (modify existing)
     //                rIInfo  : Index Type Information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR     

     public void setREIndexTypeInfo( String spec,  boolean bCreate,
                                     REIndexTypeDetails rIInfo )
          throws IOException, AdminException, StreamException
     {
          // A null rIInfo is rejected before any request is made.
          if (rIInfo == null) {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( bCreate      );
          arglist.addParameter( rIInfo       );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 8480, arglist, null );

     }

     // Function     : getREIndexTypeInfo
     // Action       : Get Index Type Details
     // Arguments    : spec : service specification
     //                alias : K2Re index alias name
     // Return Value : REIndexTypeDetailsArray object
     // Exception    : INVALID_ARGS
     //                RE_ERROR     

     public REIndexTypeDetailsArray getREIndexTypeInfo(String spec,String alias)
          throws IOException, AdminException, StreamException
     {
          REIndexTypeDetailsArray rIArray = new REIndexTypeDetailsArray();

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( alias        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 8481, arglist, rIArray );
          return( rIArray );

     }

     // Function     : deleteREIndexTypeInfo
     // Action       : Delete Index Type
     // Arguments    : spec : service specification
     //                alias : K2Re index type alias name
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                RE_ERROR     

     public void deleteREIndexTypeInfo(String spec,String alias)
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( alias        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 8482, arglist, null );
     }

     // Function     : getREArgs()
     // Action       : Get RE Arguments
     // Arguments    : None
     // Return Value : RE Details
     // Exception    : None

     public REDetails getREArgs() 
     {
          return( new REDetails() );
     }

     // Function     : setREInfo
     // Action       : Set RE Information Details
     // Arguments    : spec   : service specification
     //                rInfo   : RE Information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                RE_ERROR

     public void setREInfo( String spec, REDetails rInfo ) 
             throws IOException, AdminException, StreamException 
     {
          // A null rInfo is rejected before any request is made.
          if (rInfo == null) {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( rInfo        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 8483, arglist, null );
     }
     
     // Function     : getREInfo
     // Action       : Get RE Information Details
     // Arguments    : spec : service specification
     // Return Value : RE Details
     // Exception    : INVALID_ARGS
     //                RE_ERROR

     public REDetails getREInfo(String spec)
             throws IOException, AdminException, StreamException
     {
          REDetails rInfo = new REDetails();

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 8484, arglist, rInfo );
          return rInfo;
     }

     // Function     : getREIndexSourceArgs
     // Action       : Get RE Index Source Arguments
     // Arguments    : None
     // Return Value : REIndexSourceDetails object
     // Exception    : None

     public REIndexSourceDetails getREIndexSourceArgs()
     {
         return( new REIndexSourceDetails() );
     }

     // Function     : setREIndexSourceInfo
     // Action       : Set RE Index Source Information Details
     // Arguments    : spec   : service specification
     //                iType  : Index name
     //                bCreate : true (create new)/false (modify existing)
     //                rInfo  : RE Index Source Information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                RE_ERROR

     public void setREIndexSourceInfo ( String spec, String iType,
                                        boolean bCreate, REIndexSourceDetails rInfo )
          throws IOException, AdminException, StreamException
     {
          // A null rInfo is rejected before any request is made.
          if (rInfo == null) {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();

          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( iType        );
          arglist.addParameter( bCreate      );
          arglist.addParameter( rInfo        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 118, arglist, null );
     }

     // Function     : getREIndexSourceInfo
     // Action       : Get RE Index Source Information Details
     // Arguments    : spec   : service specification
     //                iType  : Index name
     //                sName  : Source name
     // Return Value : REIndexSourceDetailsArray object
     // Exception    : INVALID_ARGS
     //                RE_ERROR

     public REIndexSourceDetailsArray getREIndexSourceInfo(String spec,
                                        String iType, String sName)
          throws IOException, AdminException, StreamException
     {
          REIndexSourceDetailsArray rIArray = new REIndexSourceDetailsArray();

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( iType        );
          arglist.addParameter( sName        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 119, arglist, rIArray );

          return( rIArray );
     }

     // Function     : deleteREIndexSourceInfo
     // Action       : Delete RE Index Source Information Details
     // Arguments    : spec   : service specification
     //                iType  : Index name
     //                sName  : Source name
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                RE_ERROR
     
     public void deleteREIndexSourceInfo(String spec,
                                         String iType, String sName)
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( iType        );
          arglist.addParameter( sName        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 120, arglist, null );
     }
     
     // Function     : getREIndexArgs()
     // Action       : Get RE Index Arguments
     // Arguments    : None
     // Return Value : REIndexDetails object
     // Exception    : None

     public REIndexDetails getREIndexArgs()
     {
          return( new REIndexDetails() );
     }
     
     // Function     : setREIndexInfo
     // Action       : Set RE Index Information Details
     // Arguments    : spec   : service specification
     //                bCreate : true (create new)/false (modify existing)
     //                iInfo   : RE Index Information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                RE_ERROR
     
     public void setREIndexInfo( String spec, boolean bCreate,
                                 REIndexDetails iInfo )
          throws IOException, AdminException, StreamException
     {
          // A null iInfo is rejected before any request is made.
          if (iInfo == null) {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( bCreate      );
          arglist.addParameter( iInfo        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 121, arglist, null );
     }

     // Function     : getREIndexInfo
     // Action       : Get RE Index Information Details
     // Arguments    : spec   : service specification
     //                iType  : Index name
     // Return Value : REIndexDetailsArray object
     // Exception    : INVALID_ARGS
     //                RE_ERROR
     
     public REIndexDetailsArray getREIndexInfo(String spec,String iType)
          throws IOException, AdminException, StreamException
     {
          REIndexDetailsArray rIArray = new REIndexDetailsArray();

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( iType        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 122, arglist, rIArray );
          return( rIArray );
     }
     
     // Function     : deleteIndexInfo
     // Action       : Delete an index
     // Arguments    : spec   : service specification
     //                sName  : index name
     //                gType  : index type
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void deleteIndexInfo(String spec, String sName,
                                 short gType)
          throws IOException, AdminException, StreamException
     {
         // Shorter form that sends cascade as false.
         deleteIndexInfo( spec, sName, gType, false );
     }
     
     public void deleteIndexInfo(String spec,String sName,
                                 short gType, boolean cascade)
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( sName        );
          arglist.addParameter( gType        );
          // cascade is sent after gType and before the user.
          arglist.addParameter( cascade      );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 71, arglist, null );
     }

     // Function     : setIndexAttachInfo
     // Action       : Attach an index
     // Arguments    : aspec  : service specification
     //                bAttach: Operation Flag
     //                sName  : attach service name
     //                gType  : attach index name
     //                sType  : attach index type
     //                bInfo  : attach K2 Broker Service Info
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR
     public void setIndexAttachInfo(String aspec, boolean bAttach,
                                    String sName, short gType,
                                    short sType, short bInfo )
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          // bAttach goes first, ahead of aspec, though it is the method's second parameter. Keep
          // this order.
          arglist.addParameter( bAttach      );
          arglist.addParameter( aspec        );
          arglist.addParameter( sName        );
          arglist.addParameter( gType        );
          arglist.addParameter( sType        );
          // bInfo is a short, sent last before the user.
          arglist.addParameter( bInfo        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 73, arglist, null );
     }

     // Function     : detachIndex
     // Action       : Detach an index from the spec
     // Arguments    : aspec  : service specification
     //                sName  : attach service name
     //                gType  : attach index type
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void detachIndex(String aspec,String sName,
                                short gType)
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( aspec        );
          arglist.addParameter( sName        );
          arglist.addParameter( gType        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 72, arglist, null );
     }

    // Function     : setIndexState
     // Action       : Set the state of an attached index
     // Arguments    : spec   : service specification
     //                type   : service type
     //                sName  : K2Broker Attached Index name
     //                gType  : K2Broker Attached Index Status
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                RE_ERROR

     public void setIndexState( String spec, short type, String sName,
                                short gType)
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( spec         );
          arglist.addParameter( type         );
          arglist.addParameter( sName        );
          arglist.addParameter( gType        );
          arglist.addParameter( super.k2user );
          
          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 74, arglist, null );
     }

     // Function     : getServerIndexInfo
     // Action       : Get index information of a server
     // Arguments    : hspec  : service specification
     //                type   : index type
     //                name   : index name
     // Return Value : ServerIndexInfoArray object
     // Exception    : INVALID_ARGS
     //                RE_ERROR

     public ServerIndexInfoArray getServerIndexInfo( String hspec, 
                                                     short type,
                                                     String name)
          throws IOException, AdminException, StreamException
     {
         ServerIndexInfoArray sarray = new ServerIndexInfoArray();
         
         XmitParamList arglist = new XmitParamList();
         
         arglist.addParameter( getLocale()  );
         arglist.addParameter( getCharSet() );
         arglist.addParameter( hspec        );
         // name is added before type, the reverse of the method's parameter order. Keep this
         // order.
         arglist.addParameter( name         );
         arglist.addParameter( type         );
         arglist.addParameter( super.k2user );
         
         arglist.addParameter( 0 );
         
         sendReceive( (short) 39, (short) 75, arglist, sarray );
         return( sarray );
     }

    // Collects, per index type (1 coll, 2 tree, 3 para, 5 recommend),
    // the broker aliases that serve each index alias
    public HashMap getBrokerIndexInfo() 
     throws IOException, AdminException, StreamException
    {
      // Result shape: a Short index type maps to a HashMap, which maps an index alias to a HashSet
      // of broker aliases. Callers must look up with a Short key. get(1) autoboxes to Integer and
      // never matches.
      HashMap indexMap = new HashMap();
      
      Short sType    = null;
      HashMap map    = null;
      HashSet hSpecs = null;
      
      // The four type maps are put up front, so the result always has keys 1, 2, 3 and 5, holding
      // empty maps when nothing of that type is found. No other type key is ever added.
      sType = new Short( IndexType_Collection );
      map   = new HashMap();
      indexMap.put( sType, map );
      
      sType = new Short( IndexType_Tree );
      map   = new HashMap();
      indexMap.put ( sType, map );
      
      sType = new Short( IndexType_Parametric );
      map   = new HashMap();
      indexMap.put( sType, map );
      
      sType = new Short( IndexType_Recommendation );
      map   = new HashMap();
      indexMap.put( sType, map );
      
      // Get the current viewing hierarchy

      DAS das = new DAS( this );
  
      // Get the root node brokers
      
      BrokerViewInfoArray bArray = das.getHierarchyInfo( (short)0, null ).getBrokerArray();
      
      // With no root brokers the result is just the four empty maps. hSpecs stays null here and is
      // passed as null to every root, so each root's subtree builds its own alias set.
      if( bArray != null )
      {    
          int idx;
          for ( idx = 0 ; idx < bArray.size(); idx++ )
             {
                // The type maps and alias sets are shared across root brokers. An index alias
                // served under two roots therefore lists broker aliases from both subtrees.
                getBrokerIndexInfo( bArray.at( idx ), hSpecs, indexMap );
             }
          }
   
      // The caller receives the maps built here directly; nothing is copied or wrapped on return.
      return indexMap;   
    }
     
     // Function     : getStyleInfo
     // Action       : Get style usage information
     // Arguments    : aspec  : service specification
     //                stylefile: style name
     // Return Value : StyleInfoArray object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public StyleInfoArray getStyleInfo( String aspec, short stylefile)
          throws IOException, AdminException, StreamException
     {
         StyleInfoArray result = new StyleInfoArray();
         XmitParamList arglist = new XmitParamList();
         
         arglist.addParameter( getLocale()  );
         arglist.addParameter( getCharSet() );
         arglist.addParameter( aspec        );
         arglist.addParameter( stylefile    );
         arglist.addParameter( super.k2user );
         
         arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 98, arglist, result );
          return( result );
     }

     // Function     : getStyleInfoArgs
     // Action       : get style information arguments
     // Arguments    : None
     // Return Value : StyleInfo object
     // Exception    : None

     public StyleInfo getStyleInfoArgs()
     {
         return( new StyleInfo() );
     }

     // Function     : setStyleInfo
     // Action       : Set style implementation information
     // Arguments    : bCreate - true (create new)/false (modify existing)
     //                sInfo   : Style information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setStyleInfo( boolean bCreate, StyleInfo sInfo )
          throws IOException, AdminException, StreamException
     {
          // A null sInfo is rejected before any request is made.
          if (sInfo == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( bCreate      );
          arglist.addParameter( sInfo        );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 100, arglist, null );
     }

     // Function     : deleteStyleInfo
     // Action       : Delete style
     // Arguments    : sName - Style file
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void deleteStyleInfo( String sName )
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( sName        );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 99, arglist, null );
     }

     // Function     : setStyleState
     // Action       : Toggle a certain style state from enable/disable
     // Arguments    : sName - Style file
     //                gState- Style State Information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setStyleState( String sName, short gState )
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( sName        );
          arglist.addParameter( gState       );
          arglist.addParameter( super.k2user );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 101, arglist, null );
     }

     // Function     : getTrustedClientInfo
     // Action       : Get trusted client's IP address / subnet mask
     // Arguments    : cspec - K2 client service specification
     //                hname : K2 client service hostname
     // Return Value : IPFilterArray object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public IPFilterArray getTrustedClientInfo( String cspec, short hname )
          throws IOException, AdminException, StreamException
     {
         IPFilterArray RetArray = new IPFilterArray();
         XmitParamList arglist = new XmitParamList();
         
         arglist.addParameter( getLocale()  );
         arglist.addParameter( getCharSet() );
         arglist.addParameter( cspec        );
         arglist.addParameter( hname        );
         arglist.addParameter( super.k2user );    

         arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 76, arglist, RetArray );
          return( RetArray );
     }

     // Function     : getIPFilterArgs
     // Action       : Get IP Filter arguments
     // Arguments    : None
     // Return Value : IPFilterArray object
     // Exception    : None

     public IPFilterArray getIPFilterArgs()
     {
         return( new IPFilterArray() );
     }

     // Function     : setTrustedClientInfo
     // Action       : Configure K2 authorized client / filter
     // Arguments    : cspec - K2 client service specification
     //                hname : K2 client service hostname
     //                iarray : IPFilterArray object
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setTrustedClientInfo( String cspec, short hname, IPFilterArray iarray )
        throws IOException, AdminException, StreamException
     {
          // Only null is rejected. An empty IPFilterArray passes this check and is sent.
          if (iarray == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( cspec        );
          arglist.addParameter( hname        );
          arglist.addParameter( iarray       );
          arglist.addParameter( super.k2user );    

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 77, arglist, null );
     }

    // Function     : deleteTrustedClientInfo
     // Action       : Delete K2 authorized client / filter
     // Arguments    : cspec - K2 client service specification
     //                hname : K2 client service hostname
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void deleteTrustedClientInfo( String cspec, short hname )
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( cspec        );
          arglist.addParameter( hname        );
          arglist.addParameter( super.k2user );    

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 78, arglist, null );
     }

     // Function     : getQueryLogArgs()
     // Action       : Get Query logging arguments
     // Arguments    : None
     // Return Value : QueryLog object
     // Exception    : NONE

     public QueryLog getQueryLogArgs() 
     {
          return( new QueryLog() );
     }

     // Function     : setQueryLogInfo()
     // Action       : Set query logging information
     // Arguments    : spec: K2Service spec
     //                type: service type
     //                qLog: Query log object with options data
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setQueryLogInfo( String spec, short type, QueryLog qLog )
          throws IOException, AdminException, StreamException
     {
          // A null qLog is rejected before any request is made.
          if (qLog == null) 
          {
             AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
             AdminLogger.logError( ae );
             throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( type          );
          arglist.addParameter( qLog          );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 81, arglist, null );
     }

     // Function     : deleteQueryLogInfo
     // Action       : Delete query logging file
     // Arguments    : aspec- service spec
     //                ipaddr: K2 client service ipaddress
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void deleteQueryLogInfo( String aspec, short ipaddr )
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( aspec        );
          arglist.addParameter( ipaddr       );
          arglist.addParameter( super.k2user );    

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 80, arglist, null );
     }

     // Function     : getQueryLogInfo
     // Action       : Get query logging information
     // Arguments    : aspec- service spec
     //                ipaddr: K2 client service ipaddr
     // Return Value : QueryLog object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public QueryLog getQueryLogInfo( String aspec, short ipaddr )
          throws IOException, AdminException, StreamException
     {
          QueryLog qLog = new QueryLog();

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( aspec         );
          arglist.addParameter( ipaddr        );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 79, arglist, qLog );
          return( qLog );
     }

     // Function     : setQueryLogExcludeInfo
     // Action       : Set Excluded host(s) from query logging
     // Arguments    : aspec : service spec
     //                ipaddr: IP address/subnet mask of excluded
     //                ipFilter: excluded IP filters
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setQueryLogExcludeInfo( String aspec, short ipaddr,
                                         IPFilterArray ipFilter )
          throws IOException, AdminException, StreamException
     {
          // Only null is rejected. An empty IPFilterArray passes this check and is sent.
          if (ipFilter == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( aspec         );
          arglist.addParameter( ipaddr        );
          arglist.addParameter( ipFilter      );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 83, arglist, null );
     }

     // Function     : deleteQueryLogExcludeInfo
     // Action       : Delete Excluded host(s) from query logging
     // Arguments    : aspec : service spec
     //                ipaddr: IP address/subnet mask of excluded
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void deleteQueryLogExcludeInfo( String aspec, short ipaddr )
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( aspec         );
          arglist.addParameter( ipaddr        );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 84, arglist, null );
     }

     // Function     : getQueryLogExcludeInfo
     // Action       : Get query logging excluded IP Address information
     // Arguments    : aspec : service spec
     //                ipaddr: IP address/subnet mask of excluded
     // Return Value : Excluded IP address(s)
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public IPFilterArray getQueryLogExcludeInfo( String aspec, short ipaddr )
          throws IOException, AdminException, StreamException
     {
          IPFilterArray ipFilter = new IPFilterArray();
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( aspec         );
          arglist.addParameter( ipaddr        );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 82, arglist, ipFilter );
          return( ipFilter );
     }

     // Function     : getTicketLMInfo
     // Action       : Get K2Ticket License Information
     // Arguments    : tspec - service spec
     // Return Value : TicketLMInfo object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public TicketLMInfo getTicketLMInfo( String tspec )
          throws IOException, AdminException, StreamException
     {
          TicketLMInfo litem = new TicketLMInfo();
          
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( tspec         );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 85, arglist, litem );
          return( litem );
     }

     // Function     : getTicketLMInfoArgs
     // Action       : Get K2 Ticket license information
     // Arguments    : None
     // Return Value : TicketLMInfo object
     // Exception    : None

     public TicketLMInfo getTicketLMInfoArgs()
     {
          return( new TicketLMInfo() );
     }

     // Function     : setTicketLMInfo
     // Action       : Set K2 Ticket license information
     // Arguments    : tspec - service spec
     //                litemNew - TicketLMInfo object
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setTicketLMInfo( String tspec, TicketLMInfo litemNew )
          throws IOException, AdminException, StreamException
     {
          // A null license object is rejected before any request is made.
          if (litemNew == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( tspec         );
          arglist.addParameter( litemNew      );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 86, arglist, null );
     }

     // Function     : getTicketPSMInfo
     // Action       : Get Ticket PSM information
     // Arguments    : tspec - service spec
     // Return Value : TicketPSMInfo object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR, BROKER_ERROR

     public TicketPSMInfo getTicketPSMInfo( String tspec )
          throws IOException, AdminException, StreamException
     {
          TicketPSMInfo pitem = new TicketPSMInfo();
          
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( tspec         );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 87, arglist, pitem );
          return( pitem );
     }

     // Function     : getTicketPSMInfoArgs
     // Action       : Get K2 Ticket psm information
     // Arguments    : None
     // Return Value : TicketPSMInfo object
     // Exception    : None

     public TicketPSMInfo getTicketPSMInfoArgs()
     {
          return( new TicketPSMInfo() );
     }

     // Function     : setTicketPSMInfo
     // Action       : Set K2 Ticket PSM information
     // Arguments    : tspec - service spec
     //                pitemNew - TicketPSMInfo object
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setTicketPSMInfo( String tspec, TicketPSMInfo pitemNew )
          throws IOException, AdminException, StreamException
     {
          // A null PSM object is rejected before any request is made.
          if (pitemNew == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( tspec         );
          arglist.addParameter( pitemNew      );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 88, arglist, null );
     }

     // Function     : getViewServiceInfo
     // Action       : Get K2 View service information
     // Arguments    : vspec - service spec
     // Return Value : K2ViewServiceInfo object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR, BROKER_ERROR

     public K2ViewServiceInfo getViewServiceInfo( String vspec )
          throws IOException, AdminException, StreamException
     {
          K2ViewServiceInfo vitem = new K2ViewServiceInfo();
          
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( vspec         );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 89, arglist, vitem );
          return( vitem );
     }

     // Function     : getViewServiceArgs
     // Action       : Get K2View Service Arguments
     // Arguments    : None
     // Return Value : K2View service object
     // Exception    : None

     public K2ViewServiceInfo getViewServiceArgs() 
     {
         return( new K2ViewServiceInfo() );
     }
    
     // Function     : setViewServiceInfo
     // Action       : Set K2 view server configuration
     // Arguments    : vspec - service spec
     //                vitemNew - K2ViewServiceInfo object
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setViewServiceInfo( String vspec, 
                                    K2ViewServiceInfo vitemNew )
          throws IOException, AdminException, StreamException
     {
          // A null view service object is rejected before any request is made.
          if (vitemNew == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( vspec         );
          arglist.addParameter( vitemNew      );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 90, arglist, null );
     }
     
     // Function     : getProfileInfo
     // Action       : Get user profile information
     // Arguments    : vspec - K2 View service spec 
     //                profName - user profile name 
     // Return Value : ProfileInfo object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public ProfileInfo getProfileInfo( String vspec, String profName )
          throws IOException, AdminException, StreamException
     {
          ProfileInfo pitem = new ProfileInfo();
          
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( vspec         );
          arglist.addParameter( profName      );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 92, arglist, pitem );
          return( pitem );
     }

     // Function     : getProfileInfoArgs
     // Action       : Get K2 user profile
     // Arguments    : None
     // Return Value : Profile Info object
     // Exception    : None

     public ProfileInfo getProfileInfoArgs()
     {
          return( new ProfileInfo() );
     }

     // Function     : setProfileInfo
     // Action       : Set K2 user profile configuration
     // Arguments    : vspec - K2 View service spec
     //                bEdit - modify user profile (true)
     //                pitemNew - K2 Profile information
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setProfileInfo( String vspec, boolean bEdit,
                                    ProfileInfo pitemNew )
          throws IOException, AdminException, StreamException
     {
          // bEdit chooses modify or not under one operation code. A null profile is rejected
          // first.
          if (pitemNew == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( vspec         );
          arglist.addParameter( bEdit         );
          arglist.addParameter( pitemNew      );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 93, arglist, null );
     }

    // Function     : deleteProfileInfo
     // Action       : Delete a user profile
     // Arguments    : vspec - K2 View service spec
     //                profName - user profile name
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void deleteProfileInfo( String vspec, String profName )
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( vspec        );
          arglist.addParameter( profName     );
          arglist.addParameter( super.k2user );    

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 91, arglist, null );
     }

     // Function     : getProfileNetInfo
     // Action       : Get User Profile Network Information
     // Arguments    : vspec - K2 View service spec 
     //                profName - user profile name 
     //                netName - Network name/Region name
     //
     // Return Value : ProfileNetInfoArray object
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public ProfileNetInfoArray getProfileNetInfo(String vspec,String profName,String netName)
          throws IOException, AdminException, StreamException
     {
          ProfileNetInfoArray profArray = new ProfileNetInfoArray();
          
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( vspec         );
          arglist.addParameter( profName      );
          arglist.addParameter( netName       );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 94, arglist, profArray );
          return( profArray );
     }

     // Function     : getProfileNetInfoArgs
     // Action       : Get User Profile Network Arguments
     // Arguments    : None
     // Return Value : ProfileNetInfo object
     // Exception    : None

     public ProfileNetInfo getProfileNetInfoArgs()
     {
          return( new ProfileNetInfo() );
     }

     // Function     : setProfileNetInfo
     // Action       : Set user profile network configuration
     // Arguments    : vspec - service spec
     //                profName - user profile name 
     //                bEdit - true=modify false=add
     //                pNetNew - ProfileNetInfo object
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setProfileNetInfo( String vspec, String profName,
                                    boolean bEdit, ProfileNetInfo pNetNew )
          throws IOException, AdminException, StreamException
     {
          // A null pNetNew is rejected before any request is made.
          if (pNetNew == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( vspec         );
          arglist.addParameter( profName      );
          // bEdit goes between profName and pNetNew.
          arglist.addParameter( bEdit         );
          arglist.addParameter( pNetNew       );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 96, arglist, null );
     }
    
    // Function     : deleteProfileNetInfo
     // Action       : Delete a specific network for a profile
     // Arguments    : vspec- service spec
     //                profName: User profile name
     //                netName : Network name / Region name 
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void deleteProfileNetInfo( String vspec, String profName,
                                       String netName )
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()  );
          arglist.addParameter( getCharSet() );
          arglist.addParameter( vspec        );
          arglist.addParameter( profName     );
          arglist.addParameter( netName      );
          arglist.addParameter( super.k2user );    

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 95, arglist, null );
     }

     // Function     : setProfileNetStateInfo
     // Action       : Configure network entry for a profile
     // Arguments    : vspec - service spec
     //                profName - profile name
     //                netName - network address
     //                gState  - network state
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void setProfileNetStateInfo
                      ( String vspec, String profName, String netName, short gState )
          throws IOException, AdminException, StreamException
     {
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( vspec         );
          arglist.addParameter( profName      );
          arglist.addParameter( netName       );
          arglist.addParameter( gState        );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 97, arglist, null );
     }

     // Function     : getViewSessionInfo                                 
     // Action       : Get User view session information                   
     // Arguments    : spec - service spec                                
     //                uname - user name                                   
     // Return Value : Session information
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public ViewSessionDetailsArray getViewSessionInfo( String spec, String uname )
          throws IOException, AdminException, StreamException             
     {                                                                    
          ViewSessionDetailsArray vsessionArray = new ViewSessionDetailsArray();        
                                                                          
          XmitParamList arglist = new XmitParamList();                    
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( uname         );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 106, arglist, vsessionArray );
          return( vsessionArray );                                                   
     }                                                                    
                                                                          
     // Function     : getViewSessionInfoArgs
     // Action       : get the arguments for ViewSessionInfo
     // Arguments    : None
     // Return Value : ViewSessionDetails object
     // Exception    : None

     public ViewSessionDetails getViewSessionInfoArgs()
     {
          return( new ViewSessionDetails() );
     }                                                                    
                                                                          
     // Function     : setViewSessionInfo                                 
     // Action       : Set User view session information
     // Arguments    : spec - service spec                                
     //                valid - session flag
     //                vsession - session information 
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR, NONUNIQUE 

     public void setViewSessionInfo( String spec, boolean valid,
                                     ViewSessionDetails vsession )
          throws IOException, AdminException, StreamException
     {                                                                    
          // A null vsession is rejected before any request is made.
          if (vsession == null) 
          {
              AdminException ae = new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);
              AdminLogger.logError( ae );
              throw( ae );
          }

          XmitParamList arglist = new XmitParamList();                    
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( valid         );
          arglist.addParameter( vsession      );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 104, arglist, null );  
     }                                                                    
                                                                          
     // Function     : deleteViewSessionInfo                              
     // Action       : Delete User view session
     // Arguments    : spec - service spec                                
     //                uname - User name 
     // Return Value : None
     // Exception    : INVALID_ARGS
     //                SERVER_ERROR

     public void deleteViewSessionInfo( String spec, String uname )
          throws IOException, AdminException, StreamException             
     {                                                                    
          XmitParamList arglist = new XmitParamList();                    
          arglist.addParameter( getLocale()   );
          arglist.addParameter( getCharSet()  );
          arglist.addParameter( spec          );
          arglist.addParameter( uname         );
          arglist.addParameter( super.k2user  );

          arglist.addParameter( 0 );

          sendReceive( (short) 39, (short) 105, arglist, null );
     }

     // Function     : getSpiderInfo
     // Action       : Get the spider information
     // Arguments    : vspec - source formats spec
     // Return Value : spiderInfo object
     // Exception    : Server Error

     public SpiderInfo getSpiderInfo( String vspec )
        throws IOException, AdminException, StreamException
     {
          // This request carries neither locale, charset nor the trailing 0, only the spec and
          // k2user. setSpiderInfo uses the same short form.
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( vspec        );
          arglist.addParameter( super.k2user );

          SpiderInfo pitem = new SpiderInfo();
          sendReceive( (short) 39, (short) 110, arglist, pitem );
          return( pitem );
     }

     // Function     : getSpiderInfoArgs
     // Action       : get the argument for SpiderInfo
     // Exception    : None

     public SpiderInfo getSpiderInfoArgs()
     {
         return( new SpiderInfo() );
     }
                                                                         
     // Function     : setSpiderInfo
     // Action       : Set the spider information
     // Arguments    : vspec - source formats spec
     //                iType - 0(user) 1(system)
     //                stat  - spider information
     // Return Value : none 
     // Exception    : NONPRIV_KEY , Server Error

     public void setSpiderInfo( String vspec, short iType, 
                                SpiderInfo stat )
        throws IOException, AdminException, StreamException
     {
          // Same short form as getSpiderInfo: no locale, no charset, no trailing 0.
          XmitParamList arglist = new XmitParamList();
          arglist.addParameter( vspec );
          arglist.addParameter( iType );
          arglist.addParameter( stat );
          arglist.addParameter( super.k2user );
          
          sendReceive( (short) 39, (short) 109, arglist, null );
     }
     

     // Function : getServerSpec()
     // Action   : Get a specific service specification
     // Arguments: hspec : Host service spec
     //            sType : Service Type (1 admin, 4 broker, 5 server, 2 ticket)
     // Return   : Service Spec of the type, or "" if none
     // Exceptions: SERVER_ERROR   

     public String getServerSpec(String hspec, short sType)
          throws IOException, AdminException, StreamException
     {
          // Returns "" rather than null whenever no spec is found. That covers a null or empty
          // hspec, a type other than 1, 4, 5 or 2, and a service info whose spec is null. Example:
          // getServerSpec("", (short) 1) returns "" without sending a request.
          String serverSpec = null;

          // With hspec null or "", no request is made at all.
          if ( hspec != null && hspec.length() > 0 )
          {
               // Each branch makes a full request for the service info just to read its spec.
               // Errors from that request propagate as exceptions and are not turned into "".
               if ( sType == 1 ) 
               {
                  serverSpec = this.getAdminServiceInfo( hspec ).getServerSpec();
               }
               else if( sType == 4 ) 
               {
                   serverSpec = this.getBrokerServiceInfo( hspec ).getServerSpec();
               }
               else if( sType == 5 ) 
               {
                   serverSpec = this.getServerServiceInfo( hspec ).getServerSpec();
               }
               else if( sType == 2 ) 
               {
                   serverSpec = this.getTicketServiceInfo( hspec ).getServerSpec();
               }
          }
          return ( serverSpec == null ? "" : serverSpec );           
     }
     
     ///////////////////////////////////////////////////////////////////////////
     // PRIVATE methods
     ///////////////////////////////////////////////////////////////////////////
     private void getBrokerIndexInfo(BrokerViewInfo bInfo,HashSet hSpecs,HashMap indexMap)                                                               
     {
       // The public getBrokerIndexInfo always passes its prefilled map, so this branch is taken
       // only by a caller that passes null. A map created here is reachable only by this call and
       // the brokers below it.
       if ( indexMap == null )                                                
       {                                                         
         indexMap = new HashMap();                                                      
       }

       // The public method passes null for every root broker, so each root broker starts a new
       // set. Each child broker is handed its own copy, so the set holds only the aliases of this
       // broker and the brokers above it, never those of its siblings.
       if ( hSpecs == null )                                                
       {                                                                      
        hSpecs = new HashSet();                                                      
       }                                                                      

       // Adding an alias already present leaves the set unchanged, so a broker reached twice
       // counts once.
       hSpecs.add(bInfo.getAlias());
                                                                  
       // The copy is taken before the child brokers are visited, and each child is handed a copy
       // of it, so this broker's servers are not tagged with the aliases its children add.
       // Example: root b1 whose server holds coll "d", and child b2 whose server holds coll "c".
       // The result is "d" -> {b1} and "c" -> {b1, b2}.
       HashSet hCurrentSet = new HashSet( hSpecs );                           
            
       // Get the Broker info                                                  
       BrokerViewInfoArray bArray = bInfo.getBrokers();                     

       // idx and index are reused by every loop below. Recursion runs first, so brokers deeper in
       // the tree record their indexes before this broker's own servers are scanned.
       int idx;
       int index;
       // getBrokers() must return an array, possibly empty; a null array throws
       // NullPointerException at size().
       for( idx = 0; idx < bArray.size(); idx++ )                          
       {                                                                     
          // Every child receives the same indexMap, and its own copy of this broker's alias set.
          getBrokerIndexInfo( bArray.at(idx), new HashSet( hCurrentSet ), indexMap );
       }
  
       // GET the INDEX details from the SERVER
       ServerViewInfoArray sArray               = bInfo.getServers();
       ServerIndexViewInfoArray scollArray      = null;  
       ServerIndexViewInfoArray streeArray      = null;  
       ServerIndexViewInfoArray sparaArray      = null;  
       ServerIndexViewInfoArray srecommendArray = null;  
       String alias = null;
       Short sType = null;
       HashMap map = null;
       HashSet iSet = null; 
       // getServers() and each server's four index arrays must be non-null as well. An empty array
       // just skips its loop.
       for(idx = 0 ; idx < sArray.size(); idx++ )                          
       {                                                                   
          // All four arrays of a server are fetched before any loop runs. The four loops differ
          // only in the type key: 1 for coll, 2 for tree, 3 for para, 5 for recommend. These are
          // the same keys the public method puts in advance.
          scollArray      = sArray.at( idx ).getCollArray();  
          streeArray      = sArray.at( idx ).getTreeArray();
          sparaArray      = sArray.at( idx ).getParaArray();
          srecommendArray = sArray.at( idx ).getRecommendArray();
               
          for( index = 0; index < scollArray.size(); index++ )        
          {                                                                  
             alias = scollArray.at( index ).getAlias();                       
             // Short equality is by value, so this fresh Short finds the entry the public method
             // put. An Integer key would never match.
             sType = new Short( IndexType_Collection );
             // This keeps the method usable with a map that lacks the type key. With the map from
             // the public method the key is always present, and the else branch runs.
             if ( !indexMap.containsKey( sType ) )
             {
               map = new HashMap();
               indexMap.put( sType, map );
             }
             else
             {
               map = (HashMap)indexMap.get( sType );
             }
             
             // The first server seen for an alias creates its set. Later servers, under this
             // broker or any other, add to the same set, so an alias served from several places
             // collects the union of their broker aliases.
             if ( !map.containsKey( alias ) )
             {
               iSet = new HashSet();
               map.put( alias, iSet );
             }
             else
             {
               iSet = (HashSet)map.get( alias );
             }
            
             // addAll copies the elements present now, so later additions to hSpecs do not reach
             // the stored set. Duplicates collapse because the target is a HashSet.
             iSet.addAll( hCurrentSet );
          }          

          for( index = 0; index < streeArray.size(); index++ )        
          {                                                                  
             alias = streeArray.at( index ).getAlias();                       
             // Same steps as the coll loop, keyed by 2, so tree aliases never mix with coll
             // aliases of the same name.
             sType = new Short( IndexType_Tree );
             if ( !indexMap.containsKey( sType ) )
             {
               map = new HashMap();
               indexMap.put( sType, map );
             }
             else
             {
               map = (HashMap)indexMap.get( sType );
             }
             
             if ( !map.containsKey( alias ) )
             {
               iSet = new HashSet();
               map.put( alias, iSet );
             }
             else
             {
               iSet = (HashSet)map.get( alias );
             }
            
             iSet.addAll( hCurrentSet );
          }
          
          for( index = 0; index < sparaArray.size(); index++ )        
          {                                                                  
             alias = sparaArray.at( index ).getAlias();                       
             // Same steps as the coll loop, keyed by 3 for para indexes.
             sType = new Short( IndexType_Parametric );
             if ( !indexMap.containsKey( sType ) )
             {
               map = new HashMap();
               indexMap.put( sType, map );
             }
             else
             {
               map = (HashMap)indexMap.get( sType );
             }
             
             if ( !map.containsKey( alias ) )
             {
               iSet = new HashSet();
               map.put( alias, iSet );
             }
             else
             {
               iSet = (HashSet)map.get( alias );
             }
            
             iSet.addAll( hCurrentSet );
          }  

          for( index = 0; index < srecommendArray.size(); index++ )        
          {                                                                  
             alias = srecommendArray.at( index ).getAlias();                       
             // Same steps as the coll loop, keyed by 5 for recommend indexes. No type 4 is ever
             // produced.
             sType = new Short( IndexType_Recommendation );
             if ( !indexMap.containsKey( sType ) )
             {
               map = new HashMap();
               indexMap.put( sType, map );
             }
             else
             {
               map = (HashMap)indexMap.get( sType );
             }
             
             if ( !map.containsKey( alias ) )
             {
               iSet = new HashSet();
               map.put( alias, iSet );
             }
             else
             {
               iSet = (HashSet)map.get( alias );
             }
            
             iSet.addAll( hCurrentSet );
          }   
       }
     }
     
 }
