/*
 * Holds TopicSetDetails entries in an inherited Vector and moves them over the Xmit stream. Send
 * copies them into a typed array of size() for writeArray, and receive reads a short count and
 * appends one freshly read TopicSetDetails per step.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

public class TopicSetDetailsArray extends Vector implements Xmitable
{
  public TopicSetDetailsArray()
  {
  }

  public int getCount()
  {
    return size();
  }

  public TopicSetDetails at(int i)
  {
    return (TopicSetDetails)elementAt(i);
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    TopicSetDetails[] list = new TopicSetDetails[size()];
    copyInto(list);
    out.writeArray(list);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    // Short count, and zero or negative reads nothing. Results append to the existing entries.
    short count = in.readShort();
    for(int i=0;i<count;i++)
    {
      // A new object per entry keeps the appended elements distinct; reusing one object would
      // leave every slot pointing at the last entry read.
      TopicSetDetails item = new TopicSetDetails();
      in.readObject(item);
      addElement(item);
    }
  }
}
