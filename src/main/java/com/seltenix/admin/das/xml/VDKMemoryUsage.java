/*
 * Carries the memory limits nested in a VDKSetting over the Xmit stream: a short maxMemPct, then
 * three ints for maxMemory, pages and maxFiles.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Memory limits inside a VDKSetting.
 */
public class VDKMemoryUsage implements Xmitable
{
  public short maxMemPct;
  public int   maxMemory;
  public int   pages;
  public int   maxFiles;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeShort(maxMemPct);
    out.writeInt(maxMemory);
    out.writeInt(pages);
    out.writeInt(maxFiles);
  }

  /**
   * Reads the short first and then the three ints in write order; pages and maxFiles are both
   * ints, so swapping them would quietly exchange their values.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    maxMemPct = in.readShort();
    maxMemory = in.readInt();
    pages = in.readInt();
    maxFiles = in.readInt();
  }
}
