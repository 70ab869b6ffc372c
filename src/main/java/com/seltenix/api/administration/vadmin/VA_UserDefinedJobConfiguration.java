/*
 * Translates between the UserDefinedJobConfiguration entities of the admin API and the DAS UDJ
 * service, which is reached through the VA_VAdminConnection taken from the VAdministration at
 * construction. retrieve reads one job's info and copies its fields, chaining flag, index,
 * schedule, triggering jobs and triggered jobs into the entity, then resets it and clears its
 * newly-created flag. save reverses that translation and calls create or modify depending on the
 * same flag. command and getCurrentState act on the entity stored by setEntity, so setEntity must
 * come first, while delete, save and retrieve take their entity as an argument.
 */
package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.das.DAS;
import com.seltenix.admin.das.UDJ;
import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.index.Index;
import com.seltenix.admin.das.index.MonthWeekDay;
import com.seltenix.admin.das.index.Schedule;
import com.seltenix.admin.das.udj.UserDefinedJob;
import com.seltenix.admin.das.udj.UserDefinedJobInfo;
import com.seltenix.admin.das.udj.UserDefinedJobInfoArray;
import com.seltenix.api.administration.Configurable;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.EntityConfiguration;
import com.seltenix.api.administration.UserDefinedJobConfiguration;
import com.seltenix.api.administration.VAdministration;
import com.seltenix.api.administration.support.Job;
import com.seltenix.api.administration.support.JobIndex;
import com.seltenix.api.administration.support.JobSchedule;

import java.util.Calendar;
import java.util.Date;

/**
 * The implementation of the interfaces that assist in the configuration of UserDefinedJobs
 */
public final class VA_UserDefinedJobConfiguration implements Configurable {
   
   /**
    * The VAdministration given to the constructor, handed back unchanged by getConnection.
    */
   private VAdministration m_admin = null;
   
   /**
    * Every DAS call in this class goes through this connection's getDasObject.
    */
   private VA_VAdminConnection m_connection = null;
   
   /**
    * Only command and getCurrentState read this; if setEntity was never called, the resulting
    * NullPointerException is raised inside their try blocks and comes out as a
    * ConfigurationException.
    */
   private EntityConfiguration m_entity = null;
   
   /**
    * save writes this value to forceChainedAction when chaining only on success, and retrieve
    * treats only this exact value as true, so any other stored value reads back as false.
    */
   private static final short BREAK_CHAIN_ENABLED = (short) 1;

   /**
    * constructor
    */
   public VA_UserDefinedJobConfiguration(VAdministration connection) throws ConfigurationException {
      m_admin = connection;
      // The cast requires the admin connection to be a VA_VAdminConnection; any other type fails
      // here with a ClassCastException rather than a ConfigurationException.
      m_connection = (VA_VAdminConnection)connection.getAdminConnection();
   }

   /**
    * Sets the EntityConfiguration
    * @param entity Sets the Entity Configuration
    */
   public void setEntity(EntityConfiguration entity) {
      m_entity = entity;
   }

   /**
    * Get connection object configurator uses
    * @return the connection or null
    */
   public VAdministration getConnection() { return m_admin; }

   /**
    * Sends a control command to the job of the current entity
    * @param command the command code (7, 8, 9 or 10), mapped to the DAS job control code
    * @throws ConfigurationException if the command is invalid or the DAS call fails
    */
   public void command(int command) throws ConfigurationException
   {
      int lCommand;
      // Maps API command codes to DAS control codes: 7 to 0, 8 to 2, 9 to 3 and 10 to 1, so
      // command(8) sends 2. Any other code throws before DAS is contacted.
      switch(command){
         case 7: 
            lCommand = 0;
            break;
         case 8: 
            lCommand = 2;
            break;
         case 9 : 
            lCommand = 3;
            break;
         case 10: 
            lCommand = 1;
            break;
         default:
            throw new ConfigurationException("Invalid command : " + command);
      }
      
      try {
         // Job name and host come from the stored entity, not from an argument.
         m_connection.getDasObject().getUDJ().controlJob(m_entity.getAlias(), m_entity.getHostAlias(), (short)lCommand);
      } catch (Exception e) { throw new ConfigurationException(e.toString()); }   
   }
   
   /**
    * Gets the current state of the User Defined Job
    * @param id the jobname of a particular job in a particular host
    * @return one of the following, or null if no such job was found
       <dl>
          <dt>running</dt>
          <dd>job is running</dd>
          <dt>scheduled</dt>
          <dd>job is scheduled to be run</dd>
          <dt>stopping</dt>
          <dd>job is stopping</dd>
          <dt>stopped</dt>
          <dd>job is stopped</dd>
          <dt>paused</dt>
          <dd>job is paused</dd>
          <dt>inactive</dt>
          <dd>job is inactive</dd>
          <dt>aborting</dt>
          <dd>job is aborting</dd>
          <dt>aborted</dt>
          <dd>job is aborted</dd>
          <dt>finished</dt>
          <dd>job is finished</dd>
          <dt>purging</dt>
          <dd>job is being purged</dd>
          <dt>deleting</dt>
          <dd>job is being deleted</dd>
          <dt>interrupted</dt>
          <dd>job has been interrupted</dd>
          <dt>created</dt>
          <dd>job is created</dd>
          <dt>unknown</dt>
          <dd>unknown state</dd>
       </dl>
    */
   public String getCurrentState(String id) throws ConfigurationException {
      try {
         // The job name comes from the id argument, but the host alias comes from the stored
         // entity.
         UserDefinedJobInfoArray results = m_connection.getDasObject().getUDJ().getUserDefinedJobInfo(id,m_entity.getHostAlias());
         String stateString = null;
         // An empty result leaves the state null; when several jobs match, only the first entry is
         // read.
         if (results.getCount()>0) {
            // Status codes 0 to 12 each map to one name, and the order of the cases has no effect.
            // Any other code, for example 13, yields "unknown".
            switch (results.at(0).getStatus()) {
               case 0  : stateString = "created";       break;
               case 1  : stateString = "inactive";      break;
               case 2  : stateString = "running";       break;
               case 3  : stateString = "paused";        break;
               case 4  : stateString = "stopping";      break;
               case 5  : stateString = "stopped";       break;
               case 6  : stateString = "finished";      break;
               case 8  : stateString = "aborted";       break;
               case 9  : stateString = "purging";       break;
               case 11 : stateString = "interrupted";   break; 
               case 12 : stateString = "aborting";      break;
               case 7  : stateString = "scheduled";     break;
               case 10 : stateString = "deleting";      break;

               default    : stateString = "unknown";
            }
         }

         return stateString;
      } catch (Exception e) { throw new ConfigurationException(e.toString()); } 
   }

   /**
    * Deletes the user defined job
    * @param entity deletes this entity
    * @throws ConfigurationException upon error
    */
   public void delete(EntityConfiguration entity) throws ConfigurationException
   {      
      try {
         // Unlike command, this uses the entity passed in rather than the stored one; the third
         // argument is always 1.
         m_connection.getDasObject().getUDJ().removeUserDefinedJob(entity.getAlias(),entity.getHostAlias(),(short)1);
      } catch (Exception e) { throw new ConfigurationException(e.toString()); }   
   }
   
   /**
    * Saves the user defined job configuration
    * @param entity the entity to be saved
    * @exception ConfigurationException is thrown upon error or lack of attributes 
    */
   public void save( EntityConfiguration entity ) throws ConfigurationException {

      UserDefinedJob         defJob       = null ;
      Schedule               sched        = null ;
      Index                  jobIndex     = null ;
      Job[]                  jobList      = null ;
      JobSchedule            jobSchedule  = null ;
      JobIndex               jobIndices   = null ;
         
      Calendar               calendar     = null ;
      

      try {
         // A wrong entity type fails here with a ClassCastException, which the catch below turns
         // into a ConfigurationException.
         UserDefinedJobConfiguration verObj = (UserDefinedJobConfiguration)entity;
         UDJ udj = m_connection.getDasObject().getUDJ();
         String name = verObj.getAlias();


         // UserDefinedJob

         if( (verObj.getAlias()) != null && (verObj.getHostAlias()) != null ) {
            // defJob stays null unless the entity reports a modification, which makes the method
            // return early without contacting DAS.
            defJob = null;
            if (verObj.isModified()) {
               defJob = new UserDefinedJob();
               defJob.jobName        = name;
               defJob.hostAlias      = verObj.getHostAlias();
               defJob.jobType        = verObj.getJobTag();
               defJob.description    = verObj.getDescription(); 
               defJob.userData       = verObj.getUserData();
               defJob.command        = verObj.getCommand();
               defJob.commandArgument= verObj.getCommandArgument();
               // A true flag stores BREAK_CHAIN_ENABLED and a false flag stores 0, so retrieve can
               // reverse it.
               if (verObj.isChainOnlyOnSuccess()) 
                  defJob.forceChainedAction = BREAK_CHAIN_ENABLED;
               else 
                  defJob.forceChainedAction = (short)0;
            }
         } else {
            // This is caught by the method's own catch and rethrown, so the final message is this
            // exception's toString, prefixed with its class name.
            throw new ConfigurationException("User Defined Job Alias has not been specified")  ;
         }
         // An entity that is not modified has nothing to save.
         if (defJob == null)
            return;


         // UserDefinedJob Schedule

         jobSchedule = verObj.getJobSchedule();
         // The schedule is attached to defJob only when the entity's schedule is non-empty;
         // otherwise defJob.sched keeps whatever UserDefinedJob sets by default.
         sched       = new Schedule();
         if (!jobSchedule.isEmpty()) {

            // schedmode 0 is also the value retrieve checks before restoring a schedule.
            sched.schedmode   = 0;

            // JobSchedule frequency codes start at 1, Schedule frequency codes at 0
            switch (jobSchedule.getFrequency()) {
               // Each code maps to one less, so frequency 3 is sent as 2; a code outside 1 to 8
               // leaves sched.frequency at its default.
               case 1 :
                  sched.frequency = 0; break;
               case 2 :
                  sched.frequency = 1; break;
               case 3 :
                  sched.frequency = 2; break;
               case 4 :
                  sched.frequency = 3; break;
               case 5 :
                  sched.frequency = 4; break;
               case 6 :
                  sched.frequency = 5; break;
               case 7 :
                  sched.frequency = 6; break;
               case 8 :
                  sched.frequency = 7; break;
            }

            // The start date is split into fields in the default time zone, and seconds and
            // milliseconds are dropped. Calendar.MONTH is zero-based, so March (2) is stored as 3.
            // With no start date, the date fields keep their defaults.
            calendar =  Calendar.getInstance();
            Date dateObj = jobSchedule.getStartDate();
            if (dateObj != null) {
               calendar.setTime(dateObj);
               sched.day    = (short)calendar.get(Calendar.DAY_OF_MONTH);
               sched.minute = (short)calendar.get(Calendar.MINUTE);
               sched.hour   = (short)calendar.get(Calendar.HOUR_OF_DAY);
               sched.month  = (short)(calendar.get(Calendar.MONTH) + 1);
               sched.year   = (short)calendar.get(Calendar.YEAR);
            }


            if (jobSchedule.getInterval() != null) {
               // The interval is copied only when present; retrieve restores it only when it is
               // greater than zero.
               sched.interval = jobSchedule.getInterval().intValue();
            }


            String weekday = jobSchedule.getWeekday();
            if (weekday != null) {
               sched.weekday = new MonthWeekDay();
               // Matching is exact and case-sensitive, and the weekdays map to 0 for sunday
               // through 6 for saturday. An unrecognised string still leaves a MonthWeekDay with a
               // default weekday in place.
               if (weekday.equals("sunday"))
                  sched.weekday.weekday = Calendar.SUNDAY - 1;
               else if (weekday.equals("monday"))
                  sched.weekday.weekday = Calendar.MONDAY - 1;
               else if (weekday.equals("tuesday"))
                  sched.weekday.weekday = Calendar.TUESDAY - 1 ;
               else if (weekday.equals("wednesday"))
                  sched.weekday.weekday = Calendar.WEDNESDAY - 1;
               else if (weekday.equals("thursday"))
                  sched.weekday.weekday = Calendar.THURSDAY - 1;
               else if (weekday.equals("friday"))
                  sched.weekday.weekday = Calendar.FRIDAY - 1;
               else if (weekday.equals("saturday"))
                  sched.weekday.weekday = Calendar.SATURDAY - 1;
            } else {
               sched.weekday = null ;
            }


            // Must run after the weekday block, because it writes into sched.weekday. A missing
            // week of month discards any weekday set above, and a week without a weekday is not
            // sent, so the two are only sent together. "first week" to "last week" become 0 to 4.
            String weekOfMonth = jobSchedule.getWeekOfMonth();
            if (weekOfMonth != null && sched.weekday != null) {
               // As with weekdays, matching is exact; an unrecognised week name keeps the default
               // whichweek.
               if (weekOfMonth.equals("first week"))
                  sched.weekday.whichweek = 0;
               else if (weekOfMonth.equals("second week"))
                  sched.weekday.whichweek = 1;
               else if (weekOfMonth.equals("third week"))
                  sched.weekday.whichweek = 2;
               else if (weekOfMonth.equals("fourth week"))
                  sched.weekday.whichweek = 3;
               else if (weekOfMonth.equals("last week"))
                  sched.weekday.whichweek = 4;
            } else {
               sched.weekday = null ;
            }

            // Only reached for a non-empty schedule.
            defJob.sched = sched;
         }


         // Index

         jobIndices = verObj.getJobIndex();
         // Index types 1 to 3 are copied unchanged and any other type leaves the default; both
         // aliases are copied whatever the type is.
         jobIndex   = new Index();
         if (!jobIndices.isEmpty()) {
            switch (jobIndices.getIndexType()) {
               case 1 :
                  jobIndex.indexType = 1; break;
               case 2 :
                  jobIndex.indexType = 2; break;
               case 3 :
                  jobIndex.indexType = 3; break;
            }
            jobIndex.hostAlias = jobIndices.getHostAlias();
            jobIndex.indexAlias = jobIndices.getIndexAlias();
            defJob.index = jobIndex;
         }


         // Depedent Job List

         jobList = verObj.getJobDependencyList();


         // The arrays are allocated only for a non-empty list. For an empty list the loop below
         // does not run, and the triggering arrays keep their UserDefinedJob defaults.
         if (jobList.length > 0) {
            defJob.triggeringJobHosts = new String[jobList.length];
            defJob.triggeringJobs     = new String[jobList.length];
         }
         // Entry i of both arrays describes the same triggering job, so the two must stay the same
         // length.
         for (int i = 0; i < jobList.length ; i++) {
            defJob.triggeringJobHosts[i] = jobList[i].getHostAlias();
            defJob.triggeringJobs[i] = jobList[i].getJobAlias();
         }

         // Create or modify the user defined job
         if (verObj.getNewlyCreated()) {
            // retrieve clears this flag after a successful read, so a job that was loaded and then
            // saved is modified rather than created again.
            udj.createUserDefinedJob(defJob);
         } else { 
            udj.modifyUserDefinedJob(defJob);
         }
      
      } catch (Exception e) { throw new ConfigurationException(e.toString()); }   
      
   }
   
   /**
    * retrieves the UserDefinedJob
    * @param entity retrieve this entity
    * @throws ConfigurationException if the job cannot be found uniquely or upon error
    * @see UserDefinedJob
    */
   public void retrieve( EntityConfiguration entity ) throws ConfigurationException
   {
      // This cast sits outside the try, so a wrong entity type escapes as a ClassCastException,
      // not a ConfigurationException.
      UserDefinedJobConfiguration verObj = (UserDefinedJobConfiguration)entity;
      String hostAlias = verObj.getHostAlias();
      String name = verObj.getAlias();
      XML xml = null;
      // The flag is set before the lookup and cleared only at the end, so a failed retrieve leaves
      // the entity marked as newly created and a later save would create the job.
      verObj.setNewlyCreated(true);
      try {
         DAS das = m_connection.getDasObject();
         xml = das.getXML();


         // Job Information

         UserDefinedJobInfoArray jobs = das.getUDJ().getUserDefinedJobInfo(name,hostAlias);
         // Zero or several matches both fail; these exceptions are caught below and rewrapped with
         // their toString as the message.
         if( jobs.getCount() == 0 ) {
            throw new ConfigurationException("Cannot find user defined job "+name+", on host "+hostAlias);
         } else if( jobs.getCount() > 1 ) {
            throw new ConfigurationException("Non unique user defined jobs found.");
         }

         UserDefinedJobInfo udj_info = jobs.at(0);
         UserDefinedJob ujob = udj_info.getUserDefinedJobInfo();

         verObj.setAlias(ujob.jobName);
         verObj.setHostAlias(ujob.hostAlias);
         verObj.setJobTag(ujob.jobType);
         verObj.setDescription(ujob.description);
         verObj.setCommand(ujob.command);
         verObj.setCommandArgument(ujob.commandArgument);
         verObj.setUserData(ujob.userData);
         // Only BREAK_CHAIN_ENABLED (1) reads back as chaining only on success.
         verObj.setChainOnlyOnSuccess(ujob.forceChainedAction == BREAK_CHAIN_ENABLED);


         // Job Index information 

         if (!((ujob.index.hostAlias == null) || (ujob.index.indexAlias == null))) {
            JobIndex jobIndex = new JobIndex();   
            jobIndex.setHostAlias(ujob.index.hostAlias);
            jobIndex.setIndexAlias(ujob.index.indexAlias);
            switch (ujob.index.indexType) {
               case 1 :
                  jobIndex.setIndexType(1); break;
               case 2 :
                  jobIndex.setIndexType(2); break;
               case 3 :
                  jobIndex.setIndexType(3); break; 
            } 
            verObj.setJobIndex(jobIndex);
         }

         // Schedule information 

         if (ujob.sched.schedmode == 0) {
            // Mirrors save, which writes schedmode 0 whenever it sends a schedule.
            JobSchedule schedule = new JobSchedule();
            Calendar calendar =  Calendar.getInstance();
            // The month goes back to zero-based, undoing save's plus one. set leaves seconds and
            // milliseconds at the current time's values, so the restored start date carries them.
            calendar.set(ujob.sched.year, (ujob.sched.month - 1) ,
                         ujob.sched.day, ujob.sched.hour,
                         ujob.sched.minute );
            schedule.setStartDate(calendar.getTime());

            // Schedule frequency codes start at 0, JobSchedule frequency codes at 1
            switch (ujob.sched.frequency) {
               // Reverses save's mapping by adding one, so 2 becomes 3; codes outside 0 to 7 leave
               // the frequency unset.
               case 0 : 
                  schedule.setFrequency(1);  break;
               case 1 : 
                  schedule.setFrequency(2);  break;
               case 2 : 
                  schedule.setFrequency(3);  break;
               case 3 : 
                  schedule.setFrequency(4);  break;
               case 4 : 
                  schedule.setFrequency(5);  break;
               case 5 : 
                  schedule.setFrequency(6);  break;
               case 6 : 
                  schedule.setFrequency(7);  break;
               case 7 : 
                  schedule.setFrequency(8);  break;
            }

            // A zero or negative interval leaves the schedule's interval unset.
            if (ujob.sched.interval > 0) schedule.setInterval(new Integer(ujob.sched.interval)); 

            if (ujob.sched.weekday != null) {
               // Reverses save's mapping, so 0 becomes sunday and 6 becomes saturday; other values
               // set no weekday.
               switch (ujob.sched.weekday.weekday) {
                  case Calendar.SUNDAY-1 :
                     schedule.setWeekday("sunday");   break;
                  case Calendar.MONDAY-1 :
                     schedule.setWeekday("monday");   break;
                  case Calendar.TUESDAY-1:
                     schedule.setWeekday("tuesday");  break;
                  case Calendar.WEDNESDAY-1:
                     schedule.setWeekday("wednesday");      break;
                  case Calendar.THURSDAY-1:
                     schedule.setWeekday("thursday"); break;
                  case Calendar.FRIDAY-1:
                     schedule.setWeekday("friday");   break;
                  case Calendar.SATURDAY-1:
                     schedule.setWeekday("saturday"); break;
               }
               // Values 0 to 4 map back to "first week" through "last week"; a week is restored
               // only together with a weekday, matching save, which sends the two only as a pair.
               switch (ujob.sched.weekday.whichweek) {
                  case 0 :
                     schedule.setWeekOfMonth("first week");    break;
                  case 1 :
                     schedule.setWeekOfMonth("second week");   break;
                  case 2 :
                     schedule.setWeekOfMonth("third week");    break;
                  case 3 :
                     schedule.setWeekOfMonth("fourth week");   break;
                  case 4 :
                     schedule.setWeekOfMonth("last week");     break;
               }
            }
            verObj.setJobSchedule(schedule);
         }

         //  Triggering job Information

         if (!(ujob.triggeringJobHosts.length == ujob.triggeringJobs.length)) 
            throw new ConfigurationException("Number of Job Hosts do not match number of Triggering Jobs");

         // The length check above ensures each index i pairs a valid host with a valid job name.
         for (int i = 0; i < ujob.triggeringJobHosts.length ; i++) {
            Job job = new Job();
            job.setHostAlias(ujob.triggeringJobHosts[i]);
            job.setJobAlias(ujob.triggeringJobs[i]);
            verObj.setJobDependencyList(i,job);
         }   


         // Dependent Job Information    

         int jobCount = udj_info.getTriggeredJobCount();
         String [] jobNames = udj_info.getTriggeredJobs();
         String [] jobHosts = udj_info.getTriggeredJobHosts();
         if (!(jobHosts.length == jobNames.length)) 
            throw new ConfigurationException("Number of Job Hosts do not match number of Triggered Jobs");
         for (int i = 0; i < jobCount; i++) {
            Job job = new Job();
            job.setHostAlias(jobHosts[i]);
            job.setJobAlias(jobNames[i]);
            verObj.setDependentJobList(i, job);
         }
      } catch (Exception e) { throw new ConfigurationException(e.toString()); }    
      
      // Reached only after every step succeeds; the newly-created flag is cleared after reset so
      // the next save modifies the existing job.
      verObj.reset();
      verObj.setNewlyCreated(false);
      
   }
   
}
