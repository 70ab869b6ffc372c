package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

/**
  This is an implementation of the ArrayOfK2TicketServiceInfo.
  It contains a list of K2TicketServiceInfo objects
*/
public class K2TicketServiceInfoArray extends Vector implements Xmitable
{

    /*CONSTRUCTOR*/

    public K2TicketServiceInfoArray(){ super(); }
    /**
     * Adds the given services in array order. A null array throws NullPointerException, and null
     * entries are kept as null elements.
     */
    public K2TicketServiceInfoArray(K2TicketServiceInfo[] svcs)
    {
        super();
        for (int i=0;i<svcs.length;++i)
        {
            addElement(svcs[i]);
        }
     }
     /*Object specific methods*/

     /**
	  Returns the number of K2TicketServiceInfo objects in K2TicketServiceInfoArray 
	  @return int
	*/
	public int getCount(){
        return (this.size());
      }

     /**
	  Returns the K2TicketServiceInfo object at the given element number 
      *@param idx Index number in K2TicketServiceInfoArray
	  @return K2TicketServiceInfo
	*/
	public K2TicketServiceInfo at(int idx){
        // Throws ArrayIndexOutOfBoundsException outside 0..size()-1. Throws ClassCastException for
        // an element of another type added through Vector methods.
        return (K2TicketServiceInfo)(this.elementAt(idx));
      }

     /**
	  Returns a new K2TicketServiceInfo object 
 	  @return K2TicketServiceInfo
	*/
	public K2TicketServiceInfo getNewService(){
        return new K2TicketServiceInfo();
      }

      /**
	  Adds a K2TicketServiceInfo object to the K2TicketServiceInfoArray 
	  @param k2serviceinfo
	*/
	public void addService(K2TicketServiceInfo k2serviceinfo){
        addElement(k2serviceinfo);
      }

    /**
     * Writes the contained K2TicketServiceInfo objects to the XMIT stream
     * as an array.
     *
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException
    {

        K2TicketServiceInfo[] data = null;

        if (this == null)
            s.writeArray(data);
        else {
             data = new K2TicketServiceInfo[size()];
             copyInto(data);
            s.writeArray(data);
        }
        return;
    }

    /**
     * Reads a count followed by that many K2TicketServiceInfo objects
     * from the XMIT stream and appends them to this array.
     *
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException
    {
      // The count is a short, so no more than 32767 entries are read; zero or negative reads none.
      // Entries are appended to the current contents rather than replacing them.
      short count = s.readShort();
      
      for(int i=0;i<count;i++)
      { 
            K2TicketServiceInfo tmp = new K2TicketServiceInfo();

            s.readObject(tmp);
            addElement(tmp);
      }
      return;
    }

}
