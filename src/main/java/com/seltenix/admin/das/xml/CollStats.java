/*
 * Holds statistics for one collection as public fields, filled only from an xmit stream and
 * printed by toString. receiveViaXmit reads eight strings, the partition count int and four
 * unsigned values. sendViaXmit refuses with a logged NotActiveException, so these records only
 * travel inbound.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.administration.util.AdminLogger;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.io.NotActiveException;

public class CollStats implements IndexConstants,Xmitable
{
  public String alias;
  public String path;
  public String created;
  public String lastModified;
  public String lastSqueezed;
  public String lastPurged;
  public String locale;
  public String charmap;
  public int partitions;
  public long  liveDocs;
  public long  delDocs;
  public long  dddSize;
  public long  didSize;

  public void sendViaXmit(XmitOutputStream out) throws NotActiveException
  {
    // The exception is logged before being thrown, so the refusal is recorded even if a caller
    // swallows it.
    NotActiveException e = new NotActiveException("Send via xmit not supported.");
    AdminLogger.logError(e);
    throw e;
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    alias = in.readString();
    path = in.readString();
    created = in.readString();
    lastModified = in.readString();
    lastSqueezed = in.readString();
    lastPurged = in.readString();
    locale = in.readString();
    charmap = in.readString();
    partitions = in.readInt();
    // The four counters are read with readUInt into long fields, so an unsigned value above
    // 2147483647 stays positive.
    liveDocs = in.readUInt();
    delDocs = in.readUInt();
    dddSize = in.readUInt();
    didSize = in.readUInt();
  }

  public String toString()
  {
    // Builds one labelled line per field, each ending in a newline, and null strings print as
    // "null". The two size lines label their values in KB, and each value is printed exactly as
    // received.
    StringBuffer statBuf = new StringBuffer();
    statBuf.append("Alias                : ").append(alias).append("\n");
    statBuf.append("Path                 : ").append(path).append("\n");
    statBuf.append("Date Created         : ").append(created).append("\n");
    statBuf.append("Date Last Modified   : ").append(lastModified).append("\n");
    statBuf.append("Date Last Squeezed   : ").append(lastSqueezed).append("\n");
    statBuf.append("Date Last Purged     : ").append(lastPurged).append("\n");
    statBuf.append("Verity Locale        : ").append(locale).append("\n");
    statBuf.append("Verity Character Map : ").append(charmap).append("\n");
    statBuf.append("Number of Partitions : ").append(partitions).append("\n");
    statBuf.append("Number of Live Docs  : ").append(liveDocs).append("\n");
    statBuf.append("Number of Deleted Docs : ").append(delDocs).append("\n");
    statBuf.append("Size of *.ddd (KB)   : ").append(dddSize).append("\n");
    statBuf.append("Size of *.did (KB)   : ").append(didSize).append("\n");
    return statBuf.toString();
  }
}
