/*
 * Carries a service's release, patch and build numbers over the Xmit stream as three ints in that
 * order.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Release, patch and build numbers of a service.
 */
public class VersionInfo implements Xmitable
{
  public int release;
  public int patch;
  public int build;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeInt(release);
    out.writeInt(patch);
    out.writeInt(build);
  }

  /**
   * All three fields are ints, so only their shared order tells them apart; reading build before
   * patch would swap the two without any error.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    release = in.readInt();
    patch = in.readInt();
    build = in.readInt();
  }
}
