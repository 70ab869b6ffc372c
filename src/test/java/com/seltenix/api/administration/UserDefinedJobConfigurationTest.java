/*
 * Saves a user-defined job with an index, two dependency triggers and chaining set, reads it back
 * and updates it, then drives its state with commands and deletes it. A second test checks how
 * JobSchedule fields are encoded by reading the stored Schedule straight from the DAS, then
 * decodes it again through retrieve. Jobs are keyed by alias and host alias, and the same alias on
 * two hosts makes a retrieve without a host ambiguous.
 */
package com.seltenix.api.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seltenix.admin.das.index.Schedule;
import com.seltenix.api.administration.support.Job;
import com.seltenix.api.administration.support.JobIndex;
import com.seltenix.api.administration.support.JobSchedule;

import java.util.Calendar;

import org.junit.Test;

/** Job 35, user-defined job configurations, and the schedule codes they map to. */
public class UserDefinedJobConfigurationTest extends ConfigurationCase
{
  /**
   * Ordered from sunday, so an index here equals the weekday code that save sends.
   */
  private static final String[] WEEKDAYS =
    { "sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday" };
  /**
   * Index i is the week-of-month code that save sends.
   */
  private static final String[] WEEKS =
    { "first week", "second week", "third week", "fourth week", "last week" };

  private UserDefinedJobConfiguration job(String alias, String host) throws Exception
  {
    UserDefinedJobConfiguration job = new UserDefinedJobConfiguration(admin);
    job.setAlias(alias);
    job.setHostAlias(host);
    return job;
  }

  /**
   * A dependency entry names a job by alias and host alias; neither the job nor its host has to
   * exist for the save to succeed.
   */
  private static Job trigger(String alias, String host)
  {
    Job job = new Job();
    job.setJobAlias(alias);
    job.setHostAlias(host);
    return job;
  }

  @Test
  public void userDefinedJob() throws Exception
  {
    UserDefinedJobConfiguration job = job("nightly", HOST);
    job.setJobTag("backup");
    job.setDescription("first");
    job.setCommand("backup.sh");
    job.setCommandArgument("-v");
    job.setChainOnlyOnSuccess(true);
    JobIndex index = new JobIndex();
    index.setIndexType(1);
    index.setHostAlias(HOST);
    index.setIndexAlias("coll1");
    job.setJobIndex(index);
    job.setJobDependencyList(Integer.MAX_VALUE, trigger("fetch", HOST));
    job.setJobDependencyList(Integer.MAX_VALUE, trigger("index", "hostb"));
    job.getPersistenceLayer().save(job);

    UserDefinedJobConfiguration read = job("nightly", HOST);
    read.getPersistenceLayer().retrieve(read);
    assertFalse(read.isNewlyCreated());
    assertEquals("backup", read.getJobTag());
    assertEquals("backup.sh", read.getCommand());
    assertTrue(read.isChainOnlyOnSuccess());
    assertEquals("coll1", read.getJobIndex().getIndexAlias());
    assertEquals(1, read.getJobIndex().getIndexType());
    Job[] triggers = read.getJobDependencyList();
    assertEquals(2, triggers.length);
    assertEquals("index", triggers[1].getJobAlias());
    assertEquals("hostb", triggers[1].getHostAlias());
    // saving an entity that is not modified sends nothing and does not fail
    read.getPersistenceLayer().save(read);

    read.setDescription("second");
    // Chaining round trips both ways: true after the first save, false after the update.
    read.setChainOnlyOnSuccess(false);
    read.getPersistenceLayer().save(read);
    read = job("nightly", HOST);
    read.getPersistenceLayer().retrieve(read);
    assertEquals("second", read.getDescription());
    assertFalse(read.isChainOnlyOnSuccess());
    assertEquals(2, read.getJobDependencyList().length);

    Configurable layer = read.getPersistenceLayer();
    // A saved job starts in the state "created"; command 7 makes it running and command 9 makes it
    // paused.
    assertEquals("created", layer.getCurrentState("nightly"));
    layer.command(7);
    assertEquals("running", layer.getCurrentState("nightly"));
    layer.command(9);
    assertEquals("paused", layer.getCurrentState("nightly"));

    UserDefinedJobConfiguration namesake = job("nightly", "hostb");
    namesake.getPersistenceLayer().save(namesake);
    final UserDefinedJobConfiguration anyHost = job("nightly", null);
    // With a null host alias, the alias alone matches jobs on both hosts, and retrieve refuses
    // rather than picking one.
    assertRefused("Non unique user defined jobs found.", () -> anyHost.getPersistenceLayer().retrieve(anyHost));

    layer.delete(read);
    // For a deleted job the state is null, and no error is raised.
    assertNull(layer.getCurrentState("nightly"));
    assertRefused("Cannot find user defined job nightly, on host " + HOST, () -> layer.retrieve(job("nightly", HOST)));
  }

  /**
   * Save sends frequency codes 1 to 8 as 0 to 7, the weekday as its Calendar day less one, the
   * week of month as 0 to 4 and the month from 1; retrieve maps each back.
   */
  @Test
  public void scheduleCodesMapBothWays() throws Exception
  {
    for (int frequency = 1; frequency <= 8; frequency++)
    {
      String alias = "job" + frequency;
      UserDefinedJobConfiguration job = job(alias, HOST);
      JobSchedule schedule = new JobSchedule();
      schedule.setFrequency(frequency);
      // Interval, day of month, weekday and week all vary with the frequency, so each job's
      // schedule is distinct. For frequency 8 that gives day 8, weekday index 1 (monday), week
      // index 3 (fourth week), and 7 as the frequency code that is sent.
      schedule.setInterval(frequency * 10);
      Calendar start = Calendar.getInstance();
      // Calendar.set leaves the milliseconds of the current time in place, which is why start
      // dates are compared in whole minutes below.
      start.set(2027, Calendar.MARCH, frequency, 14, 30, 0);
      schedule.setStartDate(start.getTime());
      schedule.setWeekday(WEEKDAYS[frequency % 7]);
      schedule.setWeekOfMonth(WEEKS[frequency % 5]);
      job.setJobSchedule(schedule);
      job.getPersistenceLayer().save(job);

      // Reads the stored record through the DAS itself, so the test checks the codes save sent
      // rather than what retrieve rebuilds.
      Schedule sent = das.getUDJ().getUserDefinedJobInfo(alias, HOST).at(0).getUserDefinedJobInfo().sched;
      assertEquals(0, sent.schedmode);
      assertEquals(frequency - 1, sent.frequency);
      // Calendar.MARCH is 2, so a month of 3 shows that the month is sent counted from 1.
      assertEquals(3, sent.month);
      assertEquals(14, sent.hour);
      assertEquals(frequency % 7, sent.weekday.weekday);
      assertEquals(frequency % 5, sent.weekday.whichweek);

      UserDefinedJobConfiguration read = job(alias, HOST);
      read.getPersistenceLayer().retrieve(read);
      JobSchedule back = read.getJobSchedule();
      assertEquals(frequency, back.getFrequency());
      assertEquals(Integer.valueOf(frequency * 10), back.getInterval());
      assertEquals(start.getTime().getTime() / 60000, back.getStartDate().getTime() / 60000);
      assertEquals(WEEKDAYS[frequency % 7], back.getWeekday());
      assertEquals(WEEKS[frequency % 5], back.getWeekOfMonth());
    }

    // a week of month without a weekday is not sent
    UserDefinedJobConfiguration job = job("weekOnly", HOST);
    JobSchedule schedule = new JobSchedule();
    schedule.setFrequency(4);
    schedule.setWeekOfMonth(WEEKS[1]);
    job.setJobSchedule(schedule);
    job.getPersistenceLayer().save(job);
    assertNull(das.getUDJ().getUserDefinedJobInfo("weekOnly", HOST).at(0).getUserDefinedJobInfo().sched.weekday);
  }
}
