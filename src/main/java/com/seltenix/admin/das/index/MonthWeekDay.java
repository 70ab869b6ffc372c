package com.seltenix.admin.das.index;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A day of a week of the month: weekday 0 (Sunday) to 6 (Saturday), whichweek 0 (first) to 4
 * (last).
 */
public class MonthWeekDay implements Xmitable
{
  public short weekday;
  public short whichweek;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeShort(weekday);
    out.writeShort(whichweek);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    weekday = in.readShort();
    whichweek = in.readShort();
  }
}
