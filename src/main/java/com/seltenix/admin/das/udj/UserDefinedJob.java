/*
 * Holds one job definition as public fields and moves it across an xmit stream. sendViaXmit writes
 * seven strings, the schedule and index objects, a short and two string arrays, and receiveViaXmit
 * reads them back in the same order. The constructor creates sched and index up front because
 * receiveViaXmit fills those existing objects rather than replacing them.
 */
package com.seltenix.admin.das.udj;

import com.seltenix.admin.das.index.Index;
import com.seltenix.admin.das.index.Schedule;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

public class UserDefinedJob implements Xmitable
{
  public String jobName;
  public String hostAlias;
  public String jobType;
  public String description;
  public String userData;
  public String command;
  public String commandArgument;
  public Schedule sched;
  public Index index;
  public short forceChainedAction;
  /**
   * May be null, in which case getTriggeringJobCount reports 0.
   */
  public String[] triggeringJobs;
  public String[] triggeringJobHosts;

  public UserDefinedJob()
  {
    sched = new Schedule();
    index = new Index();
  }

  public short getTriggeringJobCount()
  {
    if(triggeringJobs == null)
      return 0;
    // The length is narrowed to short, so a count above 32767 would wrap to a negative number.
    return(short)triggeringJobs.length;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(jobName);
    out.writeString(hostAlias);
    out.writeString(jobType);
    out.writeString(description);
    out.writeString(userData);
    out.writeString(command);
    out.writeString(commandArgument);
    // receiveViaXmit reads fields back in this same sequence, so any reordering here must be
    // mirrored there.
    out.writeObject(sched);
    out.writeObject(index);
    out.writeShort(forceChainedAction);
    out.writeArray(triggeringJobs);
    out.writeArray(triggeringJobHosts);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    jobName = in.readString();
    hostAlias = in.readString();
    jobType = in.readString();
    description = in.readString();
    userData = in.readString();
    command = in.readString();
    commandArgument = in.readString();
    // Reads into the Schedule and Index objects made by the constructor instead of allocating new
    // ones.
    in.readObject(sched);
    in.readObject(index);
    forceChainedAction = in.readShort();
    triggeringJobs = in.readStringArray();
    triggeringJobHosts = in.readStringArray();
  }
}
