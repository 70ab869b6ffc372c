/*
 * Wraps a received job definition with its run status and the jobs it triggers, filled only from
 * an xmit stream. receiveViaXmit reads the nested UserDefinedJob, two string arrays and then the
 * status short. Sending is refused with a logged NotActiveException, so instances only travel from
 * the stream to the caller.
 */
package com.seltenix.admin.das.udj;

import com.seltenix.admin.das.index.JobStates;
import com.seltenix.administration.util.AdminLogger;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.io.NotActiveException;

public class UserDefinedJobInfo implements Xmitable,JobStates
{
  UserDefinedJob jobInfo;
  short status;
  String[] triggeredJobs;
  String[] triggeredJobHosts;

  public UserDefinedJobInfo()
  {
    jobInfo = new UserDefinedJob();
  }

  public UserDefinedJob getUserDefinedJobInfo()
  {
    return jobInfo;
  }

  public short getStatus()
  {
    return status;
  }
  
  public String getStrStatus()
  {
    // Status indexes jobStates from JobStates; a negative or out-of-range value such as -1 yields
    // "Unknown" instead of an ArrayIndexOutOfBoundsException.
    if(status < 0  || status >= jobStates.length)
      return("Unknown");
    return jobStates[status];
  }

  public String[] getTriggeredJobs()
  {
    return triggeredJobs;
  }

  public String[] getTriggeredJobHosts()
  {
    return triggeredJobHosts;
  }

  public short getTriggeredJobCount()
  {
    if(triggeredJobs == null)
      return 0;
    return (short)triggeredJobs.length;
  }
  
  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    NotActiveException e = new NotActiveException("Send via xmit not supported.");
    AdminLogger.logError(e);
    throw e;
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    // The nested job is read first, into the instance created by the constructor, so the status
    // short comes last in the incoming data.
    in.readObject(jobInfo);
    triggeredJobs = in.readStringArray();
    triggeredJobHosts = in.readStringArray();
    status = in.readShort();
  }
}
