package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

/**
    This is an implementation of ArrayOfK2BrokerServiceInfo.
    An object of this type is used for getting info on Conversation services.
    It contains a list of Conversation services information structure
    (&verity_services;K2BrokerServiceInfo).
*/
public class K2BrokerServiceInfoArray extends Vector implements Xmitable
{
    /*CONSTRUCTOR*/

    public K2BrokerServiceInfoArray(){ super(); }
    /**
     * Copies the given services into the vector in array order. A null array throws
     * NullPointerException, and null elements are added as they are.
     */
    public K2BrokerServiceInfoArray(K2BrokerServiceInfo[] svcs)
    {
        super();
        for (int i=0;i<svcs.length;++i)
        {
            addElement(svcs[i]);
        }
     }
     /*Object specific methods*/

     /**
	  Returns the size of the array 
	  @return int
	*/
	public int getCount(){
        return (this.size());
      }
     /**
	  Returns a K2BrokerServiceInfo cell for the given zero-based element position

	  @param idx
	  @return K2BrokerServiceInfo
	*/
	public K2BrokerServiceInfo at(int idx){
        // Throws ArrayIndexOutOfBoundsException for an index outside 0..size()-1. Throws
        // ClassCastException if another type was added through the plain Vector methods.
        return (K2BrokerServiceInfo)(this.elementAt(idx));
      }

      /**
	  Returns a new K2BrokerServiceInfo object
	  @return K2BrokerServiceInfo
	*/
	public K2BrokerServiceInfo getNewService(){
        return new K2BrokerServiceInfo();
      }

      /**
	  Adds a K2BrokerServiceInfo object to the array
	  @param k2serviceinfo
	*/
	public void addService(K2BrokerServiceInfo k2serviceinfo){
        addElement(k2serviceinfo);
      }

    /**
     * Writes the contained K2BrokerServiceInfo objects to the XMIT stream
     * as an array.
     *
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException
    {
        K2BrokerServiceInfo[] data = null;

        if (this == null)
            s.writeArray(data);
        else 
        {
            data = new K2BrokerServiceInfo[size()];
            copyInto(data);
            s.writeArray(data);
        }
    }

    /**
     * Reads a count followed by that many K2BrokerServiceInfo objects
     * from the XMIT stream and appends them to this array.
     *
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException
    {
        // The count is a 16-bit value, so at most 32767 entries are read, and a zero or negative
        // count reads nothing. Entries are appended, so any existing contents are kept.
        short count = s.readShort();

        for (int i=0;i<count;i++)
        {
            K2BrokerServiceInfo tmp = new K2BrokerServiceInfo();

            s.readObject(tmp);
            addElement(tmp);
        }
    }

}
