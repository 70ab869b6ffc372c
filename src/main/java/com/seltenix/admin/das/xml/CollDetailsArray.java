/*
 * Keeps CollDetails entries in a Vector and exchanges them over an xmit stream. Sending copies
 * them into a typed array for writeArray, and receiving appends one freshly read CollDetails per
 * counted entry.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

public class CollDetailsArray extends Vector implements Xmitable
{
  public CollDetailsArray()
  {
  }

  public CollDetailsArray(CollDetails[] collArray)
  {
    for(int i=0;i<collArray.length;i++)
      addElement(collArray[i]);
  }
  
  public int getCount()
  {
    return size();
  }

  public CollDetails at(int i)
  {
    return (CollDetails)elementAt(i);
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    CollDetails[] collArray=null;
    if(this!=null)
    {
      collArray = new CollDetails[size()];
      copyInto(collArray);
    }
    
    out.writeArray(collArray);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    CollDetails collDetail;
    // The count is read with readInt, not readShort; a count of zero or below reads no entries.
    int count = in.readInt();
    for(int i=0;i<count; i++)
    {
      collDetail = new CollDetails();
      in.readObject(collDetail);
      addElement(collDetail);
    }
  }
}
