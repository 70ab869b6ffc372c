/*
 * Runs one ordered scenario against the UDJ object of the DAS built in StandInCase: it creates two
 * linked jobs, reads them back, changes status and command, removes one, then checks the error
 * names for a missing job and a null job. Each step reads the state the earlier ones left, so the
 * statements cannot be reordered freely.
 */
package com.seltenix.admin.das;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.seltenix.admin.das.udj.UserDefinedJob;
import com.seltenix.admin.das.udj.UserDefinedJobInfo;

import org.junit.Test;

/** Job 27, user-defined jobs, against the stand-in. */
public class UDJTest extends StandInCase
{
  /**
   * Builds a job run at hour 2 on the loopback host; a non-null trigger adds one triggering job on
   * that same host, which the server then reports back under the trigger's own getTriggeredJobs.
   */
  private static UserDefinedJob job(String name, String command, String trigger)
  {
    UserDefinedJob job = new UserDefinedJob();
    job.jobName = name;
    job.hostAlias = HOST;
    job.command = command;
    job.commandArgument = "-v";
    job.sched.hour = 2;
    if (trigger != null)
    {
      job.triggeringJobs = new String[] { trigger };
      job.triggeringJobHosts = new String[] { HOST };
    }
    return job;
  }

  @Test
  public void userDefinedJobs() throws Exception
  {
    UDJ udj = das.getUDJ();
    udj.createUserDefinedJob(job("backup", "backup.sh", null));
    udj.createUserDefinedJob(job("report", "report.sh", "backup"));

    UserDefinedJobInfo backup = udj.getUserDefinedJobInfo("backup", HOST).at(0);
    assertEquals("backup.sh", backup.getUserDefinedJobInfo().command);
    assertEquals(2, backup.getUserDefinedJobInfo().sched.hour);
    assertEquals("created", backup.getStrStatus());
    assertArrayEquals(new String[] { "report" }, backup.getTriggeredJobs());
    // A null host still finds the job by name alone.
    UserDefinedJobInfo report = udj.getUserDefinedJobInfo("report", null).at(0);
    assertArrayEquals(new String[] { "backup" }, report.getUserDefinedJobInfo().triggeringJobs);
    // A null job name matches both jobs on the host.
    assertEquals(2, udj.getUserDefinedJobInfo(null, HOST).getCount());

    udj.controlJob("backup", HOST, (short) 0);
    assertEquals("running", udj.getUserDefinedJobInfo("backup", HOST).at(0).getStrStatus());
    // The status read after the modify is still paused, so modifying the command does not reset
    // the status set by control code 3.
    udj.controlJob("backup", HOST, (short) 3);
    udj.modifyUserDefinedJob(job("backup", "backup2.sh", null));
    backup = udj.getUserDefinedJobInfo("backup", HOST).at(0);
    assertEquals("backup2.sh", backup.getUserDefinedJobInfo().command);
    assertEquals("paused", backup.getStrStatus());

    udj.removeUserDefinedJob("backup", HOST, (short) 1);
    assertEquals(0, udj.getUserDefinedJobInfo("backup", HOST).getCount());
    assertFails("K2Error_HandleNotFound", () -> udj.controlJob("backup", HOST, (short) 0));
    assertFails("K2Error_HandleNotFound", () -> udj.modifyUserDefinedJob(job("nojob", "x", null)));
    assertFails("K2Error_MissingArgs", () -> udj.createUserDefinedJob(null));
  }
}
