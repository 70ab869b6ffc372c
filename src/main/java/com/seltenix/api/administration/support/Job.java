package com.seltenix.api.administration.support;

/**
 * A user-defined job named by its host alias and job alias.
 */
public final class Job
{
   private String m_hostAlias = null;
   private String m_jobAlias = null;


   public String getHostAlias()
   {
      return m_hostAlias;
   }


   public void setHostAlias(
      String hostAlias )
   {
      m_hostAlias = hostAlias;
   }


   public String getJobAlias()
   {
      return m_jobAlias;
   }


   public void setJobAlias(
      String jobAlias )
   {
      m_jobAlias = jobAlias;
   }

} /* Job */
