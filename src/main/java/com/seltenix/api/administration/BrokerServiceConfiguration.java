package com.seltenix.api.administration;

import com.seltenix.api.administration.support.AdminHelper;
import com.seltenix.api.administration.support.BrokeredService;
import com.seltenix.api.administration.vadmin.VA_BrokerConfiguration;

import java.util.Vector;

/**
 * holds the configuration of a broker service
 *
 */
public final class BrokerServiceConfiguration
   extends ServiceConfiguration
{
   private boolean m_limitReplication = false;
   /**
    * Both lists hold BrokeredService objects: the brokers and the servers attached below this
    * broker.
    */
   private Vector m_childBrokerList = new Vector();
   private Vector m_childServerList = new Vector();
   private boolean m_childBrokerListChange = false;
   private boolean m_childServerListChange = false;


   /**
    * Wraps a new VA_BrokerConfiguration as the persistence layer, sets entity and service type,
    * then calls reset.
    */
   public BrokerServiceConfiguration(
      VAdministration administration )
      throws ConfigurationException
   {
      super(
         new VA_BrokerConfiguration(
            administration ));

      setEntityType( 1 );
      setServiceType( 4 );
      reset();
   }


   public boolean getLimitReplication()
   {
      return m_limitReplication;
   }


   public void setLimitReplication(
      boolean flag )
   {
      setModified( true );
      m_limitReplication = flag;
   }


   /**
    * Returns a new array of the stored BrokeredService objects.
    */
   public BrokeredService[] getChildBrokerList()
   {
      BrokeredService services[] =
         new BrokeredService[ m_childBrokerList.size() ];

      m_childBrokerList.copyInto( services );
      return services;
   }


   /**
    * The change flag and the modified flag are raised before the element is stored.
    */
   public void setChildBrokerList(
      int index,
      BrokeredService service )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );
      m_childBrokerListChange = true;

      AdminHelper.setVector(
         this.m_childBrokerList,
         index,
         service );
   }


   public boolean isChildBrokerListChange()
   {
      return m_childBrokerListChange;
   }


   public BrokeredService[] getChildServerList()
   {
      BrokeredService services[] =
         new BrokeredService[ m_childServerList.size() ];

      m_childServerList.copyInto( services );
      return services;
   }


   public void setChildServerList(
      int index,
      BrokeredService service )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );
      m_childServerListChange = true;

      AdminHelper.setVector(
         this.m_childServerList,
         index,
         service );
   }


   public boolean isChildServerListChange()
   {
      return m_childServerListChange;
   }


//--------------------------------------------------------------------
// Basic Class Service Methods
//--------------------------------------------------------------------
   public void reset()
   {
      super.reset();
      m_childBrokerListChange = false;
      m_childServerListChange = false;
   }

} /* BrokerServiceConfiguration */
