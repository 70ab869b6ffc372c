package com.seltenix.api.administration.support;

/**
 * The recommendation engine transaction log of a service: enabled flag, maximum transactions
 * per hour and path.
 */
public final class TransactionLog
{
   private boolean m_enabled = false;
   private Long m_maxTransactionPerHour = null;
   private String m_path = null;
   private boolean m_modified = false;
   /**
    * Cleared by the first setter called; setModified leaves it as it is.
    */
   private boolean m_empty = true;


   public TransactionLog()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included.
    */
   public TransactionLog(
      TransactionLog other )
   {
      m_enabled = other.m_enabled;
      m_maxTransactionPerHour = other.m_maxTransactionPerHour;
      m_path = other.m_path;
      m_modified = other.m_modified;
      m_empty = other.m_empty;
   }


   public boolean getEnabled()
   {
      return m_enabled;
   }


   public void setEnabled(
      boolean enabled )
   {
      setModified( true );
      m_empty = false;
      m_enabled = enabled;
   }


   public Long getMaxTransactionPerHour()
   {
      return m_maxTransactionPerHour;
   }


   public void setMaxTransactionPerHour(
      Long maxTransactionPerHour )
   {
      setModified( true );
      m_empty = false;
      m_maxTransactionPerHour = maxTransactionPerHour;
   }


   public String getPath()
   {
      return m_path;
   }


   public void setPath(
      String path )
   {
      setModified( true );
      m_empty = false;
      m_path = path;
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


   /**
    * True while no setter has been called.
    */
   public boolean isEmpty()
   {
      return m_empty;
   }

} /* TransactionLog */
