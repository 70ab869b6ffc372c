package com.seltenix.administration.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AdminLoggerTest implements AdminLoggerConstants
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @After
  public void reset()
  {
    AdminLogger.logLevel = VAdminLogLevel_None;
    System.clearProperty("VERITY_VADMIN_LOGDIR");
  }

  private File log(int level) throws Exception
  {
    System.setProperty("VERITY_VADMIN_LOGDIR", folder.getRoot().getPath());
    AdminLogger.logLevel = level;
    Vector params = new Vector();
    params.addElement("en_US");
    params.addElement(Integer.valueOf(42));
    AdminLogger.logAPI("39/8485", params);
    AdminLogger.logReceived("39/8485 status 0");
    return new File(folder.getRoot(), "vadmin.log");
  }

  @Test
  public void verboseWritesCallParametersAndReply() throws Exception
  {
    String text = new String(Files.readAllBytes(log(VAdminLogLevel_Verbose).toPath()), "UTF-8");
    assertTrue(text, text.contains("verbose: 39/8485"));
    assertTrue(text, text.contains("sent: en_US") && text.contains("sent: 42"));
    assertTrue(text, text.contains("received: 39/8485 status 0"));
  }

  @Test
  public void statusWritesTheCallOnly() throws Exception
  {
    String text = new String(Files.readAllBytes(log(VAdminLogLevel_Status).toPath()), "UTF-8");
    assertTrue(text, text.contains("status: 39/8485"));
    assertFalse(text, text.contains("sent:") || text.contains("received:"));
  }

  @Test
  public void noneWritesNothing() throws Exception
  {
    assertFalse(log(VAdminLogLevel_None).exists());
  }
}
