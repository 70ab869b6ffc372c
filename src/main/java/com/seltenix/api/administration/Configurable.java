package com.seltenix.api.administration;

/**
 * The persistence layer of a configuration: each VA_* configuration class implements it over
 * the DAS of a VA_VAdminConnection.
 */
public interface Configurable
{
   /**
    * Hands over the configuration whose alias command acts on.
    */
   public void setEntity(
      EntityConfiguration entity );


   public VAdministration getConnection();


   /**
    * Sends a command, by its code, to what the entity set through setEntity names.
    */
   public void command(
      int cmd )
      throws ConfigurationException;


   /**
    * Returns the name of the current state of the named entity, or null when it has none.
    */
   public String getCurrentState(
      String alias )
      throws ConfigurationException;


   public void delete(
      EntityConfiguration entity )
      throws ConfigurationException;


   public void save(
      EntityConfiguration entity )
      throws ConfigurationException;


   public void retrieve(
      EntityConfiguration entity )
      throws ConfigurationException;

} /* Configurable */
