/*
 * Checks the tagged round trip of Xmit records: sent writes one value through an XmitOutputStream
 * into memory and opens an XmitInputStream over those bytes, which each test reads back into a
 * fresh object. One test compares the fields read back; the other expects a StreamException whose
 * message names both tags.
 */
package com.seltenix.xmit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seltenix.admin.das.FileEnumInfo;
import com.seltenix.admin.das.HostDomainInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class XmitStreamTest
{
  private static XmitInputStream sent(Xmitable value) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    XmitOutputStream out = new XmitOutputStream(bytes);
    out.writeObject(value);
    // Flush so any bytes the stream holds back reach the array before toByteArray copies it.
    out.flush();
    return new XmitInputStream(new ByteArrayInputStream(bytes.toByteArray()));
  }

  @Test
  public void recordReadsBackWhatWasWritten() throws Exception
  {
    FileEnumInfo info = new FileEnumInfo(new String[] { "a.txt", "sub" }, new boolean[] { true, false });
    FileEnumInfo read = new FileEnumInfo();
    // readObject is expected to answer the object it was given, filled in place.
    assertEquals(read, sent(info).readObject(read));
    assertArrayEquals(new String[] { "a.txt", "sub" }, read.getNameArray());
    assertTrue(read.getIsFileArray()[0] && !read.getIsFileArray()[1]);
  }

  @Test
  public void tagMismatchRaisesStreamException() throws Exception
  {
    // HostDomainInfo reads a build string where its own send wrote the int options.
    HostDomainInfo info = new HostDomainInfo();
    info.domain = "example";
    info.description = "hosts";
    info.options = 3;
    try
    {
      sent(info).readObject(new HostDomainInfo());
      fail("mismatch not detected");
    }
    catch (StreamException e)
    {
      // The message doubles as the assertion text, so a failure shows what was actually reported.
      assertTrue(e.getMessage(), e.getMessage().contains("'s'") && e.getMessage().contains("'i'"));
    }
  }
}
