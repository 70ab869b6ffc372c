/*
 * Holds K2AdminServiceInfo entries in a Vector, lets callers create and add entries through
 * getNewService and addService, and exchanges the list over an xmit stream. Sending copies the
 * elements into a typed array for writeArray. Receiving reads a short count and appends one
 * freshly read service per entry.
 */
package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

public class K2AdminServiceInfoArray extends Vector implements Xmitable
{

    public K2AdminServiceInfoArray()
    {
    }

    public K2AdminServiceInfoArray(K2AdminServiceInfo svcs[])
    {
        for (int i = 0; i < svcs.length; i++)
            addElement(svcs[i]);

    }

    public int getCount()
    {
        return size();
    }

    public K2AdminServiceInfo at(int i)
    {
        return (K2AdminServiceInfo)elementAt(i);
    }

    /**
     * The new service is not added to the list; pass it to addService after filling its fields.
     */
    public K2AdminServiceInfo getNewService()
    {
        return new K2AdminServiceInfo();
    }

    public void addService(K2AdminServiceInfo newService)
    {
        addElement(newService);
    }

    public void sendViaXmit(XmitOutputStream out)
        throws IOException, StreamException
    {
        K2AdminServiceInfo svcInfo[] = null;
        if(this != null)
        {
            svcInfo = new K2AdminServiceInfo[size()];
            copyInto(svcInfo);
        }
        out.writeArray(svcInfo);
    }

    public void receiveViaXmit(XmitInputStream in)
        throws IOException, StreamException
    {
        K2AdminServiceInfo svcInfo;
        // A count of zero or less reads nothing more from the stream and leaves existing entries
        // in place.
        short svcInfoCount = in.readShort();
        for (int i = 0; i < svcInfoCount; i++)
        {
            svcInfo = new K2AdminServiceInfo();
            in.readObject(svcInfo);
            addElement(svcInfo);
        }

    }
}
