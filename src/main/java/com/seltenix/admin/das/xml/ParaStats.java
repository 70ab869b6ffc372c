/*
 * Carries the statistics of one parametric index over Xmit: identity strings, version and
 * counters, then the names of its taxonomy definitions as a string array. Fields are written and
 * read in one fixed order.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Parametric index statistics. lastUpdate is "yyyy-MM-dd HH:mm:ss"; lastDocId and the size are
 * unsigned ints on the wire, held as longs as in CollStats.
 */
public class ParaStats implements Xmitable
{
  public String alias;
  public String path;
  public String locale;
  public String charmap;
  public String lastUpdate;
  public int    version;
  /**
   * Held as a long so that 32-bit values above Integer.MAX_VALUE stay positive once received.
   */
  public long   lastDocId;
  public int    partCount;
  public long   totalPartSizeInBytes;
  public String[] taxDefNameArray;

  /**
   * A null array counts as zero.
   */
  public int getTaxDefCount()
  {
    if(taxDefNameArray == null)
      return 0;
    return taxDefNameArray.length;
  }

  public String[] getTaxDefNameArray()
  {
    return taxDefNameArray;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(alias);
    out.writeString(path);
    out.writeString(locale);
    out.writeString(charmap);
    out.writeString(lastUpdate);
    out.writeInt(version);
    // The cast keeps the low 32 bits, so 3000000000 is written as the int -1294967296. These are
    // the same bits, which an unsigned read turns back into 3000000000.
    out.writeInt((int)lastDocId);
    out.writeInt(partCount);
    out.writeInt((int)totalPartSizeInBytes);
    out.writeArray(taxDefNameArray);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    path = in.readString();
    locale = in.readString();
    charmap = in.readString();
    lastUpdate = in.readString();
    version = in.readInt();
    lastDocId = in.readUInt();
    partCount = in.readInt();
    totalPartSizeInBytes = in.readUInt();
    // getTaxDefCount guards against a null result here by counting it as zero.
    taxDefNameArray = in.readStringArray();
  }
}
