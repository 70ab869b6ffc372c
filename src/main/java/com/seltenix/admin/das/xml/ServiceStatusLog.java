/*
 * Carries a service's log size and verbosity level over the Xmit stream, writing nominalSize as an
 * int and then verbose as a short.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Status logging of a service. verbose runs from 0 (fatal) to 4 (verbose).
 */
public class ServiceStatusLog implements Xmitable
{
  public int   nominalSize;
  public short verbose;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeInt(nominalSize);
    out.writeShort(verbose);
  }

  /**
   * Reads the fields back in the order sendViaXmit wrote them, int before short; swapping them
   * would misalign every later read.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    nominalSize = in.readInt();
    verbose = in.readShort();
  }
}
