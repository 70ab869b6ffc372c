package com.seltenix.admin.das.index;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * When a user-defined job runs. schedmode 0 is a timed schedule with a start time, a frequency
 * code 0 to 7 and an interval; a new Schedule has schedmode 1, no timed schedule. weekday is
 * null unless a day of a week is set; a null weekday is sent as a null object and read back as
 * null.
 */
public class Schedule implements Xmitable
{
  public short schedmode = 1;
  public short frequency;
  public short year;
  public short month;
  public short day;
  public short hour;
  public short minute;
  public int   interval;
  public MonthWeekDay weekday;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeShort(schedmode);
    out.writeShort(frequency);
    out.writeShort(year);
    out.writeShort(month);
    out.writeShort(day);
    out.writeShort(hour);
    out.writeShort(minute);
    out.writeInt(interval);
    out.writeObject(weekday);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    schedmode = in.readShort();
    frequency = in.readShort();
    year = in.readShort();
    month = in.readShort();
    day = in.readShort();
    hour = in.readShort();
    minute = in.readShort();
    interval = in.readInt();
    weekday = (MonthWeekDay)in.readObject(new MonthWeekDay());
  }
}
