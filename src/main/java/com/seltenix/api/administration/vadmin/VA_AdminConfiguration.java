package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.das.DAS;
import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.info.BrokerViewInfoArray;
import com.seltenix.admin.das.info.ViewInfoArray;
import com.seltenix.admin.das.udj.UserDefinedJobInfoArray;
import com.seltenix.admin.das.xml.CollDetailsArray;
import com.seltenix.admin.das.xml.K2AdminServiceInfo;
import com.seltenix.admin.das.xml.ParaDetailsArray;
import com.seltenix.admin.das.xml.REIndexDetailsArray;
import com.seltenix.admin.das.xml.TicketDetailsArray;
import com.seltenix.admin.das.xml.TopicSetDetailsArray;
import com.seltenix.admin.das.xml.TreeDetailsArray;
import com.seltenix.admin.das.xml.VersionInfo;
import com.seltenix.api.administration.AdminServiceConfiguration;
import com.seltenix.api.administration.Configurable;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.EntityConfiguration;
import com.seltenix.api.administration.VAdministration;
import com.seltenix.api.administration.support.TicketService;
import com.seltenix.api.administration.support.Version;
import com.seltenix.xmit.StreamException;

import java.io.IOException;
import java.util.Vector;

/**
 * Configurable for administration service configurations, backed by the DAS
 * object of a VA_VAdminConnection. The collection job list is not filled: no call answers the
 * collection jobs of a host.
 */

public final class VA_AdminConfiguration implements Configurable
{
   private VAdministration m_admin = null;
   private VA_VAdminConnection m_connection = null;
   private EntityConfiguration m_entity = null;


   public VA_AdminConfiguration (VAdministration admin) throws ConfigurationException
   {
      m_admin = admin;
      // Throws ClassCastException if the admin connection is not a VA_VAdminConnection.
      m_connection = (VA_VAdminConnection)admin.getAdminConnection();
   }

   /**
   * set the entity used for other functions on this instance
   */
   public void setEntity (EntityConfiguration entity)
   {
      m_entity = entity;
   }

   /**
   * get the VAdministration connection
   */
   public VAdministration getConnection ()
   {
      return m_admin;
   }

   /**
   * sends a command to the administration service of the current entity
   */
   public void command (int cmd) throws ConfigurationException
   {
      DAS das = null;

      das = m_connection.getDasObject();

      try
      {
         // Commands 1 to 4 send signal codes 0 to 3 to the administration service itself,
         // through signalAdmin, since an admin takes no service signal. Command 6 restarts
         // every broker and server on the host of the administration service. setEntity must
         // be called first.
         switch (cmd)
         {
            case 1:
               das.signalAdmin (m_entity.getAlias (), (short)0, 0);
               break;

            case 2:
               das.signalAdmin (m_entity.getAlias (), (short)1, 0);
               break;

            case 3:
               das.signalAdmin (m_entity.getAlias (), (short)2, 0);
               break;

            case 4:
               das.signalAdmin (m_entity.getAlias (), (short)3, 0);
               break;

            case 6:
               restartAll (das, new String[] { m_entity.getAlias () });
               break;

            default:
               throw new ConfigurationException ("Unknown command request");
         }
      }
      catch (IOException ioe)
      {
         throw new ConfigurationException (ioe.toString());
      }
      catch (AdminException ae)
      {
         throw new ConfigurationException (ae.toString());
      }
      catch (StreamException se)
      {
         throw new ConfigurationException (se.toString());
      }
   }

   /**
   * gets the current state of a service
   */
   public String getCurrentState (String entityAlias) throws ConfigurationException
   {
      DAS das = null;
      String currentState = null;

      try
      {
         das = m_connection.getDasObject();

         // Maps state codes 0 to 4 to names. Any other code makes this method return null.
         switch (das.getServiceState (entityAlias))
         {
            case 0:
               currentState = new String ("NotAvailable");
               break;

            case 1:
               currentState = new String ("Starting");
               break;

            case 2:
               currentState = new String ("Stopping");
               break;

            case 3:
               currentState = new String ("Online");
               break;

            case 4:
               currentState = new String ("Offline");
               break;

            default:
               break;
         }
      }
      catch (Exception e)
      {
         throw new ConfigurationException (e.toString());
      }

      return currentState;
   }

   /**
   * deletes an administration configuration object
   */
   public void delete (EntityConfiguration entity) throws ConfigurationException
   {
      DAS das = null;

      try
      {
         das = m_connection.getDasObject();

         // Type code 1 is the administration service type.
         das.getXML().deleteService (entity.getAlias (), (short)1);
      }
      catch (Exception e)
      {
         throw new ConfigurationException (e.toString());
      }
   }

   /**
   * saves an administration configuration object
   */
   public void save (EntityConfiguration entity) throws ConfigurationException
   {
      DAS das = null;
      K2AdminServiceInfo asi = null;

      if (entity.getAlias () == null)
         throw new ConfigurationException ("Admin Alias has not been specified");

      try
      {
         AdminServiceConfiguration asc = (AdminServiceConfiguration)entity;

         das = m_connection.getDasObject();
         XML xml = das.getXML();

         // The admin record is written only when the entity is modified. The xml file name and
         // the version are read back only; the record carries no data path.
         if (asc.isModified())
         {
            asi = new K2AdminServiceInfo ();
            asi.alias = asc.getAlias ();
            asi.description = asc.getDescription ();
            asi.host = asc.getHostAlias ();
            asi.type = (short)asc.getAdminType ();
            // A null field is left out, so asi keeps the value a new K2AdminServiceInfo has.
            Long Iport = asc.getPort ();
            if (null != Iport)
               asi.port = Iport.intValue();
            asi.bind = asc.getBind ();
            Integer Ilisteners = asc.getListeners();
            if (null != Ilisteners)
               asi.listeners = Ilisteners.shortValue();
            asi.vdkHome = asc.getVdkHomePath();
            asi.installPath = asc.getInstallPath();
            asi.exclusionList = asc.getExclusionList();
            asi.email = asc.getEmail();
            Integer Ibackups = asc.getXmlBackups();
            if (null != Ibackups)
               asi.xmlBackups = Ibackups.intValue();

            xml.setAdminService (asc.isNewlyCreated(), asi);
         }
      }
      catch (Exception e)
      {
         throw new ConfigurationException (e.toString());
      }
   }

   /**
   * retrieve an administration configuration object
   */
   public void retrieve (EntityConfiguration entity) throws ConfigurationException
   {
      retrieve ((AdminServiceConfiguration)entity);
   }

   /**
   * fills an administration configuration object from the admin record of its alias, its
   * service, index and job alias lists with those on its host, and its ticket service list with
   * the ticket services attached to it
   */
   public void retrieve (AdminServiceConfiguration asc) throws ConfigurationException
   {
      DAS das = null;
      K2AdminServiceInfo asi = null;
      Vector aliases = null;

      String alias = asc.getAlias ();

      // Flagged as newly created while being filled, which the alias list setters require;
      // cleared only after every read succeeds.
      asc.setNewlyCreated (true);

      try
      {
         das = m_connection.getDasObject();
         XML xml = das.getXML();

         asi = xml.getAdminServiceInfo (alias);

         asc.setAlias (asi.alias);
         asc.setDescription (asi.description);
         asc.setHostAlias (asi.host);
         asc.setHostName (extractHostName (asi.getServerSpec ()));
         asc.setPort (new Long (asi.port));
         asc.setBind (asi.bind);
         asc.setListeners (new Integer (asi.listeners));
         asc.setVdkHomePath (asi.vdkHome);
         // A type other than master (1) or slave (2) fails the retrieve.
         asc.setAdminType (asi.type);
         asc.setInstallPath (asi.installPath);
         asc.setExclusionList (asi.exclusionList);
         asc.setEmail (asi.email);
         asc.setXmlBackups (new Integer (asi.xmlBackups));
         asc.setXmlFile (asi.getXMLFile ());

         VersionInfo svc_version = asi.getVersionInfo ();
         if (null != svc_version)
         {
            Version version = new Version ();
            version.setBuild (svc_version.build);
            version.setPatch (svc_version.patch);
            version.setRelease (svc_version.release);
            version.setModified (false);
            asc.setVersion (version);
         }

         // The services on the host, through the host filter of the hierarchy: hierarchy
         // types 2 (ticket) and 8 (index service) list theirs in the admin array.
         String[] host = new String[] { alias };

         aliases = getBrokerAliases (das, host);
         for (int i=0; i<aliases.size(); i++)
            asc.setBrokerAliasList (Integer.MAX_VALUE, (String)aliases.elementAt(i));

         aliases = getServerAliases (das, host);
         for (int i=0; i<aliases.size(); i++)
            asc.setServerAliasList (Integer.MAX_VALUE, (String)aliases.elementAt(i));

         aliases = getAliases (das.getHierarchyInfo ((short)2, host).getAdminArray ());
         for (int i=0; i<aliases.size(); i++)
            asc.setTicketAliasList (Integer.MAX_VALUE, (String)aliases.elementAt(i));

         aliases = getAliases (das.getHierarchyInfo ((short)8, host).getAdminArray ());
         for (int i=0; i<aliases.size(); i++)
            asc.setIndexServerAliasList (Integer.MAX_VALUE, (String)aliases.elementAt(i));

         // The indexes and jobs of the host, which are kept under its alias.
         CollDetailsArray colls = xml.getCollInfo (alias, null);
         for (int i=0; i<colls.getCount(); i++)
            asc.setCollectionAliasList (Integer.MAX_VALUE, colls.at(i).alias);

         TreeDetailsArray trees = xml.getTreeInfo (alias, null);
         for (int i=0; i<trees.getCount(); i++)
            asc.setTreeAliasList (Integer.MAX_VALUE, trees.at(i).alias);

         ParaDetailsArray paras = xml.getParaInfo (alias, null);
         for (int i=0; i<paras.getCount(); i++)
            asc.setParametricIndexAliasList (Integer.MAX_VALUE, paras.at(i).alias);

         REIndexDetailsArray reIndexes = xml.getREIndexInfo (alias, null);
         for (int i=0; i<reIndexes.getCount(); i++)
            asc.setRecommendationIndexAliasList (Integer.MAX_VALUE, reIndexes.at(i).alias);

         TopicSetDetailsArray topicSets = xml.getTopicSetInfo (alias, null);
         for (int i=0; i<topicSets.getCount(); i++)
            asc.setTopicSetAliasList (Integer.MAX_VALUE, topicSets.at(i).alias);

         UserDefinedJobInfoArray jobs = das.getUDJ ().getUserDefinedJobInfo (null, alias);
         for (int i=0; i<jobs.getCount(); i++)
            asc.setUserDefinedJobAliasList (Integer.MAX_VALUE, jobs.at(i).getUserDefinedJobInfo ().jobName);

         // Type code 1 is the administration service type.
         TicketDetailsArray tickets = xml.getAttachTicketInfo (alias, (short)1, null);
         for (int i=0; i<tickets.getCount(); i++)
         {
            TicketService ticket = new TicketService ();
            ticket.setTicketAlias (tickets.at(i).alias);
            ticket.setThreads (new Integer (tickets.at(i).threads));
            ticket.setConnectionTimeOut (new Long (tickets.at(i).connTimeOut));
            ticket.setModified (false);
            asc.setTicketServiceList (Integer.MAX_VALUE, ticket);
         }
      }
      catch (Exception e)
      {
         throw new ConfigurationException (e.toString());
      }

      asc.reset ();
      asc.setNewlyCreated (false);
   }

   /**
    * Stops and starts again, through signal codes 1 and 0, every broker and server on the host.
    * The first failure ends the restart.
    */
   private void restartAll (DAS das, String[] host) throws IOException, AdminException, StreamException
   {
      Vector services = getBrokerAliases (das, host);
      Vector servers = getServerAliases (das, host);

      for (int i=0; i<servers.size(); i++)
         services.addElement (servers.elementAt(i));

      for (int i=0; i<services.size(); i++)
      {
         String alias = (String)services.elementAt(i);

         das.signalService (alias, (short)1, 0);
         das.signalService (alias, (short)0, 0);
      }
   }

   /**
    * The aliases of the brokers on the host: of the root brokers (hierarchy type 0) and every
    * broker below them, those that the host filter keeps, each once.
    */
   private Vector getBrokerAliases (DAS das, String[] host) throws IOException, AdminException, StreamException
   {
      BrokerViewInfoArray brokers = new BrokerViewInfoArray ();

      addBrokers (das.getHierarchyInfo ((short)0, null).getBrokerArray (), brokers);
      brokers.filterByIP (das.convert2IP (host));
      return getAliases (brokers);
   }

   private void addBrokers (BrokerViewInfoArray from, BrokerViewInfoArray brokers)
   {
      for (int i=0; i<from.size(); i++)
      {
         brokers.addElement (from.at(i));
         addBrokers (from.at(i).getBrokers (), brokers);
      }
   }

   /**
    * The aliases of the servers on the host (hierarchy type 5), each once.
    */
   private Vector getServerAliases (DAS das, String[] host) throws IOException, AdminException, StreamException
   {
      return getAliases (das.getHierarchyInfo ((short)5, host).getServerArray ());
   }

   /**
    * The aliases of the entries of a view, each once.
    */
   private Vector getAliases (ViewInfoArray infos)
   {
      Vector aliases = new Vector ();

      for (int i=0; i<infos.getCount(); i++)
      {
         String alias = infos.at(i).getAlias ();

         if (!aliases.contains (alias))
            aliases.addElement (alias);
      }
      return aliases;
   }

   /**
    * Returns the text before the first colon, for example "host:9900" gives "host". It returns
    * null when serverSpec is null, has no colon, or starts with one.
    */
   private String extractHostName(String serverSpec)
   {
      String hostName = null;
      if (serverSpec != null)
      {
         int portSepLoc = serverSpec.indexOf(":");
         if (portSepLoc > 0)
         {
            hostName = serverSpec.substring(0, portSepLoc);
         }
      }
      return hostName;
   }

}
