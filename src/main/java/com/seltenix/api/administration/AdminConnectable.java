package com.seltenix.api.administration;

/**
 * A connection to the administration services, as VAdministration holds it.
 */
public interface AdminConnectable
{
   /**
    * The alias of the administration service this connection talks to.
    */
   public String getAdminAlias()
      throws ConfigurationException;


   /**
    * The aliases of the administration services known through this connection.
    */
   public String[] getAdminAliasList()
      throws ConfigurationException;


   /**
    * The hosts of those administration services, in the order of getAdminAliasList.
    */
   public String[] getAdminHostList()
      throws ConfigurationException;

} /* AdminConnectable */
