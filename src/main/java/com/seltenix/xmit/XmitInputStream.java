package com.seltenix.xmit;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the tagged values that XmitOutputStream writes. A tag other than the expected one
 * throws StreamException.
 */
public class XmitInputStream
{
  private DataInputStream in;

  public XmitInputStream(InputStream stream)
  {
    in = new DataInputStream(stream);
  }

  private byte expect(char tag, boolean nullable) throws IOException, StreamException
  {
    byte found = in.readByte();
    if (found != tag && !(nullable && found == 'n'))
      throw new StreamException("expected tag '" + tag + "' but found '" + (char) found + "'");
    return found;
  }

  public short readShort() throws IOException, StreamException
  {
    expect('h', false);
    return in.readShort();
  }

  public int readInt() throws IOException, StreamException
  {
    expect('i', false);
    return in.readInt();
  }

  /**
   * Reads an int and returns it unsigned.
   */
  public long readUInt() throws IOException, StreamException
  {
    return readInt() & 0xFFFFFFFFL;
  }

  public boolean readBoolean() throws IOException, StreamException
  {
    expect('z', false);
    return in.readBoolean();
  }

  public String readString() throws IOException, StreamException
  {
    expect('s', false);
    byte[] bytes = readCounted();
    return bytes == null ? null : new String(bytes, "UTF-8");
  }

  private byte[] readCounted() throws IOException
  {
    int count = in.readInt();
    if (count < 0)
      return null;
    byte[] bytes = new byte[count];
    in.readFully(bytes);
    return bytes;
  }

  /**
   * A short count, then the strings; null for a count of -1.
   */
  public String[] readStringArray() throws IOException, StreamException
  {
    short count = readShort();
    if (count < 0)
      return null;
    String[] values = new String[count];
    for (int i = 0; i < count; i++)
      values[i] = readString();
    return values;
  }

  /**
   * Fills the object given and returns it; returns null and leaves it as it was on a null.
   */
  public Xmitable readObject(Xmitable value) throws IOException, StreamException
  {
    if (expect('o', true) == 'n')
      return null;
    value.receiveViaXmit(this);
    expect('e', false);
    return value;
  }
}
