package com.seltenix.api.administration.support;

/**
 * A style used by a profile service, with its gateway.
 */
public final class ProfileStyle
{
   private String m_alias = null;
   private String m_gateway = null;


   public String getAlias()
   {
      return m_alias;
   }


   public void setAlias(
      String alias )
   {
      m_alias = alias;
   }


   public String getGateway()
   {
      return m_gateway;
   }


   public void setGateway(
      String gateway )
   {
      m_gateway = gateway;
   }

} /* ProfileStyle */
