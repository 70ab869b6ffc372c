package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.das.DAS;
import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.info.BrokerViewInfoArray;
import com.seltenix.admin.das.info.ServerInfo;
import com.seltenix.admin.das.info.ServerViewInfoArray;
import com.seltenix.admin.das.xml.K2AdminServiceInfo;
import com.seltenix.admin.das.xml.VersionInfo;
import com.seltenix.api.administration.AdminServiceConfiguration;
import com.seltenix.api.administration.Configurable;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.EntityConfiguration;
import com.seltenix.api.administration.VAdministration;
import com.seltenix.api.administration.support.Version;
import com.seltenix.xmit.StreamException;

import java.io.IOException;
import java.util.Vector;

/**
 * Configurable for administration service configurations, backed by the DAS
 * object of a VA_VAdminConnection.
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
         // every broker and server of the hierarchy. setEntity must be called first for
         // commands 1 to 4.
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
               restartAll (das);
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
   * fills an administration configuration object from the admin record of its alias, and its
   * broker and server alias lists from the hierarchy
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

         aliases = getBrokerAliases (das);
         for (int i=0; i<aliases.size(); i++)
            asc.setBrokerAliasList (Integer.MAX_VALUE, (String)aliases.elementAt(i));

         aliases = getServerAliases (das);
         for (int i=0; i<aliases.size(); i++)
            asc.setServerAliasList (Integer.MAX_VALUE, (String)aliases.elementAt(i));
      }
      catch (Exception e)
      {
         throw new ConfigurationException (e.toString());
      }

      asc.reset ();
      asc.setNewlyCreated (false);
   }

   /**
    * Stops and starts again, through signal codes 1 and 0, every broker and server of the
    * hierarchy. The first failure ends the restart.
    */
   private void restartAll (DAS das) throws IOException, AdminException, StreamException
   {
      Vector services = getBrokerAliases (das);
      Vector servers = getServerAliases (das);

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
    * The aliases of the brokers of the hierarchy: the root brokers (hierarchy type 0) and every
    * broker below them, each once.
    */
   private Vector getBrokerAliases (DAS das) throws IOException, AdminException, StreamException
   {
      Vector aliases = new Vector ();

      addBrokerAliases (das.getHierarchyInfo ((short)0, null).getBrokerArray (), aliases);
      return aliases;
   }

   private void addBrokerAliases (BrokerViewInfoArray brokers, Vector aliases)
   {
      for (int i=0; i<brokers.size(); i++)
      {
         String alias = ((ServerInfo)brokers.at(i)).getAlias ();

         if (!aliases.contains (alias))
            aliases.addElement (alias);
         addBrokerAliases (brokers.at(i).getBrokers (), aliases);
      }
   }

   /**
    * The aliases of the servers of the hierarchy (hierarchy type 5), each once.
    */
   private Vector getServerAliases (DAS das) throws IOException, AdminException, StreamException
   {
      Vector aliases = new Vector ();
      ServerViewInfoArray servers = das.getHierarchyInfo ((short)5, null).getServerArray ();

      for (int i=0; i<servers.getCount(); i++)
      {
         String alias = ((ServerInfo)servers.at(i)).getAlias ();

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
