package com.seltenix.api.administration;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seltenix.admin.das.StandInCase;
import com.seltenix.api.administration.vadmin.VA_VAdminConnection;

import org.junit.Before;

/**
 * A stand-in DAS, a DAS on it, and the VAdministration a program builds from that DAS.
 */
public abstract class ConfigurationCase extends StandInCase
{
  protected VAdministration admin;

  @Before
  public void connect()
  {
    admin = new VAdministration(new VA_VAdminConnection(das));
  }

  /** Runs call and checks that it fails with a ConfigurationException whose message holds text. */
  protected static void assertRefused(String text, Call call) throws Exception
  {
    try
    {
      call.run();
      fail("no " + text);
    }
    catch (ConfigurationException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains(text));
    }
  }
}
