/*
 * Collects the parameters of one request and writes them to the xmit format as a short count, then
 * each value under its own tag, chosen from the element's runtime type. A null array, byte array
 * or object is stored as a distinct marker so the send loop still knows which tag it needs, while
 * a null String stays a real null and goes out as a null string. The list is only sent: reading
 * one back throws StreamException.
 */
package com.seltenix.xmit;

import java.io.IOException;
import java.util.Vector;

/**
 * The parameters of one request, sent in the order added: a short count, then each value tagged.
 */
public class XmitParamList extends Vector implements Xmitable
{
  public void addParameter(String value)
  {
    addElement(value);
  }

  public void addParameter(String[] value)
  {
    // The cast gives both branches of the conditional the common type Object; the marker keeps a
    // null String[] from going out as a null String.
    addElement(value == null ? NULL_STRINGS : (Object) value);
  }

  public void addParameter(int value)
  {
    addElement(Integer.valueOf(value));
  }

  public void addParameter(short value)
  {
    addElement(Short.valueOf(value));
  }

  public void addParameter(boolean value)
  {
    addElement(Boolean.valueOf(value));
  }

  public void addParameter(byte[] value)
  {
    addElement(value == null ? NULL_BYTES : (Object) value);
  }

  public void addParameter(Xmitable value)
  {
    addElement(value == null ? NULL_OBJECT : (Object) value);
  }

  /**
   * Stands for a null array or object, which goes out with its own tag rather than as a null
   * string, and is logged as "null".
   */
  private static final class Null
  {
    public String toString()
    {
      return "null";
    }
  }

  /**
   * Three separate instances, matched by identity in sendViaXmit, so each kind of null keeps its
   * own tag even though all three print as "null".
   */
  private static final Null NULL_STRINGS = new Null(), NULL_BYTES = new Null(), NULL_OBJECT = new Null();

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeShort((short) size());
    for (int i = 0; i < size(); i++)
    {
      Object value = elementAt(i);
      // A null element, such as addParameter((String) null) leaves, goes out as a string with
      // count -1; anything not matched by the tests below is cast to Xmitable.
      if (value instanceof String || value == null)
        out.writeString((String) value);
      else if (value instanceof String[] || value == NULL_STRINGS)
        out.writeArray(value == NULL_STRINGS ? null : (String[]) value);
      else if (value instanceof Integer)
        out.writeInt(((Integer) value).intValue());
      else if (value instanceof Short)
        out.writeShort(((Short) value).shortValue());
      else if (value instanceof Boolean)
        out.writeBoolean(((Boolean) value).booleanValue());
      else if (value instanceof byte[] || value == NULL_BYTES)
        out.writeBytes(value == NULL_BYTES ? null : (byte[]) value);
      else if (value == NULL_OBJECT)
        out.writeObject(null);
      else
        out.writeObject((Xmitable) value);
    }
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    throw new StreamException("a parameter list is only sent");
  }
}
