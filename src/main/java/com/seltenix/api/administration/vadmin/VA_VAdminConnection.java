package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.das.DAS;
import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.info.ServerInfo;
import com.seltenix.admin.das.info.ServiceViewInfoArray;
import com.seltenix.api.administration.AdminConnectable;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.rpc.RemoteContext;

/**
 * The admin connection implementation backed by a DAS object
 */
public final class VA_VAdminConnection implements AdminConnectable 
{
   
   /** 
      the das used by this connection
   */
   private DAS m_connection = null;

   /**
      constructor
      @param das the DAS object used for operation
   */      
   public VA_VAdminConnection(DAS das) {
      // Every call made through this connection and its configurators goes to this DAS object.
      m_connection = das;
   }
   
   /**
      Gets the underlying object 
      @return the DAS object
   */
   protected DAS getDasObject() {
      // Protected, so same-package classes such as VA_UserDefinedJobConfiguration can reach DAS
      // directly.
      return m_connection;
   }
   
   
   /**
   * Gets the DAS Alias from the underlying object
   * @return the DAS Alias of the AdminConnection
   * @exception ConfigurationException upon error
   */
   public String getAdminAlias() throws ConfigurationException {
      String spec = null;
      String DasAlias = null;
      try {
         DAS das = m_connection;
         // The DAS object must also be a RemoteContext. A failed cast is rethrown as
         // ConfigurationException like any other error.
         spec = ((RemoteContext)das).getServerSpec();
         DasAlias = das.getDASAliasFromDASSpec(spec);
      } catch (Exception e) { throw new ConfigurationException(e.toString()); }
      return DasAlias;
   }

   /** 
   * Gets admin alias names from opened connetion
   * @return array of admin alias names
   * @exception ConfigurationException upon error
   */
   public String[] getAdminAliasList() throws ConfigurationException {
      String [] adminList = null;
      try { 
         DAS das = m_connection;
         ServerInfo sinfo;
         ServiceViewInfoArray sinfoa;
         sinfoa     = das.getHierarchyInfo((short)1, null).getAdminArray();
         // An empty admin array gives a zero-length result. Each entry must be a ServerInfo or the
         // cast fails.
         adminList  = new String[sinfoa.getCount()];
         for (int i=0 ; i < sinfoa.getCount(); i++) {
            sinfo = sinfoa.at(i);
            adminList[i] = sinfo.getAlias();
         }
      } catch (Exception e) { throw new ConfigurationException(e.toString()); }
      return adminList;
   }

   /** 
   * Gets admin host names from opened connetion
   * @return array of admin host names
   * @exception ConfigurationException upon error
   */
   public String[] getAdminHostList() throws ConfigurationException {
      String [] aliasList = getAdminAliasList();
      String [] hostList = null;
      if (aliasList != null) {
         hostList = new String[aliasList.length];
         try { 
            DAS das = m_connection;
            XML xml = das.getXML();
            for (int i=0 ; i < aliasList.length; i++) {
               // Host i belongs to alias i. One failed lookup aborts the whole list.
               hostList[i] = xml.getAdminServiceInfo(aliasList[i]).host;
            }
         } catch (Exception e) { throw new ConfigurationException(e.toString()); }
      }
      return hostList;
   }

}
