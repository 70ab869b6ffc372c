/*
 * Holds BrokerDetails entries in a Vector and moves them over an xmit stream. sendViaXmit copies
 * them into a typed array for writeArray, and receiveViaXmit reads a short count and then fills
 * one new BrokerDetails per entry.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

public class BrokerDetailsArray extends Vector implements Xmitable
{
  public BrokerDetailsArray()
  {
  }

  public BrokerDetailsArray(BrokerDetails details[])
  {
    for(int i=0;i<details.length;i++)
      addElement(details[i]);
  }
  
  public int getCount()
  {
    return size();
  }

  public BrokerDetails at(int i)
  {
    return (BrokerDetails)elementAt(i);
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    BrokerDetails[] bDetails=null;
    if(this!=null)
    {
      bDetails = new BrokerDetails[size()];
      copyInto(bDetails);
    }
    
    out.writeArray(bDetails);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    BrokerDetails bDetail;
    // Entries are appended, so receiving into a non-empty array keeps the old entries ahead of the
    // new ones.
    short count = in.readShort();
    for(int i=0;i<count; i++)
    {
      bDetail = new BrokerDetails();
      in.readObject(bDetail);
      addElement(bDetail);
    }
  }
}
