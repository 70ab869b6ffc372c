package com.seltenix.api.administration.support;

/**
 * A ticket service attached to a broker or a server, with its threads and connection time-out.
 */
public final class TicketService
{
   private String m_ticketAlias = null;
   private Integer m_threads = null;
   private Long m_connectionTimeOut = null;
   private boolean m_modified = false;


   public TicketService()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included.
    */
   public TicketService(
      TicketService other )
   {
      m_ticketAlias = other.m_ticketAlias;
      m_threads = other.m_threads;
      m_connectionTimeOut = other.m_connectionTimeOut;
      m_modified = other.m_modified;
   }


   public String getTicketAlias()
   {
      return m_ticketAlias;
   }


   public void setTicketAlias(
      String ticketAlias )
   {
      setModified( true );
      m_ticketAlias = ticketAlias;
   }


   public Integer getThreads()
   {
      return m_threads;
   }


   public void setThreads(
      Integer threads )
   {
      setModified( true );
      m_threads = threads;
   }


   public Long getConnectionTimeOut()
   {
      return m_connectionTimeOut;
   }


   public void setConnectionTimeOut(
      Long connectionTimeOut )
   {
      setModified( true );
      m_connectionTimeOut = connectionTimeOut;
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

} /* TicketService */
