/*
 * Collects CollStats entries in a Vector, filled only by receiveViaXmit, which reads an int count
 * and appends one newly read CollStats per entry. sendViaXmit logs and throws NotActiveException,
 * in line with the inbound-only CollStats.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.administration.util.AdminLogger;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.io.NotActiveException;
import java.util.Vector;

public class CollStatsArray  extends Vector implements Xmitable
{
  public CollStatsArray()
  {
  }

  public CollStatsArray(CollStats[] statsArray)
  {
    for(int i=0;i<statsArray.length;i++)
      addElement(statsArray[i]);
  }

  public int getCount()
  {
    return size();
  }

  public CollStats at(int i)
  {
    return (CollStats)elementAt(i);
  }

  public void sendViaXmit(XmitOutputStream out) throws NotActiveException
  {
    NotActiveException e = new NotActiveException("Send via xmit not supported.");
    AdminLogger.logError(e);
    throw e;
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    CollStats collStat;
    // Existing elements are kept, and a zero or negative count leaves the vector unchanged.
    int count = in.readInt();
    for(int i=0;i<count;i++)
    {
      collStat = new CollStats();
      in.readObject(collStat);
      addElement(collStat);
    }
  }
}
