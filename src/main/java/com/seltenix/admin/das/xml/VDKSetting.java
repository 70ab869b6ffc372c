/*
 * Carries the VDK settings of a service or an index over the Xmit stream. The fields go in a fixed
 * sequence: two strings, a short, three ints and three more strings, followed by the nested
 * VDKMemoryUsage. Both methods walk this same sequence and end with memory, so the nested limits
 * always come last, and any new field must be added at the same point in both methods.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * VDK settings of a service or an index. vdkStreamFile is 1 or 0. memory is created here and
 * received into, so it is never null after a read.
 */
public class VDKSetting implements Xmitable
{
  public String         charmap;
  public String         locale;
  public short          vdkStreamFile;
  public int            maxDocBlockSize;
  public int            vdkFieldRead;
  public int            gwCertTimeOut;
  public String         dateInputFormat;
  public String         knowledgeBase;
  public String         topicSet;
  public VDKMemoryUsage memory = new VDKMemoryUsage();

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(charmap);
    out.writeString(locale);
    out.writeShort(vdkStreamFile);
    out.writeInt(maxDocBlockSize);
    out.writeInt(vdkFieldRead);
    out.writeInt(gwCertTimeOut);
    out.writeString(dateInputFormat);
    out.writeString(knowledgeBase);
    out.writeString(topicSet);
    out.writeObject(memory);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    charmap = in.readString();
    locale = in.readString();
    vdkStreamFile = in.readShort();
    maxDocBlockSize = in.readInt();
    vdkFieldRead = in.readInt();
    gwCertTimeOut = in.readInt();
    dateInputFormat = in.readString();
    knowledgeBase = in.readString();
    topicSet = in.readString();
    // Fills the existing memory object rather than replacing it, so references already held to it
    // stay valid.
    in.readObject(memory);
  }
}
