package com.seltenix.api.administration;

/**
 * Thrown by the configuration layer: a rejected value, or a failure of the persistence layer
 * underneath, whose cause travels as the message text.
 */
public class ConfigurationException
   extends Exception
{
   public ConfigurationException(
      String message )
   {
      super( message );
   }

} /* ConfigurationException */
