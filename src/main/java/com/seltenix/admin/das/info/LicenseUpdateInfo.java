package com.seltenix.admin.das.info;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * The reply of DAS.updateLicenseInfo: the specs of the services whose licence information was
 * updated, and of those that failed.
 */
public class LicenseUpdateInfo implements Xmitable
{
  public String[] updatedSpecs;
  public String[] failedSpecs;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeArray(updatedSpecs);
    out.writeArray(failedSpecs);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    updatedSpecs = in.readStringArray();
    failedSpecs = in.readStringArray();
  }
}
