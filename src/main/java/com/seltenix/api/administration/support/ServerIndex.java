/*
 * Holds one server index's alias, type, configured state, current state and thread count. Each
 * setter raises the modified flag before it stores its value. No setter checks its string against
 * the listed values, so any string, or null, is kept as given.
 */
package com.seltenix.api.administration.support;

/**
 * An index attached to a server. The index type is "collection", "tree", "parametric" or
 * "recommendation"; the configured state and the current state are "online", "offline",
 * "hidden" or "unknown".
 */
public final class ServerIndex
{
   private String m_alias = null;
   private String m_indexType = null;
   private String m_state = null;
   private String m_currentState = null;
   /**
    * A Long, unlike the Integer thread counts of the other classes; it stays null until it is set.
    */
   private Long m_threads = null;
   /**
    * Raised by every setter, including setCurrentState. Only setModified(false) lowers it again.
    */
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


   public String getIndexType()
   {
      return m_indexType;
   }


   public void setIndexType(
      String indexType )
   {
      setModified( true );
      m_indexType = indexType;
   }


   public String getState()
   {
      return m_state;
   }


   public void setState(
      String state )
   {
      setModified( true );
      m_state = state;
   }


   public String getCurrentState()
   {
      return m_currentState;
   }


   public void setCurrentState(
      String currentState )
   {
      setModified( true );
      m_currentState = currentState;
   }


   public Long getThreads()
   {
      return m_threads;
   }


   public void setThreads(
      Long threads )
   {
      setModified( true );
      m_threads = threads;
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

} /* ServerIndex */
