/*
 * Holds the settings of a user-defined job: a tag, a command with its argument, user data, a
 * chaining flag, an index, a schedule and two lists of Job objects. The constructor hands a
 * VA_UserDefinedJobConfiguration built for the administration to the base class, sets entity type
 * 3 and calls the inherited reset. Each setter calls setModified(true) before storing. Strings are
 * kept as new String objects, and the index and schedule are rebuilt through their copy
 * constructors so that they are never null. Unlike the service configurations, the two job lists
 * carry no change flags of their own.
 */
package com.seltenix.api.administration;

import com.seltenix.api.administration.support.AdminHelper;
import com.seltenix.api.administration.support.Job;
import com.seltenix.api.administration.support.JobIndex;
import com.seltenix.api.administration.support.JobSchedule;
import com.seltenix.api.administration.vadmin.VA_UserDefinedJobConfiguration;

import java.util.Vector;

/**
 * holds the configuration of a user-defined job
 *
 */
public final class UserDefinedJobConfiguration
   extends EntityConfiguration
{
   private String m_jobTag = null;
   private String m_command = null;
   private String m_commandArgument = null;
   private String m_userData = null;
   private boolean m_chainOnlyOnSuccess = false;
   /**
    * The index and the schedule are never null; empty ones are not sent.
    */
   private JobIndex m_jobIndex = new JobIndex();
   private JobSchedule m_jobSchedule = new JobSchedule();
   /**
    * Both lists hold Job objects: the jobs that trigger this one, and the jobs this one
    * triggers.
    */
   private Vector m_jobDependencyList = new Vector();
   /**
    * Filled in this class only through setDependentJobList.
    */
   private Vector m_dependentJobList = new Vector();


   /**
    * Wraps a new VA_UserDefinedJobConfiguration as the persistence layer, sets the entity type,
    * then calls reset.
    */
   public UserDefinedJobConfiguration(
      VAdministration administration )
      throws ConfigurationException
   {
      super(
         new VA_UserDefinedJobConfiguration(
            administration ));

      setEntityType( 3 );
      // Runs EntityConfiguration's reset, since this class does not override it.
      reset();
   }


   public String getJobTag()
   {
      String jobTag = null;

      if ( null != m_jobTag ) {
         jobTag = new String( m_jobTag );
      }

      return jobTag;
   }


   public void setJobTag(
      String jobTag )
   {
      setModified( true );
      // Cleared first so a null argument leaves the tag unset; the same pattern holds for the
      // other String setters.
      m_jobTag = null;

      if ( null != jobTag ) {
         m_jobTag = new String( jobTag );
      }
   }


   public String getCommand()
   {
      String command = null;

      if ( null != m_command ) {
         command = new String( m_command );
      }

      return command;
   }


   public void setCommand(
      String command )
   {
      setModified( true );
      m_command = null;

      if ( null != command ) {
         m_command = new String( command );
      }
   }


   public String getCommandArgument()
   {
      String commandArgument = null;

      if ( null != m_commandArgument ) {
         commandArgument = new String( m_commandArgument );
      }

      return commandArgument;
   }


   public void setCommandArgument(
      String commandArgument )
   {
      setModified( true );
      m_commandArgument = null;

      if ( null != commandArgument ) {
         m_commandArgument = new String( commandArgument );
      }
   }


   public String getUserData()
   {
      String userData = null;

      if ( null != m_userData ) {
         userData = new String( m_userData );
      }

      return userData;
   }


   public void setUserData(
      String userData )
   {
      setModified( true );
      m_userData = null;

      if ( null != userData ) {
         m_userData = new String( userData );
      }
   }


   public boolean isChainOnlyOnSuccess()
   {
      return m_chainOnlyOnSuccess;
   }


   public void setChainOnlyOnSuccess(
      boolean flag )
   {
      setModified( true );
      // Raised even when the flag keeps its value.
      m_chainOnlyOnSuccess = flag;
   }


   /**
    * Returns a copy; changes reach the configuration only through the setter.
    */
   public JobIndex getJobIndex()
   {
      return new JobIndex( m_jobIndex );
   }


   /**
    * Stores a copy; null stores an empty JobIndex.
    */
   public void setJobIndex(
      JobIndex jobIndex )
   {
      setModified( true );
      m_jobIndex = new JobIndex();

      if ( null != jobIndex ) {
         m_jobIndex = new JobIndex( jobIndex );
      }
   }


   public JobSchedule getJobSchedule()
   {
      return new JobSchedule( m_jobSchedule );
   }


   public void setJobSchedule(
      JobSchedule jobSchedule )
   {
      setModified( true );
      // Same as setJobIndex: an empty JobSchedule for null, otherwise one built from the argument.
      m_jobSchedule = new JobSchedule();

      if ( null != jobSchedule ) {
         m_jobSchedule = new JobSchedule( jobSchedule );
      }
   }


   /**
    * Returns a new array of the stored Job objects.
    */
   public Job[] getJobDependencyList()
   {
      // Zero-length for an empty list. The elements are the stored Job references, not copies.
      Job jobs[] = new Job[ m_jobDependencyList.size() ];

      m_jobDependencyList.copyInto( jobs );
      return jobs;
   }


   public void setJobDependencyList(
      int index,
      Job job )
      throws ArrayIndexOutOfBoundsException
   {
      // Only the modified flag is raised, since this list has no change flag. Job goes through the
      // Object overload of setVector, so the caller's object is stored, and an index at or past
      // the end appends.
      setModified( true );

      AdminHelper.setVector(
         this.m_jobDependencyList,
         index,
         job );
   }


   public void setDependentJobList(
      int index,
      Job job )
      throws ArrayIndexOutOfBoundsException
   {
      // Same as setJobDependencyList, on the list of jobs this one triggers.
      setModified( true );

      AdminHelper.setVector(
         this.m_dependentJobList,
         index,
         job );
   }


   /**
    * Returns the same flag as isNewlyCreated.
    */
   public boolean getNewlyCreated()
   {
      return isNewlyCreated();
   }

} /* UserDefinedJobConfiguration */
