package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

/**
    This is an implementation of the ArrayOfK2ServerServiceInfo class.
*/
public class K2ServerServiceInfoArray extends Vector implements Xmitable
{
  

    /*CONSTRUCTOR*/

    public K2ServerServiceInfoArray(){ super(); }
    /**
     * Copies the given services into the vector in array order. A null array throws
     * NullPointerException; null elements are added unchanged.
     */
    public K2ServerServiceInfoArray(K2ServerServiceInfo[] svcs)
    {
        super();
        for (int i=0;i<svcs.length;++i)
        {
            addElement(svcs[i]);
        }
     }
     /*Object specific methods*/

     /**
	  Returns the current number of K2ServerServiceInfo objects in the array 
	  @return int
	*/
	public int getCount(){
        return (this.size());
      }
     /**
	  Returns the K2ServerServiceInfo object from the given zero-based element position 
	  @param idx
	  @return K2ServerServiceInfo
	*/
	public K2ServerServiceInfo at(int idx){
        // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException. An element of
        // another type, added through the plain Vector methods, throws ClassCastException.
        return (K2ServerServiceInfo)(this.elementAt(idx));
      }
     /**
	  Returns a new K2ServerServiceInfo object 
	  @return K2ServerServiceInfo
	*/
	public K2ServerServiceInfo getNewService(){
        return new K2ServerServiceInfo();
      }
      /**
	  Adds a new K2ServerServiceInfo to the current array 
	  @param k2serviceinfo
	*/
	public void addService(K2ServerServiceInfo k2serviceinfo){
        addElement(k2serviceinfo);
      }

   /**
     * Writes the contained K2ServerServiceInfo objects to the XMIT stream
     * as an array.
     *
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException {
        K2ServerServiceInfo[] data = null;

        if (this == null)
            s.writeArray(data);
        else {
             data = new K2ServerServiceInfo[size()];
             copyInto(data);
            s.writeArray(data);
        }
        return;
    }

    /**
     * Reads a count followed by that many K2ServerServiceInfo objects
     * from the XMIT stream and appends them to this array.
     *
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException {
      // A 16-bit count caps a read at 32767 entries, and a zero or negative count adds nothing.
      // New entries are appended after whatever the vector already holds.
      short count = s.readShort();
      
      for(int i=0;i<count;i++)
      { 
          K2ServerServiceInfo tmp = new K2ServerServiceInfo();
            s.readObject(tmp);
            addElement(tmp);
      }

    }

}
