/*
 * Maintains a Vector of IPFilter entries that callers can build with getNewIPFilter and
 * addIPFilter, and exchanges the list over an xmit stream. Sending copies the entries into a typed
 * array for writeArray; receiving reads a short count and appends that many filters.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

public class IPFilterArray extends Vector implements Xmitable
{
  public IPFilterArray()
  {
  }

  public IPFilterArray(IPFilter[] ips)
  {
    for(int i=0;i<ips.length;i++)
      addElement(ips[i]);
  }
  
  public int getCount()
  {
    return size();
  }

  public IPFilter at(int i)
  {
    return (IPFilter)elementAt(i);
  }

  /**
   * Returns a blank filter that is not yet in the list; call addIPFilter to include it.
   */
  public IPFilter getNewIPFilter()
  {
    return(new IPFilter());
  }

  public void addIPFilter(IPFilter filter)
  {
    addElement(filter);
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    IPFilter[] ipList=null;
    if(this!=null)
    {
      ipList = new IPFilter[size()];
      copyInto(ipList);
    }
    
    out.writeArray(ipList);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    IPFilter ipFilter;
    short ipCount = in.readShort();
    for(int i=0;i<ipCount; i++)
    {
      ipFilter = new IPFilter();
      in.readObject(ipFilter);
      addElement(ipFilter);
    }
  }
}
