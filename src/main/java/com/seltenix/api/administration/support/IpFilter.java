package com.seltenix.api.administration.support;

/**
 * An IP address and its mask, as used by the trusted client and query log exclude lists.
 */
public final class IpFilter
{
   private String m_ipAddress = null;
   private String m_ipMask = null;
   private boolean m_modified = false;


   public IpFilter()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included.
    */
   public IpFilter(
      IpFilter other )
   {
      m_ipAddress = other.m_ipAddress;
      m_ipMask = other.m_ipMask;
      m_modified = other.m_modified;
   }


   public String getIpAddress()
   {
      return m_ipAddress;
   }


   public void setIpAddress(
      String ipAddress )
   {
      setModified( true );
      m_ipAddress = ipAddress;
   }


   public String getIpMask()
   {
      return m_ipMask;
   }


   public void setIpMask(
      String ipMask )
   {
      setModified( true );
      m_ipMask = ipMask;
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

} /* IpFilter */
