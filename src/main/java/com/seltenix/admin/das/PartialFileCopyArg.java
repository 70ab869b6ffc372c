/*
 * Carries the arguments of a partial file copy as public fields written to xmit one by one;
 * receiveViaXmit reads them back in the same order and types, so the two methods must change
 * together.
 */
package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Argument for FileTransfer.partialFileCopy: the fields of a file copy, the flags saying which
 * parts of the source to skip, and the offset in bytes.
 */
public class PartialFileCopyArg implements Xmitable
{
  /**
   * Source fields come first, then target fields, each as server spec, directory alias and file
   * name.
   */
  public String srcServerSpec;
  public String srcDirAlias;
  public String srcFileName;
  public String trgServerSpec;
  public String trgDirAlias;
  public String trgFileName;
  public short  flags;
  public int    offset;

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(srcServerSpec);
    out.writeString(srcDirAlias);
    out.writeString(srcFileName);
    out.writeString(trgServerSpec);
    out.writeString(trgDirAlias);
    out.writeString(trgFileName);
    // flags travels as a short and offset as an int; readShort and readInt below must keep these
    // widths.
    out.writeShort(flags);
    out.writeInt(offset);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    srcServerSpec = in.readString();
    srcDirAlias = in.readString();
    srcFileName = in.readString();
    trgServerSpec = in.readString();
    trgDirAlias = in.readString();
    trgFileName = in.readString();
    flags = in.readShort();
    offset = in.readInt();
  }
}
