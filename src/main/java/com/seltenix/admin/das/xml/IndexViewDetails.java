/*
 * Carries four int settings for an index view and moves them over an xmit stream, writing and
 * reading them in the same fixed order.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

public class IndexViewDetails implements Xmitable
{
  public int numSession;
  public int vxmitBlockSize;
  public int htmlCacheTime;
  public int docObjLifeTime;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeInt(numSession);
    out.writeInt(vxmitBlockSize);
    out.writeInt(htmlCacheTime);
    out.writeInt(docObjLifeTime);
  }

  /**
   * The order must stay numSession, vxmitBlockSize, htmlCacheTime, docObjLifeTime to match
   * sendViaXmit.
   */
  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    numSession = in.readInt();
    vxmitBlockSize = in.readInt();
    htmlCacheTime = in.readInt();
    docObjLifeTime = in.readInt();
  }
}
