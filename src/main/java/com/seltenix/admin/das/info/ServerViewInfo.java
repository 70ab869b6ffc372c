/*
 * Carries one server of a hierarchy view over Xmit: the inherited ServerInfo fields first, then
 * five entry arrays. sendViaXmit and receiveViaXmit must keep the same order, because the stream
 * holds values only and no field names.
 */
package com.seltenix.admin.das.info;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * A server in a hierarchy view, with the indexes it serves by kind and its profile services.
 */
public class ServerViewInfo extends ServerInfo
{
  /**
   * Each array's receiveViaXmit appends, so receiving twice into one object adds the second
   * server's entries to the first's.
   */
  public ServerIndexViewInfoArray collArray;
  public ServerIndexViewInfoArray treeArray;
  public ServerIndexViewInfoArray paraArray;
  public ServerIndexViewInfoArray recommendArray;
  public ProfilerViewInfoArray    profilerArray;

  /**
   * The arrays are made here, so they are never null: receiveViaXmit reads into them.
   */
  public ServerViewInfo()
  {
    collArray = new ServerIndexViewInfoArray();
    treeArray = new ServerIndexViewInfoArray();
    paraArray = new ServerIndexViewInfoArray();
    recommendArray = new ServerIndexViewInfoArray();
    profilerArray = new ProfilerViewInfoArray();
  }

  public ServerIndexViewInfoArray getCollArray()
  {
    return collArray;
  }

  public ServerIndexViewInfoArray getTreeArray()
  {
    return treeArray;
  }

  public ServerIndexViewInfoArray getParaArray()
  {
    return paraArray;
  }

  public ServerIndexViewInfoArray getRecommendArray()
  {
    return recommendArray;
  }

  public ProfilerViewInfoArray getProfilerArray()
  {
    return profilerArray;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    // The inherited fields are written before the arrays, and receiveViaXmit reads them back from
    // the same place.
    super.sendViaXmit(out);
    out.writeObject(collArray);
    out.writeObject(treeArray);
    out.writeObject(paraArray);
    out.writeObject(recommendArray);
    out.writeObject(profilerArray);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    super.receiveViaXmit(in);
    // readObject fills the arrays made in the constructor, in the order sendViaXmit writes them.
    in.readObject(collArray);
    in.readObject(treeArray);
    in.readObject(paraArray);
    in.readObject(recommendArray);
    in.readObject(profilerArray);
  }
}
