/*
 * Holds a growable list of ServerIndexInfo entries and moves it over the Xmit stream. Sending
 * copies the elements into a typed array for writeArray, and receiving reads a short count and
 * fills one new entry per step.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

public class ServerIndexInfoArray extends Vector implements Xmitable
{
  public ServerIndexInfoArray()
  {
  }

  public int getCount()
  {
    return size();
  }

  public ServerIndexInfo at(int i)
  {
    // The cast throws ClassCastException if anything other than a ServerIndexInfo was stored
    // through the inherited Vector methods.
    return (ServerIndexInfo)elementAt(i);
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    ServerIndexInfo[] list = new ServerIndexInfo[size()];
    copyInto(list);
    out.writeArray(list);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    // Short count, and zero or negative reads nothing. Results append to the existing entries.
    short count = in.readShort();
    for(int i=0;i<count;i++)
    {
      ServerIndexInfo item = new ServerIndexInfo();
      in.readObject(item);
      addElement(item);
    }
  }
}
