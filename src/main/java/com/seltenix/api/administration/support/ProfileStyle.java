package com.seltenix.api.administration.support;

/**
 * A style used by a profile service, with its gateway.
 */
public final class ProfileStyle
{
   private String m_alias = null;
   private String m_gateway = null;
   private boolean m_modified = false;


   public String getAlias()
   {
      return m_alias;
   }


   public void setAlias(
      String alias )
   {
      setModified( true );
      m_alias = alias;
   }


   public String getGateway()
   {
      return m_gateway;
   }


   public void setGateway(
      String gateway )
   {
      setModified( true );
      m_gateway = gateway;
   }


   public boolean isModified()
   {
      return m_modified;
   }


   public void setModified(
      boolean flag )
   {
      m_modified = flag;
   }

} /* ProfileStyle */
