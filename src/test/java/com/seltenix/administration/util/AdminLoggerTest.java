/*
 * Each test sets the static AdminLogger level and the VERITY_VADMIN_LOGDIR property, sends one
 * getHostDomainInfo request through a DAS to a DasStandIn, and reads vadmin.log from the log
 * folder. Verbose writes the call, each sent parameter and the reply status, Status writes only
 * the call, and None leaves no file.
 */
package com.seltenix.administration.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seltenix.admin.das.DAS;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.security.k2.K2User;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.DasStandIn;

/**
 * Job 36: what a request to the stand-in leaves in vadmin.log at each level.
 */
public class AdminLoggerTest implements AdminLoggerConstants
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * The level is static and the property is process-wide, so both are reset here or the next test
   * would inherit them.
   */
  @After
  public void reset()
  {
    AdminLogger.logLevel = VAdminLogLevel_None;
    System.clearProperty("VERITY_VADMIN_LOGDIR");
  }

  private File log(int level) throws Exception
  {
    File logs = folder.newFolder("logs");
    System.setProperty("VERITY_VADMIN_LOGDIR", logs.getPath());
    AdminLogger.logLevel = level;
    DasStandIn standIn = new DasStandIn(0, folder.newFolder("root"));
    try
    {
      RemoteContext context = new RemoteContext();
      context.setServerSpec(standIn.getSpec());
      context.setCharSet("utf8");
      new DAS(context, "englishx", new K2User("admin", "secret")).getHostDomainInfo();
    }
    finally
    {
      // Closed in finally so that a failing request does not leave the server running.
      standIn.close();
    }
    return new File(logs, "vadmin.log");
  }

  private static String read(File file) throws Exception
  {
    return new String(Files.readAllBytes(file.toPath()), "UTF-8");
  }

  @Test
  public void verboseWritesCallParametersAndReply() throws Exception
  {
    String text = read(log(VAdminLogLevel_Verbose));
    assertTrue(text, text.contains("verbose: 39/8485"));
    assertTrue(text, text.contains("sent: utf8") && text.contains("sent: 0"));
    assertTrue(text, text.contains("received: 39/8485 status 0"));
  }

  @Test
  public void statusWritesTheCallOnly() throws Exception
  {
    String text = read(log(VAdminLogLevel_Status));
    assertTrue(text, text.contains("status: 39/8485"));
    assertFalse(text, text.contains("sent:") || text.contains("received:"));
  }

  @Test
  public void noneWritesNothing() throws Exception
  {
    // At None the log file is not created at all, rather than left empty.
    assertFalse(log(VAdminLogLevel_None).exists());
  }
}
