/*
 * getStrStatus turns the numeric status into a name: 2 gives "running" and 13 falls back to
 * "Unknown".
 */
package com.seltenix.admin.das.udj;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UserDefinedJobInfoTest
{
  @Test
  public void statusNamesTheJobStateOrUnknown()
  {
    UserDefinedJobInfo info = new UserDefinedJobInfo();
    info.status = 2;
    assertEquals("running", info.getStrStatus());
    info.status = 13;
    assertEquals("Unknown", info.getStrStatus());
  }
}
