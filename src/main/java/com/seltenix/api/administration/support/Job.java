package com.seltenix.api.administration.support;

/**
 * A user-defined job named by its host alias and job alias.
 */
public final class Job
{
   private String m_hostAlias = null;
   private String m_jobAlias = null;
   private boolean m_modified = false;


   public String getHostAlias()
   {
      return m_hostAlias;
   }


   public void setHostAlias(
      String hostAlias )
   {
      setModified( true );
      m_hostAlias = hostAlias;
   }


   public String getJobAlias()
   {
      return m_jobAlias;
   }


   public void setJobAlias(
      String jobAlias )
   {
      setModified( true );
      m_jobAlias = jobAlias;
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

} /* Job */
