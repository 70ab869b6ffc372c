/*
 * Holds one brokered service's alias, thread counts and connection time-out as nullable fields,
 * each with a getter and a setter. Every setter raises the modified flag before it stores its
 * value. The flag stays raised until setModified(false) clears it, so isModified tells whether any
 * setter has run since the last reset.
 */
package com.seltenix.api.administration.support;

/**
 * A service attached under a broker, as a child broker or a child server, with the threads
 * the broker keeps for it per index type and its connection time-out.
 */
public final class BrokeredService
{
   private String m_serviceAlias = null;
   /**
    * Thread counts and the time-out are boxed, so null stands for a value that was never set;
    * every field starts null.
    */
   private Integer m_collectionThreads = null;
   private Integer m_treeThreads = null;
   private Integer m_parametricThreads = null;
   private Integer m_recommendationThreads = null;
   private Integer m_profileThreads = null;
   private Long m_connectionTimeOut = null;
   /**
    * Raised even when a setter stores the value already held, so it records calls, not real
    * changes.
    */
   private boolean m_modified = false;


   public String getServiceAlias()
   {
      return m_serviceAlias;
   }


   public void setServiceAlias(
      String serviceAlias )
   {
      setModified( true );
      m_serviceAlias = serviceAlias;
   }


   public Integer getCollectionThreads()
   {
      return m_collectionThreads;
   }


   public void setCollectionThreads(
      Integer collectionThreads )
   {
      setModified( true );
      m_collectionThreads = collectionThreads;
   }


   public Integer getTreeThreads()
   {
      return m_treeThreads;
   }


   public void setTreeThreads(
      Integer treeThreads )
   {
      setModified( true );
      m_treeThreads = treeThreads;
   }


   public Integer getParametricThreads()
   {
      return m_parametricThreads;
   }


   public void setParametricThreads(
      Integer parametricThreads )
   {
      setModified( true );
      m_parametricThreads = parametricThreads;
   }


   public Integer getRecommendationThreads()
   {
      return m_recommendationThreads;
   }


   public void setRecommendationThreads(
      Integer recommendationThreads )
   {
      setModified( true );
      m_recommendationThreads = recommendationThreads;
   }


   public Integer getProfileThreads()
   {
      return m_profileThreads;
   }


   public void setProfileThreads(
      Integer profileThreads )
   {
      setModified( true );
      m_profileThreads = profileThreads;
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


   /**
    * Overwrites the flag without any check. After setModified(false), isModified turns true again
    * only once a setter is called.
    */
   public void setModified(
      boolean flag )
   {
      m_modified = flag;
   }

} /* BrokeredService */
