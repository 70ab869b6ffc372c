package com.seltenix.xmit;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes tagged values: one tag byte, then the value, big-endian. 'h' short, 'i' int,
 * 'z' boolean, 's' string, 'b' byte array, 'o' ... 'e' an object, 'n' a null object.
 */
public class XmitOutputStream
{
  private DataOutputStream out;

  public XmitOutputStream(OutputStream stream)
  {
    out = new DataOutputStream(stream);
  }

  public void writeShort(short value) throws IOException
  {
    out.writeByte('h');
    out.writeShort(value);
  }

  public void writeInt(int value) throws IOException
  {
    out.writeByte('i');
    out.writeInt(value);
  }

  public void writeBoolean(boolean value) throws IOException
  {
    out.writeByte('z');
    out.writeBoolean(value);
  }

  /**
   * A byte count (-1 for null), then the UTF-8 bytes.
   */
  public void writeString(String value) throws IOException
  {
    out.writeByte('s');
    writeCounted(value == null ? null : value.getBytes("UTF-8"));
  }

  public void writeBytes(byte[] value) throws IOException
  {
    out.writeByte('b');
    writeCounted(value);
  }

  private void writeCounted(byte[] value) throws IOException
  {
    out.writeInt(value == null ? -1 : value.length);
    if (value != null)
      out.write(value);
  }

  public void writeObject(Xmitable value) throws IOException, StreamException
  {
    if (value == null)
    {
      out.writeByte('n');
      return;
    }
    out.writeByte('o');
    value.sendViaXmit(this);
    out.writeByte('e');
  }

  /**
   * A short count (-1 for null), then each element as an object.
   */
  public void writeArray(Xmitable[] values) throws IOException, StreamException
  {
    writeShort((short) (values == null ? -1 : values.length));
    for (int i = 0; values != null && i < values.length; i++)
      writeObject(values[i]);
  }

  /**
   * A short count (-1 for null), then the strings.
   */
  public void writeArray(String[] values) throws IOException
  {
    writeShort((short) (values == null ? -1 : values.length));
    for (int i = 0; values != null && i < values.length; i++)
      writeString(values[i]);
  }

  public void flush() throws IOException
  {
    out.flush();
  }
}
