/*
 * Carries a server's source query cache settings over the Xmit stream as a short sharedTFields
 * followed by an int cacheSize.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Source query caching of a server.
 */
public class SourceQueryCache implements Xmitable
{
  public short sharedTFields;
  public int   cacheSize;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeShort(sharedTFields);
    out.writeInt(cacheSize);
  }

  /**
   * The field order mirrors sendViaXmit exactly, short before int, so the two methods must always
   * change together.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    sharedTFields = in.readShort();
    cacheSize = in.readInt();
  }
}
