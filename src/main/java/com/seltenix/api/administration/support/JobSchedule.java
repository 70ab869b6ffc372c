package com.seltenix.api.administration.support;

import java.util.Date;

/**
 * When a user-defined job runs. Frequency codes start at 1; the weekday is a lower-case day
 * name ("sunday" ...) and the week of month one of "first week" ... "last week".
 * The start date is copied in and out.
 */
public final class JobSchedule
{
   private int m_frequency = 0;
   private Integer m_interval = null;
   private Date m_startDate = null;
   private String m_weekOfMonth = null;
   private String m_weekday = null;
   /**
    * Cleared by the first setter called.
    */
   private boolean m_empty = true;


   public JobSchedule()
   {
   }


   /**
    * Copies every field of the other object.
    */
   public JobSchedule(
      JobSchedule other )
   {
      m_frequency = other.m_frequency;
      m_interval = other.m_interval;
      if ( null != other.m_startDate ) {
         m_startDate = new Date( other.m_startDate.getTime() );
      }
      m_weekOfMonth = other.m_weekOfMonth;
      m_weekday = other.m_weekday;
      m_empty = other.m_empty;
   }


   public int getFrequency()
   {
      return m_frequency;
   }


   public void setFrequency(
      int frequency )
   {
      m_empty = false;
      m_frequency = frequency;
   }


   public Integer getInterval()
   {
      return m_interval;
   }


   public void setInterval(
      Integer interval )
   {
      m_empty = false;
      m_interval = interval;
   }


   public Date getStartDate()
   {
      Date startDate = null;

      if ( null != m_startDate ) {
         startDate = new Date( m_startDate.getTime() );
      }

      return startDate;
   }


   public void setStartDate(
      Date startDate )
   {
      m_empty = false;
      m_startDate = null;

      if ( null != startDate ) {
         m_startDate = new Date( startDate.getTime() );
      }
   }


   public String getWeekOfMonth()
   {
      return m_weekOfMonth;
   }


   public void setWeekOfMonth(
      String weekOfMonth )
   {
      m_empty = false;
      m_weekOfMonth = weekOfMonth;
   }


   public String getWeekday()
   {
      return m_weekday;
   }


   public void setWeekday(
      String weekday )
   {
      m_empty = false;
      m_weekday = weekday;
   }


   /**
    * True while no setter has been called.
    */
   public boolean isEmpty()
   {
      return m_empty;
   }

} /* JobSchedule */
