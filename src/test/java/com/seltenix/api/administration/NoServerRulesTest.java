/*
 * Each test feeds one configuration-layer call an input it must reject, then checks the
 * ConfigurationException message or that the object's state did not change.
 */
package com.seltenix.api.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.seltenix.admin.das.DAS;
import com.seltenix.api.administration.vadmin.VA_ParametricIndexStatistics;
import com.seltenix.api.administration.vadmin.VA_UserDefinedJobConfiguration;
import com.seltenix.api.administration.vadmin.VA_VAdminConnection;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.security.k2.K2User;

import org.junit.Test;

/**
 * Rules of the configuration layer that hold before any request goes out: the DAS names a port
 * where nothing listens, so a request that was sent would fail with another message.
 */
public class NoServerRulesTest
{
  /**
   * JUnit builds a new test instance for each test method, so each test gets its own
   * VAdministration.
   */
  private final VAdministration admin = newAdministration();

  private static VAdministration newAdministration()
  {
    RemoteContext context = new RemoteContext();
    context.setServerSpec("127.0.0.1:1");
    return new VAdministration(new VA_VAdminConnection(new DAS(context, "en_US", new K2User("admin", "secret"))));
  }

  @Test
  public void adminTypeRefusesAThirdValue() throws Exception
  {
    AdminServiceConfiguration config = new AdminServiceConfiguration(admin);
    try
    {
      // A refused value leaves the type at its starting ADMINTYPE_SLAVE and does not mark the
      // configuration modified.
      config.setAdminType(3);
      fail("third admin type accepted");
    }
    catch (ConfigurationException e)
    {
      assertEquals(AdminServiceConfiguration.ADMINTYPE_SLAVE, config.getAdminType());
      assertFalse(config.isModified());
    }
  }

  @Test
  public void aliasListsChangeOnlyOnANewConfiguration() throws Exception
  {
    AdminServiceConfiguration config = new AdminServiceConfiguration(admin);
    // Clearing the newly-created flag makes the configuration act like one that was retrieved,
    // where the alias lists may not be replaced.
    config.setNewlyCreated(false);
    try
    {
      config.setServerAliasList(new String[] { "server1", "server2" });
      fail("alias list changed on a retrieved configuration");
    }
    catch (ConfigurationException e)
    {
      // The refused list is not stored, and the getter still returns an empty array rather than
      // null.
      assertEquals(0, config.getServerAliasList().length);
    }
  }

  @Test
  public void unknownJobCommandIsRefusedBeforeAnyRequest() throws Exception
  {
    try
    {
      // The message is the layer's own and names the number it refused.
      new VA_UserDefinedJobConfiguration(admin).command(3);
      fail("unknown command accepted");
    }
    catch (ConfigurationException e)
    {
      assertEquals("Invalid command : 3", e.getMessage());
    }
  }

  @Test
  public void parametricStatisticsNeedAnAlias() throws Exception
  {
    try
    {
      new VA_ParametricIndexStatistics(admin).getIndexStatistics("host1", null);
      fail("null alias accepted");
    }
    catch (ConfigurationException e)
    {
      assertEquals("Parametric Index Alias has not been specified", e.getMessage());
    }
  }
}
