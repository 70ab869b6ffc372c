package com.seltenix.admin.das;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.seltenix.admin.AdminException;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.security.k2.K2User;

import java.net.InetAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.DasStandIn;

/**
 * Starts a DAS stand-in on a free port with a temporary root before each test, and a DAS on it.
 */
public abstract class StandInCase
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  protected DasStandIn standIn;
  protected DAS das;

  /** The alias the stand-in registers its own admin service under. */
  protected static final String HOST = InetAddress.getLoopbackAddress().getHostName();

  @Before
  public void startStandIn() throws Exception
  {
    standIn = new DasStandIn(0, folder.getRoot());
    RemoteContext context = new RemoteContext();
    context.setServerSpec(standIn.getSpec());
    das = new DAS(context, "englishx", new K2User("admin", "secret"));
  }

  @After
  public void closeStandIn() throws Exception
  {
    standIn.close();
  }

  /** What a call that must fail runs. */
  protected interface Call
  {
    void run() throws Exception;
  }

  /** Runs call and checks that it fails with the K2ErrorConstants name given. */
  protected static void assertFails(String name, Call call) throws Exception
  {
    try
    {
      call.run();
      fail("no " + name);
    }
    catch (AdminException e)
    {
      assertEquals(name, e.getMessage().split(":")[0]);
    }
  }
}
