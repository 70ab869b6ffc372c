package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Relevance settings of a recommendation index type: the engine and the kind of relevance
 * (relevance, concept, statistical).
 */
public class REIndexTypeRelevanceDetails implements Xmitable
{
  public String alias;
  public short  engine;
  public String type;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeShort(engine);
    out.writeString(type);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    engine = in.readShort();
    type = in.readString();
  }
}
