/*
 * Bridges a generic entity configuration and a remote administration server. It sends start and
 * signal commands, reads a service's state, deletes a service, and copies a
 * ServerServiceConfiguration to and from the server's XML interface section by section. Every
 * server call gets a DAS object from the connection taken from the VAdministration at
 * construction, and save and retrieve then work through that DAS's XML object. command acts on the
 * entity stored by setEntity, so setEntity must come first, while delete, save and retrieve take
 * the entity as an argument. save sends only the sections that report a modification or a list
 * change, and retrieve rebuilds every section from the server before clearing the modification
 * flags.
 */
package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.das.DAS;
import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.info.HierarchyInfo;
import com.seltenix.admin.das.info.ProfilerViewInfoArray;
import com.seltenix.admin.das.info.ServerInfo;
import com.seltenix.admin.das.info.ServerViewInfo;
import com.seltenix.admin.das.info.ServerViewInfoArray;
import com.seltenix.admin.das.xml.IPFilter;
import com.seltenix.admin.das.xml.IPFilterArray;
import com.seltenix.admin.das.xml.IndexConstants;
import com.seltenix.admin.das.xml.K2ServerServiceInfo;
import com.seltenix.admin.das.xml.K2ViewServiceInfo;
import com.seltenix.admin.das.xml.ProfileInfo;
import com.seltenix.admin.das.xml.ProfileNetInfo;
import com.seltenix.admin.das.xml.ProfileNetInfoArray;
import com.seltenix.admin.das.xml.ProfileStyleInfo;
import com.seltenix.admin.das.xml.ProfileStyleInfoArray;
import com.seltenix.admin.das.xml.RETxLog;
import com.seltenix.admin.das.xml.ServerIndexInfo;
import com.seltenix.admin.das.xml.ServerIndexInfoArray;
import com.seltenix.admin.das.xml.ServiceStatusLog;
import com.seltenix.admin.das.xml.TicketDetails;
import com.seltenix.admin.das.xml.TicketDetailsArray;
import com.seltenix.admin.das.xml.VDKMemoryUsage;
import com.seltenix.admin.das.xml.VDKSetting;
import com.seltenix.admin.das.xml.VersionInfo;
import com.seltenix.admin.das.xml.ViewSessionDetails;
import com.seltenix.admin.das.xml.ViewSessionDetailsArray;
import com.seltenix.api.administration.Configurable;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.EntityConfiguration;
import com.seltenix.api.administration.ServerServiceConfiguration;
import com.seltenix.api.administration.VAdministration;
import com.seltenix.api.administration.support.AdminHelper;
import com.seltenix.api.administration.support.IpFilter;
import com.seltenix.api.administration.support.ProfileNet;
import com.seltenix.api.administration.support.ProfileService;
import com.seltenix.api.administration.support.ProfileStyle;
import com.seltenix.api.administration.support.QueryLog;
import com.seltenix.api.administration.support.QueryOption;
import com.seltenix.api.administration.support.SearchCache;
import com.seltenix.api.administration.support.ServerIndex;
import com.seltenix.api.administration.support.SourceQueryCache;
import com.seltenix.api.administration.support.TicketService;
import com.seltenix.api.administration.support.TransactionLog;
import com.seltenix.api.administration.support.VdkMemoryUsage;
import com.seltenix.api.administration.support.VdkSettings;
import com.seltenix.api.administration.support.Version;
import com.seltenix.api.administration.support.ViewService;
import com.seltenix.api.administration.support.ViewSession;
import com.seltenix.xmit.StreamException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Helper class used to manage Server  
 *
 */
public final class VA_ServerConfiguration
   implements Configurable
{
   /**
    * Administration object given to the constructor; getConnection hands back this same reference.
    */
   private VAdministration               m_admin       = null;
   /**
    * Connection cast from the administration object. Each operation asks it for a fresh DAS object
    * instead of keeping one in a field.
    */
   private VA_VAdminConnection           m_connection  = null;
   /**
    * Stays null until setEntity is called. Only command reads it, so calling command first fails
    * with a NullPointerException, which is not one of the three exception types command wraps.
    */
   private EntityConfiguration           m_entity      = null;
   
   
   
   /**
    * Constructor.
    *
    */
   public VA_ServerConfiguration (VAdministration admin) throws ConfigurationException
   {
      // The connection is fetched once here, so a VAdministration whose connection changes later
      // is not followed by this object.
      m_admin = admin;
      // The cast ties this class to VA_VAdminConnection: any other connection implementation
      // throws ClassCastException here, and that exception is not turned into a
      // ConfigurationException.
      m_connection = (VA_VAdminConnection) m_admin.getAdminConnection();
   }
   
   /**
    * Set Entity for the Server Configuration
    * 
    * @param entityConfig
    */
   @Override
   public void setEntity(EntityConfiguration entityConfig)
   {
      // Replaces any earlier entity. Only command uses the stored value; delete, save and retrieve
      // work on the entity passed to them.
      m_entity = entityConfig;
   }
   
   /**
    * Get Administration connection object
    * 
    * @return Administration connection object
    */
   @Override
   public VAdministration getConnection()
   {
      // Returns the administration object, not the VA_VAdminConnection kept in m_connection.
      return m_admin;
   }
   
   /**
    * Signal or start up a server.
    *
    */
   @Override
   public void command (int cmd)
         throws ConfigurationException
   {
      // The DAS object is fetched before the try below, so anything getDasObject throws reaches
      // the caller without being converted by the catch blocks.
      DAS das = null;
      
      das = m_connection.getDasObject();
      try
      {
         // Commands 1 to 4 all call signalService with a code one less than the command, so
         // command 3 sends (short) 2. Each of them passes 0 as the last argument. Command 5 calls
         // startup instead, with a null second argument, and any other value, 0 included, is
         // rejected.
         switch (cmd)
         {
            case 1:
               das.signalService(m_entity.getAlias(), (short) 0, 0);
               break;
                  
            case 2:
               das.signalService(m_entity.getAlias(), (short) 1, 0);
               break;
            
            case 3:
               das.signalService(m_entity.getAlias(), (short) 2, 0);
               break;
            
            case 4:
               das.signalService(m_entity.getAlias(), (short) 3, 0);
               break;
                  
            case 5:
               das.startup(m_entity.getAlias(), null);
               break;
                  
            default:
               // The message does not contain the rejected value, so a caller that needs it has to
               // log cmd itself.
               throw new ConfigurationException("Unknown command request");
         }
      }
      catch (IOException e) 
      {
         // All three handlers keep only toString() of the original exception, that is its class
         // name and message. The stack trace and the cause are not passed to the new
         // ConfigurationException.
         throw new ConfigurationException(e.toString());
      }
      catch (AdminException e)
      {
         throw new ConfigurationException(e.toString());
      }
      catch (StreamException e)
      {
         throw new ConfigurationException(e.toString());
      }
   }
   
   /**
    * Get the current state of the configured entity.
    *
    * @param alias service alias
    * @return String state indicator
    */
   @Override
   public String getCurrentState(String alias)
         throws ConfigurationException
   {
      // state stays null unless the code is between 0 and 4, so an unexpected code gives the
      // caller null rather than an exception.
      String state = null;
      int stateCode = 0;
      
      try
      {
         // Uses the alias parameter and not m_entity, so this method works without setEntity.
         stateCode = m_connection.getDasObject().getServiceState(alias);
         // Every branch builds a new String object, so callers must compare the result with
         // equals; a test with == against a literal such as "Online" is false.
         switch (stateCode)
         {        
            case 0:
               state = new String("NotAvailable");
               break;
               
            case 1:
               state = new String("Starting");
               break;
                  
            case 2:
               state = new String("Stopping");
               break;
               
            case 3:
               state = new String("Online");
               break;
         
            case 4:
               state = new String("Offline");
               break;                  
         }
      }
      catch (Exception e)
      {
         // Unlike command, this catches every Exception, runtime ones included, and wraps its
         // toString().
         throw new ConfigurationException(e.toString());
      }
      
      return state;
   }
   
   /**
    *  Delete Server configuration
    *
    * @param entityConfig server configuration to delete
    */
   @Override
   public void delete(EntityConfiguration entityConfig) throws ConfigurationException
   {
      
      // Works from the alias of the argument alone; m_entity is not consulted.
      DAS das = null;
      XML xml = null;
      try
      {
         das = m_connection.getDasObject();
         xml = das.getXML();      
         // The service is deleted by alias with the same (short) 5 argument that save and retrieve
         // pass to their per-service XML calls. Every failure, including one from getDasObject, is
         // wrapped below.
         xml.deleteService(entityConfig.getAlias(), (short) 5);
           
      }
      catch (Exception e)
      {
         throw new ConfigurationException(e.toString());
      }
   }   
   
   
   /**
    *  Save the configuration to the server.
    *
    * @param entityConfig server configuration to save
    */
   @Override
   public void save(EntityConfiguration entityConfig) throws ConfigurationException
   {
      // Each of these locals is built fresh from the configuration just before it is sent. Fields
      // whose getter returns null are never assigned, so they keep whatever value the new object
      // was constructed with.
      K2ServerServiceInfo     se = null;
      ServiceStatusLog        ssl = null;
      VersionInfo             vi = null;
      com.seltenix.admin.das.xml.QueryLog       ql = null;
      K2ViewServiceInfo       hvs = null;
      DAS                     das = null;
      XML                     xml = null;
      RETxLog                 txLog = null;
      VDKSetting              vDKSetting = null;
      VDKMemoryUsage          memUsage = null;
      IPFilterArray           filterArray = null;
      com.seltenix.admin.das.xml.SearchCache              sCache = null;
      com.seltenix.admin.das.xml.SourceQueryCache         sqc = null;
      TicketDetailsArray      tdArray = null;
      TicketDetails           td = null;
      ProfileInfo             p = null;
      ProfileStyleInfoArray   profileStyleList = null;  
      IPFilter                filter  = null;
      
      // Checking if Server alias is specified
      if (entityConfig.getAlias() == null)
         throw new ConfigurationException("Server Alias has not been specified");
      
      // The null-alias check above runs outside this try, so its ConfigurationException reaches
      // the caller unwrapped. Everything from here on, the cast included, is caught at the end and
      // rewrapped.
      try
      {
         // A non-server entity makes this cast throw ClassCastException, which the final catch
         // turns into a ConfigurationException.
         ServerServiceConfiguration configuration = (ServerServiceConfiguration)entityConfig;
         das = m_connection.getDasObject();
         xml = das.getXML();
         
         // Get server alias
         String server = configuration.getAlias();
         
         // Validate if newly created service 
         if (configuration.isNewlyCreated() && (!configuration.isModified() || server == null || configuration.getHostAlias() == null || configuration.getPort() == null || configuration.getListeners() == null))
         {
            // A new service must also be flagged modified: a new configuration that has all four
            // fields but an unmodified flag fails here. Because this throw is inside the try, the
            // final catch wraps it again, so the caller's message starts with this exception's
            // class name followed by the text below.
            throw new ConfigurationException("A newly created service requires Alias, HostAlias, Port, and Listeners settings");
         }
         
         // Check for modification
         if (configuration.isModified())
         {
            // Update server configuration
            se = new K2ServerServiceInfo();
            // The whole server service record is rebuilt from the configuration and sent in one
            // call, so every field in it is written, not only the ones the user changed.
            se.alias = server;
            se.description = configuration.getDescription();
            se.hostAlias = configuration.getHostAlias();
            Long port = configuration.getPort();
            if (null != port)
            {
               // intValue keeps only the low 32 bits of the Long port, so 4294967296 would be sent
               // as 0.
               se.port = port.intValue();
            }
            se.bind = configuration.getBind();
            Integer listeners = configuration.getListeners();
            if (null != listeners)
            {
               // Narrowed to short: values up to 32767 pass unchanged, while 40000 would wrap to
               // -25536.
               se.listeners = listeners.shortValue();
            }
            // Get connection timeout
            Integer connectionTimeOut = configuration.getConnectionTimeOut();
            if (null != connectionTimeOut)
            {
               // A null timeout leaves connTimeOut as constructed rather than sending zero.
               se.connTimeOut = connectionTimeOut.intValue();
            }
            // Copied even when null, unlike the boxed numeric settings around it.
            se.vdkHome = configuration.getVdkHomePath();
            Long pingDelay = configuration.getPingDelay();
            if (null != pingDelay)
            {
               // Long narrowed to int, in the same way as the port.
               se.pingDelay = pingDelay.intValue();
            }
            Integer threads = configuration.getThreads();
            if (null != threads)
            {
               // Thread count narrowed to short, in the same way as listeners.
               se.threads = threads.shortValue();
            }
            // Booleans are stored as 1 or 0; retrieve reads any non-zero value back as true.
            if (configuration.getVdkSorting())
               se.vdkSorting = 1;
            else
               se.vdkSorting = 0;
               
            // Server type is a bit set: search = 1, view = 2, profile = 4
            se.serverType = 0;
            // Each role adds its constant at most once, starting from 0. With all three roles set
            // the result is ServerType_Viewer + ServerType_Search + ServerType_Profiler, and
            // retrieve tests each role back with a bitwise AND.
            if (configuration.getViewServer())
            {
               se.serverType += K2ServerServiceInfo.ServerType_Viewer;
            }
            if (configuration.getSearchServer())
            {
               se.serverType += K2ServerServiceInfo.ServerType_Search;
            }
            if (configuration.getProfileServer())
            {
               se.serverType += K2ServerServiceInfo.ServerType_Profiler;
            }
            // Stored as a 1 or 0 flag like vdkSorting; retrieve turns any non-zero value back into
            // true.
            if (configuration.isQueuePollingEnabled())
               se.enableQueuePolling = 1;
            else
               se.enableQueuePolling = 0;
            
            // The Integer is unboxed into the field; null leaves maxSearchTime as constructed.
            if (configuration.getMaxSearchTime() != null)
               se.maxSearchTime = configuration.getMaxSearchTime();
            // End maxSearchTime
            
            // Submit server configuration
            xml.setServerService(configuration.isNewlyCreated(), se);
               
            // Update service status configuration
            ssl = new ServiceStatusLog();
            // The status log goes out in the same modified block, right after the server service
            // record has been submitted with the new-service flag.
            Long nominalSize = configuration.getNominalSize();
            if (null != nominalSize)
            {
               ssl.nominalSize = nominalSize.intValue();
            }
            
            // Verbosity settings - explicitly specify constant values
            String _verbosity = configuration.getVerbosity();
            if (null != _verbosity)
            {
               // Matching is exact and case-sensitive. "debug" and "verbose" both give 4, and
               // "info" and "status" give 3. Because retrieve names 4 "verbose" and 3 "status", a
               // saved "debug" reads back as "verbose". A value such as "Debug" or "trace" matches
               // no branch and leaves verbose as constructed.
               if (_verbosity.equals("verbose") || _verbosity.equals("debug") || _verbosity.equals("verbose"))
               {
                  ssl.verbose = 4;
               }
               else if (_verbosity.equals("status") || _verbosity.equals("info") || _verbosity.equals("status"))
               {
                  ssl.verbose = 3;
               }
               else if (_verbosity.equals("warning"))
               {
                  ssl.verbose = 2;
               }
               else if (_verbosity.equals("error"))
               {
                  ssl.verbose = 1;
               }
               else if (_verbosity.equals("fatal"))
               {
                  ssl.verbose = 0;
               }
            }
            
            // Sent only when the configuration itself is modified, even if just the verbosity
            // changed.
            xml.setServiceStatusLog(server, (short) 5, ssl);
         }

         // Update Version information
         Version version = configuration.getVersion();
         // The version section depends on the Version object's own flag and not on
         // configuration.isModified(). An empty but modified Version still sends a VersionInfo
         // whose fields were never set.
         if (version.isModified())
         {
            vi = new VersionInfo();
            if (!version.isEmpty())
            {
               vi.release = version.getRelease();
               vi.patch = version.getPatch();
               vi.build = version.getBuild();
            }
            xml.setVersionInfo(server, (short) 5, vi);
         }
         
         // Update trusted client information
         if (configuration.isTrustedClientListChange() || AdminHelper.isListChanged(configuration.getTrustedClientList()))
         {
            // The trusted client list is replaced rather than merged: the server's list is deleted
            // and the current list is written again. An AdminException from the delete is
            // swallowed so the save goes on; other failures still abort it.
            try
            {
               xml.deleteTrustedClientInfo(server, (short) 5);
            }
            catch (AdminException e)
            {
            }
                  
            filterArray = new IPFilterArray();
            // The length comes from the whole array and each entry is then read by index through
            // getTrustedClientList(i), so both views of the list must agree.
            int filterCount = configuration.getTrustedClientList().length;
            for (int i = 0; i < filterCount; i++)
            {
               IpFilter theFilter = configuration.getTrustedClientList(i); 
               filter = new IPFilter();
               filter.ipAddress = theFilter.getIpAddress();
               filter.mask = theFilter.getIpMask();
               filterArray.addElement(filter);
            } // End for (int i = 0; i < filterCount; i++) {
                  
                  
            // With an empty list nothing is written after the delete, so saving an empty list
            // leaves the server with no trusted clients.
            if (filterCount > 0)
            {
               xml.setTrustedClientInfo(server, (short) 5, filterArray);
            }
         }  // End if (configuration.isTrustedClientListChange() || AdminHelper.isListChanged(configuration.getTrustedClientList())) {
         
         
         // Set query options and log path
         filter = null;
         // The query log section is written only when the QueryLog object reports a change; the
         // configuration's own modified flag plays no part.
         QueryLog _qLog = configuration.getQueryLog();
         if (_qLog.isModified())
         {
            ql = null;
            ql = new com.seltenix.admin.das.xml.QueryLog();
            // An empty QueryLog still sends a new QueryLog with fields as constructed, and the
            // exclude list below is rewritten in either case.
            if (!_qLog.isEmpty())
            {
               // Enabled/disabled flag
               if (_qLog.getEnabled())
               {
                  ql.enable = 1;
               }
               else
               {
                  ql.enable = 0;
               }
            
               // Auto Flush
               if (_qLog.getAutoFlush())
               {
                  ql.autoFlush = 1;
               }
               else
               {
                  ql.autoFlush = 0;
               }
            
               // Query Options
               QueryOption qOption = _qLog.getOptions();
               if (null != qOption)
               {
                  // The option bit array is narrowed to int, so only its low 32 bits are sent;
                  // retrieve widens the int back to a Long.
                  ql.options = qOption.getBitArray().intValue();
               }
            
               // Size of log file
               Long rolloverFileSize = _qLog.getRollOverFileSize();
               if (null != rolloverFileSize)
               {
                  ql.rollOverFileSize = rolloverFileSize.intValue();
               }
            
               // Log path
               ql.path = _qLog.getPath();
            }
            // Sent before the exclude list is rebuilt, so the log settings are in place even if
            // the exclude update later fails.
            xml.setQueryLogInfo(server, (short) 5, ql);
         
            // Update QueryLog Exclude List
            filterArray = new IPFilterArray();
            // The exclude filters are copied in order into a fresh IPFilterArray before the old
            // list is deleted.
            IpFilter[] _exArray = _qLog.getExcludeList();
            for (int i = 0; i < _exArray.length; i++)
            {
               IpFilter _f = _exArray[i];
               filter = new IPFilter();
               filter.ipAddress = _f.getIpAddress();
               filter.mask = _f.getIpMask();
               filterArray.addElement(filter);
            }
         
            // The exclude list is replaced as a whole, as the trusted client list is: the old list
            // is deleted, ignoring an AdminException, and an empty list adds nothing back.
            try
            {
               xml.deleteQueryLogExcludeInfo(server, (short) 5);
            }
            catch (AdminException e)
            {
            }
            if (_exArray.length > 0)
            {
               xml.setQueryLogExcludeInfo(server, (short) 5, filterArray);
            }
         }
         
         
         // Update view service information.
         ViewService _view = configuration.getViewService();
         // Like the other section objects, the view service is sent only when modified, as a
         // default-constructed record when empty. Unlike the status and query log calls,
         // setViewServiceInfo takes just the server alias.
         if (_view.isModified())
         {
            hvs = new K2ViewServiceInfo();
            if (!_view.isEmpty())
            {
               // One Integer variable is reused for each optional setting; a null leaves that
               // field as constructed.
               Integer i = null;
               i = _view.getXmitBlockSize();
               if (i != null)
                  hvs.xmitBlockSize = i.intValue();
               i = _view.getDocObjectCleanupInterval();
               if (i != null)
                  hvs.docObjCleanUpInterval = i.intValue();
               i = _view.getDocObjectLifeTime();
               if (i != null)
                  hvs.docObjLifeTime = i.intValue();
               i = _view.getDocObjectMaxLifeTime();
               if (i != null)
                  hvs.docObjMaxLifeTime = i.intValue();
               // The three template and cache strings below are copied even when null.
               hvs.htmlDefaultTemplate = _view.getHtmlDefaultTemplate();
               hvs.htmlTemplateDir = _view.getHtmlDefaultDirectory();
               hvs.cacheDir = _view.getCacheDirectory();
               i = _view.getCacheMaxDiskSize();
               if (i != null)
                  hvs.cacheMaxDiskSize = i.intValue();
               i = _view.getCacheCleanupInterval();
               if (i != null)
                  hvs.cacheCleanupInterval = i.intValue();
               i = _view.getCacheValidateInterval();
               if (i != null)
                  hvs.cacheValidateInterval = i.intValue();
               i = _view.getCacheEntryLifeTime();
               if (i != null)
                  hvs.cacheEntryLifeTime = i.intValue();
            }
            xml.setViewServiceInfo(server, hvs);
         }
         
         
         // VDK options.
         VdkSettings _vSettings = configuration.getVdkSettings();
         // VDK settings are written as one VDKSetting record that carries the memory usage record
         // inside it.
         if (_vSettings.isModified())
         {
            vDKSetting = new VDKSetting();
            if (!_vSettings.isEmpty())
            {
               vDKSetting.charmap = _vSettings.getCharacterMap();
               vDKSetting.locale = _vSettings.getLocale();
               // View Document Stream file flag
               if (_vSettings.getStreamFile())
               {
                  // Stored as a 1 or 0 flag, read back by retrieve as non-zero.
                  vDKSetting.vdkStreamFile = 1;
               }
               else
               {
                  vDKSetting.vdkStreamFile = 0;
               }
            
               // Both Long sizes are narrowed to int before they are sent.
               Long lValue = _vSettings.getMaxDocumentBlockSize();
               if (lValue != null)
                  vDKSetting.maxDocBlockSize = lValue.intValue();
               lValue = _vSettings.getFieldReadColumnSize();
               if (lValue != null)
                  vDKSetting.vdkFieldRead = lValue.intValue();

               // Security Certificate Time Out              
               Integer cctout = _vSettings.getCertificateTimeOut();
               // A null certificate timeout leaves gwCertTimeOut as constructed.
               if (cctout != null)
                  vDKSetting.gwCertTimeOut = cctout.intValue();
            
               // Date Input Format
               vDKSetting.dateInputFormat = _vSettings.getDateInputFormat();
            
               // Knowledge base path
               vDKSetting.knowledgeBase = _vSettings.getKnowledgeBasePath();
            
               // Topic Set
               vDKSetting.topicSet = _vSettings.getTopicSet();
            
               VdkMemoryUsage mem = _vSettings.getMemoryUsage();
               // A memory usage record is always attached once the settings are non-empty. If the
               // memory usage is empty, a record with constructed defaults is still sent.
               memUsage = new VDKMemoryUsage();
               if (!mem.isEmpty())
               {
                  Integer iValue = mem.getMaxMemoryPercent();
                  if (null != iValue)
                     memUsage.maxMemPct = iValue.shortValue();
            
                  Long lValueMem = mem.getMaxMemory();
                  if (null != lValueMem)
                     memUsage.maxMemory = lValueMem.intValue();
            
                  lValueMem = mem.getPages();
                  if (null != lValueMem)
                     memUsage.pages = lValueMem.intValue();
            
                  iValue = mem.getMaxFiles();
                  if (null != iValue)
                     memUsage.maxFiles = iValue.intValue();
               }
               // The memory record travels inside the VDK record; it has no separate XML call.
               vDKSetting.memory = memUsage;
            }
            // No (short) 5 argument here, matching setViewServiceInfo.
            xml.setVdkSettingInfo(server, vDKSetting);
         }
         
         
         // Reused for each of the four index types below.
         ServerIndex[] indArray = null;
         indArray = null;
         
         // Update collection hierarchy.
         indArray = configuration.getCollectionList();
         // Each saveIndex call fetches the server's current indexes of its own type, so the four
         // types are reconciled one after another and independently. A failure in one leaves the
         // types before it already applied.
         saveIndex(xml, configuration, configuration.isCollectionListChange(), indArray, IndexConstants.IndexType_Collection);
         
         
         // Update tree hierarchy.
         indArray = configuration.getTreeIndexList();
         saveIndex(xml, configuration, configuration.isTreeListChange(), indArray, IndexConstants.IndexType_Tree);
         
         
         // Update parametric hierarchy.
         indArray = configuration.getParametricIndexList();
         saveIndex(xml, configuration, configuration.isParametricIndexListChange(), indArray, IndexConstants.IndexType_Parametric);
         
         // Update recommendation hierarchy.
         indArray = configuration.getRecommendationIndexList();
         saveIndex(xml, configuration, configuration.isRecommendationIndexListChange(), indArray, IndexConstants.IndexType_Recommendation);
         
         // set source query cache parameters
         sqc = null;
         // Unlike the other sections, a modified but empty source query cache sends nothing, and a
         // non-empty one is sent only when the alias is present.
         SourceQueryCache _sqc = configuration.getSourceQueryCache();
         if (_sqc.isModified())
         {
            sqc = new com.seltenix.admin.das.xml.SourceQueryCache();
            if (!_sqc.isEmpty())
            {
               Integer iValue = _sqc.getSharedTFields();
               // Shared field count narrowed to short; cache size narrowed from Long to int.
               if (null != iValue)
                  sqc.sharedTFields = iValue.shortValue();
               Long lValue = _sqc.getCacheSize();
               if (null != lValue)
                  sqc.cacheSize = lValue.intValue();
               if (configuration.getAlias() != null)
                  xml.setSourceQueryCacheInfo(configuration.getAlias(), sqc);
            }
         }
         
         
         // Update ticket service list
         TicketService[] tsArray = configuration.getTicketServiceList();
         // Attach new or changed ticket services, detach the ones no longer listed
         if (configuration.isTicketServiceListChange() || AdminHelper.isListChanged(tsArray))
         {
            // Holds the aliases of tickets that are attached on the server before this save.
            Vector<String> attachedTickets = new Vector<String>();
            // Attached tickets are fetched first, so the stale ones can be detached.
            tdArray = xml.getAttachTicketInfo(server, (short) 5, null);
            // The loop starts from the server's attached tickets, fetched with a null filter
            // argument.
            for (int i=0; i< tdArray.getCount(); i++)
            {
               attachedTickets.addElement(tdArray.at(i).alias);
            }
         
            for (int i=0; i<tsArray.length; i++)
            {
               td = new TicketDetails();
               td.alias = tsArray[i].getTicketAlias();
               Integer iValue = tsArray[i].getThreads();
               // Thread count narrowed to short and timeout narrowed from Long to int; nulls leave
               // the fields as constructed.
               if (null != iValue)
                  td.threads = iValue.shortValue();
               Long lValue = tsArray[i].getConnectionTimeOut();
               if (null != lValue)
                  td.connTimeOut = lValue.intValue();
               // Each ticket is attached again with its details (XML reads a false flag as a
               // detach). Removing the alias afterwards leaves in the vector only the attached
               // tickets that are no longer listed, and the loop below detaches those.
               xml.setAttachTicketInfo(server, (short) 5, true, td);
               attachedTickets.removeElement(td.alias);
            }
            // For example, server tickets A and B with a listed B and C: B and C are attached
            // again with their details, the vector ends as [A], and A is detached.
            for (int j = 0; j < attachedTickets.size(); j++)
            {
               xml.detachService(server, (short) 5, attachedTickets.elementAt(j));
            }
         }
         
         
         // Set Search Cache parameters.
         sCache = null;
         // Search cache follows the same pattern as the other sections: written only when
         // modified, and sent as a default-constructed record when empty.
         SearchCache _sc = configuration.getSearchCache();
         if (_sc.isModified())
         {
            sCache = new com.seltenix.admin.das.xml.SearchCache();
            if (!_sc.isEmpty())
            {
                  // Enabled/disabled flag
                  if (_sc.getEnabled())
                  {
                     // Stored as a 1 or 0 flag; retrieve reads any non-zero value as true.
                     sCache.enable = 1;
                  }
                  else
                  {
                     sCache.enable = 0;
                  }
               
                  // Timeout, quota and maximum size are each narrowed from Long to int, and a null
                  // skips the field.
                  Long lValue = _sc.getTimeOut();
                  if (null != lValue)
                     sCache.timeOut = lValue.intValue();
               
                  lValue = _sc.getQuota();
                  if (null != lValue)
                     sCache.quota = lValue.intValue();
               
                  lValue = _sc.getMaximumSize();
                  if (null != lValue)
                     sCache.maxSize = lValue.intValue();
            }
            xml.setSearchCacheInfo(server, (short) 5, sCache);
         }
            
         
         // Transaction Log information.
         txLog = null;
         // The transaction log section is written when the TransactionLog object is modified.
         TransactionLog _tl = configuration.getRETransactionLog();
         if (_tl.isModified())
         {
            txLog = new RETxLog();
            if (!_tl.isEmpty())
            {
               if (_tl.getEnabled())
               {
                  // Enabled/disabled flag
                  txLog.enable = 1;
               }
               else
               {
                  txLog.enable = 0;
               }
               Long lValue = _tl.getMaxTransactionPerHour();
               // Narrowed from Long to int; the path is copied even when null.
               if (null != lValue)
                  txLog.maxTxPerHour = lValue.intValue();
               txLog.path = _tl.getPath();
            }
            xml.setRETxLogInfo(server, (short) 5, txLog);
         }
         
         
         // Create view session if required.
         if (configuration.isViewSessionListChange() || AdminHelper.isListChanged(configuration.getViewSessionList()))
         {
            // View sessions are reconciled by locale rather than alias. For example, with fr and
            // en on the server and fr and de listed, fr is sent with false, de with true, and en
            // is then deleted.
            ViewSession[] vsArray = configuration.getViewSessionList();
            ViewSessionDetailsArray vsdArray = null;
            vsdArray = xml.getViewSessionInfo(server, null);
            Vector<String>existingLocales = new Vector<String>();
            for (int i=0; i< vsdArray.getCount(); i++)
            {
               existingLocales.addElement(vsdArray.at(i).locale);
            }
            
            for (int i=0; i<vsArray.length; i++)
            {
               ViewSessionDetails vsd = new ViewSessionDetails();
               vsd.defaultCharMap = vsArray[i].getDefaultCharacterMap();
               vsd.locale = vsArray[i].getLocale();
               Integer iValue = vsArray[i].getNumberViewSessions();
               if (null != iValue)
                  vsd.numViewSessions = iValue.intValue();
               // The boolean is true only for a locale not yet on the server, so an existing
               // locale is updated rather than created.
               xml.setViewSessionInfo(server, !existingLocales.contains(vsd.locale), vsd);
               existingLocales.removeElement(vsd.locale);
            }
            for (int j = 0; j < existingLocales.size(); j++)
            {
               // Locales left in the vector are on the server but not in the configuration.
               xml.deleteViewSessionInfo(server, existingLocales.elementAt(j));
            }

         }    // Add view session ends
         
         
         // Update profile services.
         if (configuration.isProfileServiceListChange() || AdminHelper.isListChanged(configuration.getProfileServiceList()))
         {
            // Both vectors are raw, so their elements are cast to String when read back.
            Vector vAlias;
            Vector vNAlias;
            // Existing profile services come from the DAS hierarchy and not from the XML object,
            // so a null server alias gives an empty list and every listed service is treated as
            // new.
            vAlias = retrieveExistingProfileServices(das, server);
            ProfileService[] psArray = configuration.getProfileServiceList();
            for (int i = 0; i < psArray.length; i++)
            {
               p = new ProfileInfo();
               p.alias = psArray[i].getProfileAlias();
               Integer iValue = psArray[i].getThreads();
                  // Thread count narrowed to short; a null leaves it as constructed.
                  if (null != iValue)
                     p.threads = iValue.shortValue();
               p.locale = psArray[i].getLocale();
               p.topicSet = psArray[i].getTopicSet();
               p.qParser = psArray[i].getQueryParser();
               // The style list is rebuilt for each service and sent inside the profile record;
               // styles have no separate XML call.
               profileStyleList = new ProfileStyleInfoArray();
               ProfileStyle[] psS = psArray[i].getProfileStyleList();
               for (int j = 0; j < psS.length; j++)
               {
                  ProfileStyleInfo psT = new ProfileStyleInfo();
                  psT.alias  = psS[j].getAlias();
                  psT.gateway = psS[j].getGateway();
                  profileStyleList.addElement(psT);
               }
               p.styleArray = profileStyleList;
               // Computed before the alias is removed from vAlias, so it reflects the server's
               // state before this save.
               boolean isNewService = !vAlias.contains(p.alias);
               // add or edit profile
               xml.setProfileInfo(server, isNewService, p);
               // Removing the alias marks this service as kept, so it is not deleted by the final
               // loop.
               vAlias.removeElement(p.alias);
               // start profile nets
               vNAlias = new Vector();
                  // Compile list of existing profile nets
                  if (!isNewService)
                  {
                     // Only a service that already existed has nets to compare against. Its
                     // profile is fetched after setProfileInfo, and every net name in it is
                     // expanded into the aliases returned by getProfileNetInfo. A new service
                     // keeps an empty vector, so all of its nets are sent as new.
                     ProfileInfo oldp = null;
                     oldp = xml.getProfileInfo(server, p.alias);
                     if (oldp != null)
                     {
                        String[] oldnets = oldp.getProfileNetArray();
                        // A null net array is treated as no nets.
                        for (int j = 0; ((oldnets != null) && j < oldnets.length); j++)
                        {
                           ProfileNetInfoArray nets = null;
                           nets = xml.getProfileNetInfo(server, oldp.alias, oldnets[j]);
                           for (int k=0; k< nets.getCount(); k++)
                           {
                              vNAlias.addElement(nets.at(k).alias);
                           
                           }
                        }
                     }                
                  } 
                  // add the profile nets
                  ProfileNet[] pSNets = psArray[i].getProfileNetList();
                  for (int l = 0; l < pSNets.length; l++)
                  {
                     ProfileNetInfo pn = new ProfileNetInfo();
                     pn.alias = pSNets[l].getName();
                     pn.path = pSNets[l].getPath();
                     iValue = pSNets[l].getSaveInterval();
                     if (null != iValue)
                        pn.saveInterval = iValue.intValue();
                     // Set the suppress highlight information
                     if (pSNets[l].isSuppressHighlightInformation())
                     {
                        pn.suppressHighlightInfo = (short) 1;
                     }
                     else {
                        pn.suppressHighlightInfo = (short) 0;
                     }
                        
                     // Defaults to 2. States 0, 1 and 2 pass through unchanged and any other value
                     // is sent as 2; for example a state of 7 is saved as 2.
                     int stateValue = 2;
                     switch (pSNets[l].getState())
                     {
                        case 0:
                           stateValue = 0;
                           break;
                        case 1:
                           stateValue = 1;
                           break;
                        case 2:
                           stateValue = 2;
                           break;
                     }
                     pn.state = (short) stateValue;
                     boolean isNewNet = !vNAlias.contains(pn.alias);
                     // Each net is created or updated with the new flag from vNAlias, then its
                     // state is set through a second call with the same value.
                     xml.setProfileNetInfo(server, p.alias, isNewNet, pn);
                     xml.setProfileNetStateInfo(server, p.alias, pn.alias, (short) stateValue);
                     // Kept nets are removed from the vector so that the loop below deletes only
                     // nets that are no longer listed.
                     vNAlias.removeElement(pn.alias);
                  } // end profile nets
                  // now delete profile nets that are no longer part of this profile service
                  for (int j = 0; j < vNAlias.size(); j++)
                  {
                     String tmpAlias = (String)vNAlias.elementAt(j);
                     // Deletes, within this profile service only, nets found on the server but
                     // absent from the configuration.
                     xml.deleteProfileNetInfo(server, p.alias, tmpAlias);
                  }
            }
            // now delete profile services that are no longer needed
            for (int k=0; k< vAlias.size(); k++)
            {
               // Runs after every listed service has been handled, so only services that are on
               // the server but no longer listed are deleted.
               String tmpValue = (String)vAlias.elementAt(k);
               xml.deleteProfileInfo(server, tmpValue);
            }
         }   // end update profile service
         
         // Update internal member variable
         configuration.setNewlyCreated(false);
         // Reached only when every step succeeded. If any step throws, the newly-created and
         // modified flags stay as they were while the sections sent before the failure remain on
         // the server, so a later save sends the flagged sections again.
         configuration.reset();
      }
      catch (Exception e)
      {
         // Catches everything, including the ConfigurationException thrown above, and wraps its
         // toString().
         throw new ConfigurationException(e.toString());
      }
  }
   
  /**
   *  Retrieve the configuration from the server.
   *  
   * @param entityConfig server configuration to fill in
   */
   @Override
   public void retrieve(EntityConfiguration entityConfig) throws ConfigurationException
   {
      // Each section below is read from the server into these locals and then copied into the
      // configuration's own support objects.
      String                   server = null;
      Vector                   vi = null;
      VersionInfo              vi1 = null;
      Vector                   ilist = null;
      IPFilter                 iptmp = null;
      IpFilter                 ipfilter = null;
      com.seltenix.admin.das.xml.QueryLog        _ql = null;
      ServiceStatusLog         ssl = null;
      K2ServerServiceInfo      se = null;
      Version                  version = null;
      com.seltenix.admin.das.xml.SearchCache     _SC = null;
      SearchCache              sCache = null;
      RETxLog                  txLog = null;
      TransactionLog           tlLog = null;
      com.seltenix.admin.das.xml.SourceQueryCache sqc = null;
      SourceQueryCache         _sqc = null;
      VDKSetting               _VDKS = null;
      VDKMemoryUsage           _smu = null;
      VdkMemoryUsage           _vmu = null;
      QueryLog                 _qLog = null;
      ServerIndexInfoArray     sii = null;
      ServerIndexInfo          sixi = null;
      TicketDetailsArray       _tdArray = null;
      TicketDetails            _td = null;
      K2ViewServiceInfo        hvs = null;
      ViewService              _vs = null;
      ViewSessionDetailsArray  _vsda = null;
      ViewSession              _vs1 = null;
      Vector                   v = null;
      ProfileInfo              _p = null;
      ProfileService           _PS1 = null;
      String[]                 _profNets = null;
      ProfileNetInfoArray      _PNIA = null;
      ProfileNetInfo           _PNI = null;
      ProfileNet               _pnet = null;

      // The cast and the alias read come before the try, so a wrong entity type throws
      // ClassCastException unwrapped.
      ServerServiceConfiguration configuration = (ServerServiceConfiguration)entityConfig;
            
      server = configuration.getAlias();
            
      // Set internal member variable
      configuration.setNewlyCreated(true);
      
      // The configuration was marked newly created just above and is cleared only at the very end.
      // If any fetch fails, it stays marked new, and a later save would take the new-service path.
      try
      {
         DAS das = null;
         XML xml = null;
         
         das = m_connection.getDasObject();
         xml = das.getXML();
         
         // The top-level server record; the version, search cache, transaction log, source query
         // cache and VDK sections below are all read from it rather than fetched separately.
         se = xml.getServerServiceInfo(server);
         
         // Update internal member variable with retrieved settings
         configuration.setAlias(se.alias);
         configuration.setDescription(se.description);
         configuration.setHostAlias(se.hostAlias);
         // Host name comes from the part of the server spec before the first colon; see
         // extractHostName.
         configuration.setHostName(extractHostName(se.getServerSpec()));
         // The int port is widened to Long here, the reverse of the narrowing in save.
         configuration.setPort(new Long(se.port));
         configuration.setBind(se.bind);
         configuration.setListeners(new Integer(se.listeners));
            
         // Retrieve trusted client settings
         vi = xml.getTrustedClientInfo(server, (short) 5);
         // Each element is cast to IPFilter and added with Integer.MAX_VALUE as the position, the
         // same value the other list setters below receive.
         for (int i=0; i<vi.size(); i++)
         {
            iptmp = (IPFilter)vi.elementAt(i);
            ipfilter = new IpFilter();
            ipfilter.setIpAddress(iptmp.ipAddress);
            ipfilter.setIpMask(iptmp.mask);
            // Each retrieved filter is marked unmodified.
            ipfilter.setModified(false);
            configuration.setTrustedClientList(Integer.MAX_VALUE, ipfilter);
         }
            
         configuration.setConnectionTimeOut(new Integer(se.connTimeOut));
         configuration.setVdkHomePath(se.vdkHome);
         configuration.setThreads(new Integer(se.threads));
         configuration.setPingDelay(new Long(se.pingDelay));
         configuration.setVdkSorting((se.vdkSorting != 0));
         configuration.setMaxSearchTime(new Integer(se.maxSearchTime));
         configuration.setQueuePollingEnabled((se.enableQueuePolling != 0));
            
         // Get querylog configuration parameters from the server
         _qLog = null;
         // When the server returns no query log, the configuration keeps the query log it already
         // had, and no exclude list is fetched.
         _ql = xml.getQueryLogInfo(server, (short) 5);
         if (null != _ql)
         {
            _qLog = new QueryLog();
            _qLog.setEnabled((_ql.enable != 0));
            _qLog.setAutoFlush((_ql.autoFlush != 0));
            QueryOption qOption = new QueryOption();
            qOption.setBitArray(new Long(_ql.options));
            _qLog.setOptions(qOption);
            _qLog.setRollOverFileSize(new Long(_ql.rollOverFileSize));
            _qLog.setPath(_ql.path);

            // Retrieve exclude list settings
            ilist = xml.getQueryLogExcludeInfo(server, (short) 5);
            // Sized to the server's exclude count, so an empty exclude list gives an empty array
            // rather than null.
            IpFilter[] filters = new IpFilter[ilist.size()];
            for (int i=0; i<ilist.size(); i++)
            {
               iptmp = (IPFilter)ilist.elementAt(i);
               ipfilter = new IpFilter();
               ipfilter.setIpAddress(iptmp.ipAddress);
               ipfilter.setIpMask(iptmp.mask);
               ipfilter.setModified(false);
               filters[i] = ipfilter;
            }
            _qLog.setExcludeList(filters);
               
            // Cleared after the exclude list is set, so setting it does not leave the log marked
            // as changed.
            _qLog.setModified(false);
            configuration.setQueryLog(_qLog);
         }

         // Get service status log settings
         ssl = xml.getServiceStatusLog(server, (short) 5);
         // A null status log leaves the nominal size and verbosity untouched.
         if (null != ssl)
         {
            configuration.setNominalSize(new Long(ssl.nominalSize));
            // Map the verbosity level to its name
            switch (ssl.verbose)
            {
               // Inverse of the name-to-level mapping in save, except that a level outside 0 to 4
               // reads back as "status"; for example 9 becomes "status".
               case 0:
                  configuration.setVerbosity("fatal");
                  break;
               case 1:
                  configuration.setVerbosity("error");
                  break;
               case 2:
                  configuration.setVerbosity("warning");
                  break;
               case 3:
                  configuration.setVerbosity("status");
                  break;
               case 4:
                  configuration.setVerbosity("verbose");
                  break;
               default:
                  configuration.setVerbosity("status");
                  break;
            } // end switch
         }
         
         // Get version information
         vi1 = se.getVersionInfo();
         // Version info is read from the server record; when absent, the configuration keeps its
         // current Version.
         if (null != vi1)
         {
            version = new Version();
            version.setBuild(vi1.build);
            version.setPatch(vi1.patch);
            version.setRelease(vi1.release);
            configuration.setVersion(version);
         }
            
         // Each role is tested on its own bit, so any combination of the three roles can be read
         // back.
         configuration.setViewServer((se.serverType & K2ServerServiceInfo.ServerType_Viewer) != 0);
         configuration.setSearchServer((se.serverType & K2ServerServiceInfo.ServerType_Search) != 0);
         configuration.setProfileServer((se.serverType & K2ServerServiceInfo.ServerType_Profiler) != 0);
            
         // Retrieve search cache settings from the server          
         _SC = se.getSearchCache();
         // The search cache, transaction log and source query cache blocks each replace their
         // section only when the server record carries it.
         if (null != _SC)
         {
            sCache = new SearchCache();
            sCache.setEnabled((_SC.enable != 0));
            // int values widened to Long for the configuration's setters.
            sCache.setTimeOut(new Long(_SC.timeOut));
            sCache.setQuota(new Long(_SC.quota));
            sCache.setMaximumSize(new Long(_SC.maxSize));
            configuration.setSearchCache(sCache);
         }
            
         // Get transaction log information.
         txLog = se.getServerTxLog();
         if (null != txLog)
         {
            tlLog = new TransactionLog();
            tlLog.setEnabled((txLog.enable != 0));
            // Widened from int to Long, the reverse of save.
            tlLog.setMaxTransactionPerHour(new Long(txLog.maxTxPerHour));
            tlLog.setPath(txLog.path);
            configuration.setRETransactionLog(tlLog);
         }
            
         sqc = se.getSourceQueryCache();
         if (null != sqc)
         {
            _sqc = new SourceQueryCache();
            // The short and int values are widened to the boxed types that save narrows again.
            _sqc.setSharedTFields(new Integer(sqc.sharedTFields));
            _sqc.setCacheSize(new Long(sqc.cacheSize));
            configuration.setSourceQueryCache(_sqc);
         }

         _VDKS = se.getVDKSetting();
         // The VDK settings and their memory usage are rebuilt together, and the memory record is
         // marked unmodified before it is attached.
         if (null != _VDKS)
         {
            VdkSettings _vSet = new VdkSettings();
            _vSet.setStreamFile((_VDKS.vdkStreamFile != 0));
            _vSet.setCharacterMap(_VDKS.charmap);
            _vSet.setLocale(_VDKS.locale);
            _vSet.setMaxDocumentBlockSize(new Long(_VDKS.maxDocBlockSize));
            _vSet.setFieldReadColumnSize(new Long(_VDKS.vdkFieldRead));
            _vSet.setCertificateTimeOut(new Integer(_VDKS.gwCertTimeOut));
            _vSet.setDateInputFormat(_VDKS.dateInputFormat);
            _vSet.setKnowledgeBasePath(_VDKS.knowledgeBase);
            _vSet.setTopicSet(_VDKS.topicSet);
            _vmu = new VdkMemoryUsage();
            // The memory record is read from the VDK setting and dereferenced directly.
            _smu = _VDKS.memory;
            _vmu.setMaxMemoryPercent(new Integer(_smu.maxMemPct));
            _vmu.setMaxMemory(new Long(_smu.maxMemory));
            _vmu.setPages(new Long(_smu.pages));
            _vmu.setMaxFiles(new Integer(_smu.maxFiles));
            _vmu.setModified(false);
            _vSet.setMemoryUsage(_vmu);
            configuration.setVdkSettings(_vSet);
         }
            
         // Fetch collection index list
         sii = xml.getServerIndexInfo(server, IndexConstants.IndexType_Collection, null);
         // The four index blocks differ only in index type and label. configState becomes the
         // configured state and state becomes the current state, both through the same mapping,
         // with "unknown" for any other value.
         for (int i=0; i<sii.getCount(); i++)
         {
            sixi = sii.at(i);
            ServerIndex _si = new ServerIndex();
            _si.setAlias(sixi.indexAlias);
            _si.setIndexType("collection");
            _si.setThreads(new Long(sixi.threads));
            // These names are the same strings saveIndex parses back into constants, so a
            // retrieved state saves unchanged.
            switch (sixi.configState) 
            {
               case IndexConstants.Index_Offline:
                  _si.setState("offline");
                  break;
               case IndexConstants.Index_Hidden:
                  _si.setState("hidden");
                  break;
               case IndexConstants.Index_Online:
                  _si.setState("online");
                  break;
               default:
                  _si.setState("unknown");
            }
            switch (sixi.state)
            {
               case IndexConstants.Index_Offline:
                  _si.setCurrentState("offline");
                  break;
               case IndexConstants.Index_Hidden:
                  _si.setCurrentState("hidden");
                  break;
               case IndexConstants.Index_Online:
                  _si.setCurrentState("online");
                  break;
               default:
                  _si.setCurrentState("unknown");
            }
            configuration.setCollectionList(Integer.MAX_VALUE, _si);
         }
            
         // Fetch tree index list
         sii = xml.getServerIndexInfo(server, IndexConstants.IndexType_Tree, null);
         // Tree indexes use the same mapping as collections, with the label "tree".
         for (int i=0; i<sii.getCount(); i++)
         {
            sixi = sii.at(i);
            ServerIndex _si = new ServerIndex();
            _si.setAlias(sixi.indexAlias);
            _si.setIndexType("tree");
            _si.setThreads(new Long(sixi.threads));
            switch (sixi.configState)
            {
               case IndexConstants.Index_Offline:
                  _si.setState("offline");
                  break;
               case IndexConstants.Index_Hidden:
                  _si.setState("hidden");
                  break;
               case IndexConstants.Index_Online:
                  _si.setState("online");
                  break;
               default:
                  _si.setState("unknown");
            }
            switch (sixi.state)
            {
               case IndexConstants.Index_Offline:
                  _si.setCurrentState("offline");
                  break;
               case IndexConstants.Index_Hidden:
                  _si.setCurrentState("hidden");
                  break;
               case IndexConstants.Index_Online:
                  _si.setCurrentState("online");
                  break;
               default:
                  _si.setCurrentState("unknown");
            }
            configuration.setTreeIndexList(Integer.MAX_VALUE, _si);
         }
                     
         // Fetch parametric index list
         sii = xml.getServerIndexInfo(server, IndexConstants.IndexType_Parametric, null);
         // Parametric indexes use the same mapping, with the label "parametric".
         for (int i=0; i<sii.getCount(); i++)
         {
            sixi = sii.at(i);
            ServerIndex _si = new ServerIndex();
            _si.setAlias(sixi.indexAlias);
            _si.setIndexType("parametric");
            _si.setThreads(new Long(sixi.threads));
            switch (sixi.configState)
            {
               case IndexConstants.Index_Offline:
                  _si.setState("offline");
                  break;
               case IndexConstants.Index_Hidden:
                  _si.setState("hidden");
                  break;
               case IndexConstants.Index_Online:
                  _si.setState("online");
                  break;
               default:
                  _si.setState("unknown");
            }
            switch (sixi.state)
            {
               case IndexConstants.Index_Offline:
                  _si.setCurrentState("offline");
                  break;
               case IndexConstants.Index_Hidden:
                  _si.setCurrentState("hidden");
                  break;
               case IndexConstants.Index_Online:
                  _si.setCurrentState("online");
                  break;
               default:
                  _si.setCurrentState("unknown");
            }
            configuration.setParametricIndexList(Integer.MAX_VALUE, _si);
         }
                     
         // Fetch Recommendation index list.
         sii = xml.getServerIndexInfo(server, IndexConstants.IndexType_Recommendation, null);
         // Recommendation indexes use the same mapping, with the label "recommendation".
         for (int i=0; i<sii.getCount(); i++)
         {
            sixi = sii.at(i);
            ServerIndex _si = new ServerIndex();
            _si.setAlias(sixi.indexAlias);
            _si.setIndexType("recommendation");
            _si.setThreads(new Long(sixi.threads));
            switch (sixi.configState)
            {
               case IndexConstants.Index_Offline:
                  _si.setState("offline");
                  break;
               case IndexConstants.Index_Hidden:
                  _si.setState("hidden");
                  break;
               case IndexConstants.Index_Online:
                  _si.setState("online");
                  break;
               default:
                  _si.setState("unknown");
            }
            switch (sixi.state)
            {
               case IndexConstants.Index_Offline:
                  _si.setCurrentState("offline");
                  break;
               case IndexConstants.Index_Hidden:
                  _si.setCurrentState("hidden");
                  break;
               case IndexConstants.Index_Online:
                  _si.setCurrentState("online");
                  break;
               default:
                  _si.setCurrentState("unknown");
            }
            configuration.setRecommendationIndexList(Integer.MAX_VALUE, _si);
         }
         
         // Fetch detailed view information
         hvs = xml.getViewServiceInfo(server);
         // The view service is fetched through its own XML call rather than from the server
         // record, and is replaced only when non-null.
         if (null != hvs)
         {
            _vs = new ViewService();
            _vs.setXmitBlockSize(new Integer(hvs.xmitBlockSize));
            _vs.setDocObjectCleanupInterval(new Integer(hvs.docObjCleanUpInterval));
            _vs.setDocObjectLifeTime(new Integer(hvs.docObjLifeTime));
            _vs.setDocObjectMaxLifeTime(new Integer(hvs.docObjMaxLifeTime));
            _vs.setHtmlDefaultTemplate(hvs.htmlDefaultTemplate);
            _vs.setHtmlDefaultDirectory(hvs.htmlTemplateDir);
            _vs.setCacheDirectory(hvs.cacheDir);
            _vs.setCacheMaxDiskSize(new Integer(hvs.cacheMaxDiskSize));
            _vs.setCacheCleanupInterval(new Integer(hvs.cacheCleanupInterval));
            _vs.setCacheValidateInterval(new Integer(hvs.cacheValidateInterval));
            _vs.setCacheEntryLifeTime(new Integer(hvs.cacheEntryLifeTime));
            configuration.setViewService(_vs);
         }
            
         // Attached tickets are fetched with a null filter, the same way save fetches them for
         // reconciliation.
         _tdArray = xml.getAttachTicketInfo(server, (short) 5, null);
         for (int i=0; i<_tdArray.getCount(); i++)
         {
            _td = _tdArray.at(i);
            TicketService _ts = new TicketService();
            _ts.setTicketAlias(_td.alias);
            _ts.setThreads(new Integer(_td.threads));
            _ts.setConnectionTimeOut(new Long(_td.connTimeOut));
            _ts.setModified(false);
            configuration.setTicketServiceList(Integer.MAX_VALUE, _ts);
         }
            
         // Retrieve view session settings from the server          
         _vsda = null;
         // One ViewSession is added for each locale the server reports.
         _vsda = xml.getViewSessionInfo(server, null);
         for (int i=0; i< _vsda.getCount() ; i++)
         {
            ViewSessionDetails vsd = _vsda.at(i);
            _vs1 = new ViewSession();
            _vs1.setLocale(vsd.locale);
            _vs1.setDefaultCharacterMap(vsd.defaultCharMap);
            _vs1.setNumberViewSessions(new Integer(vsd.numViewSessions));
               
            configuration.setViewSessionList(Integer.MAX_VALUE, _vs1);
         }
         // Retrieve detailed profile service settings from the server
         v = retrieveExistingProfileServices(das, server);
         // Profile service names come from the hierarchy, as in save, and each one is then fetched
         // in full through the XML object.
         Enumeration e;
         e = v.elements();
         while (e.hasMoreElements())
         {
            String profileName = (String)e.nextElement();
            _p = xml.getProfileInfo(server, profileName);
            _PS1 = new ProfileService();
            _PS1.setProfileAlias(_p.alias);
            _PS1.setThreads(new Integer(_p.threads));
            _PS1.setLocale(_p.locale);
            _PS1.setTopicSet(_p.topicSet);
            _PS1.setQueryParser(_p.qParser);

            //set the style info and add it to the profile service
            for (int j = 0; j < _p.styleArray.getCount(); j++)
            {
               ProfileStyleInfo psi = _p.styleArray.at(j);
               ProfileStyle ps = new ProfileStyle();
               ps.setAlias(psi.alias);
               ps.setGateway(psi.gateway);
               _PS1.setProfileStyleList(Integer.MAX_VALUE,ps);
            }
            // Unlike save, this net array is used without a null check.
            _profNets = _p.getProfileNetArray();
            //retrieve all nets and add them to the profile service
            for (int i = 0; i < _profNets.length; i++)
            {
               _PNIA = xml.getProfileNetInfo(server, _p.alias, _profNets[i]);
               for (int k = 0; k < _PNIA.getCount(); k++)
               {
                  _PNI = _PNIA.at(k);
                  _pnet = new ProfileNet();
                  _pnet.setName(_PNI.alias);
                  _pnet.setPath(_PNI.path);
                  _pnet.setSaveInterval(new Integer(_PNI.saveInterval));
                  _pnet.setSuppressHighlightInformation((_PNI.suppressHighlightInfo != 0));
                  // States 0 to 2 are copied; any other value leaves the ProfileNet's state as
                  // constructed, whereas save would send such a value as 2.
                  switch(_PNI.state) 
                  {
                        case 0:
                           _pnet.setState(0);
                           break;
                        case 1:
                           _pnet.setState(1);
                           break;
                        case 2:
                           _pnet.setState(2);
                           break;
                  }
                  _PS1.setProfileNetList(Integer.MAX_VALUE, _pnet);
               }
            }
            //finish creating profile service and adding it to server             
            configuration.setProfileServiceList(Integer.MAX_VALUE, _PS1);
         }            
         // The flags are cleared only after every section has been read, so a partial retrieve
         // leaves the configuration marked new.
         configuration.reset();
         configuration.setNewlyCreated(false);
      }
      catch (Exception e)
      {
         // The message carries toString() of the failure, for example a NullPointerException from
         // a missing section.
         throw new ConfigurationException(e.toString());
      }
   }
   
   /**
    * Helper function to save an index to the server. This function is called
    * by <code>save</code> for each of the different index types.
    * 
    * @param xml XML object from DAS
    * @param configuration
    * @param isListChanged
    * @param indArray
    * @param indexType
    */
   protected void saveIndex(XML xml, ServerServiceConfiguration configuration, boolean isListChanged, ServerIndex[] indArray, short indexType) throws Exception
   {
      // The alias is read again from the configuration, not passed in by save.
      String  server = configuration.getAlias();
      boolean isModified = false;
      
      // Test for modification.
      for (int i=0; i< indArray.length; i++)
      {
         // Any single modified entry is enough to reconcile the whole index type.
         if (indArray[i].isModified())
         {
            isModified = true;
            break;
         }
      }
             
      // With no list change and no modified entry, the server is not contacted at all for this
      // index type.
      if (isListChanged || isModified)
      {
         //traverse the list and create each collection service
         // and delete ones no longer needed
         Vector<String> indexList = new Vector<String>();
         // The server's current aliases of this type are collected so that existing, new and stale
         // indexes can be told apart.
         ServerIndexInfoArray sii = xml.getServerIndexInfo(server, indexType, null);
         for (int i=0; i<sii.getCount(); i++)
            indexList.addElement(sii.at(i).indexAlias);
         // Unmodified entries are not sent, but their aliases are still removed from indexList, so
         // they are neither updated nor detached. For example, with A and B on the server and an
         // unmodified A plus a modified C listed, only C is sent, as new, and B is detached.
         for (int i = 0; i < indArray.length; i++)
         {
            String alias =  indArray[i].getAlias(); 
            Long lValue = null;
            short threads = 0;
            lValue = indArray[i].getThreads();
            if (null != lValue)
              threads = lValue.shortValue();
            // A null or unrecognised state string maps to Index_Unknown. Matching is
            // case-sensitive, so "Online" also becomes Index_Unknown.
            int state = IndexConstants.Index_Unknown;
            String sValue = indArray[i].getState();
            if (null == sValue)
               state = IndexConstants.Index_Unknown;
            else if (sValue.equals("online"))
               state = IndexConstants.Index_Online;
            else if (sValue.equals("offline"))
               state = IndexConstants.Index_Offline;
            else if (sValue.equals("hidden"))
               state = IndexConstants.Index_Hidden;
            else
               state = IndexConstants.Index_Unknown;
            if (indArray[i].isModified())
            {
               // The attach call receives a new-index flag that is true when the alias is not yet
               // on the server, and the state is then set again through its own call.
               xml.setIndexAttachInfo(server, !indexList.contains(alias), alias, indexType, (short)state, threads);
               xml.setIndexState(server, indexType, alias, (short)state);
            }
            // remove it from the list
            indexList.removeElement(alias);
         }
         
         // delete collections no longer required.
         for (int j = 0; j < indexList.size(); j++)
         {
            String indexToDelete = indexList.elementAt(j);
            // Indexes on the server that are no longer in the configuration are detached for this
            // index type only.
            xml.detachIndex(server, indexToDelete, indexType);
         }
      }
   }  // end saveIndex
   
   /*
    * Returns all profile services associated with a server
    * @return Vector
    * @param DAS das
    * @param String serverAlias
    */
   protected Vector retrieveExistingProfileServices(DAS das, String serverAlias) throws Exception
   {
      // The aliases are gathered into a raw Vector that callers cast back to String.
      ProfilerViewInfoArray pvs = null;
      Vector              v = new Vector();
      HierarchyInfo       hi = null;
      
      
      if (null == serverAlias)
      {
         // A null alias returns an empty vector without contacting the server.
         return v;
      }
      else
      {
         ServerViewInfo serverInfo;
         ServerViewInfoArray serverArray;
         // The hierarchy is fetched with the same (short) 5 argument used by the per-service
         // calls; a null hierarchy also yields an empty vector.
         hi = das.getHierarchyInfo((short) 5, null);
         if (null == hi)
            return v;
         serverArray = hi.getServerArray();
         for (int i = 0; i < serverArray.getCount(); i++)
         {
            serverInfo = serverArray.at(i);
            // Each server view entry is cast to ServerInfo to read its alias. The loop does not
            // stop at the first match, so every entry with this alias adds its profilers.
            if (serverAlias.equals(((ServerInfo)serverInfo).getAlias()))
            {
               pvs = serverInfo.getProfilerArray();
               for (int j = 0; j < pvs.getCount(); j++)
               {
                  v.addElement(pvs.at(j).getAlias());
               }
            }
         } // end for
         // The vector holds profile service aliases in hierarchy order, with no duplicate check.
         return v;
      }  // end else

   }  // end retrieveExistingProfileServices
   
   /**
    * Helper function to strip hostname from VAST server spec.
    * 
    * @param spec VAST server spec
    * @return hostname portion of spec
    */
   private String extractHostName(String spec)
   {
      // Returns null when the spec is null, has no colon, or starts with one.
      String  name = null;
      
      if (spec != null)
      {
         int  i;
         
         i = spec.indexOf(":");
         
         // Only a colon after the first character counts: "host1:9950" gives "host1", while
         // ":9950" and "host1" give null.
         if (i > 0)
         {
            name = spec.substring(0, i);
         }
      }
      
      return name;
   }
}
