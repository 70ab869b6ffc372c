package com.seltenix.api.administration;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seltenix.admin.das.StandInCase;
import com.seltenix.api.administration.vadmin.VA_VAdminConnection;

import java.io.File;
import java.io.FileOutputStream;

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

  /** A file of that many bytes in the folder below the stand-in's root. */
  protected void file(String folder, String name, int bytes) throws Exception
  {
    File dir = new File(this.folder.getRoot(), folder);
    dir.mkdirs();
    FileOutputStream out = new FileOutputStream(new File(dir, name));
    out.write(new byte[bytes]);
    out.close();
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
