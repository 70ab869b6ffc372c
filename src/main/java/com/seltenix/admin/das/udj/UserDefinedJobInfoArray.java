/*
 * Keeps a Vector of UserDefinedJobInfo entries and exchanges them over an xmit stream. Sending
 * copies the elements into a typed array and hands it to writeArray. Receiving reads a short count
 * and then that many entries, appending each to whatever the vector already holds.
 */
package com.seltenix.admin.das.udj;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

public class UserDefinedJobInfoArray extends Vector implements Xmitable
{
  public UserDefinedJobInfoArray()
  {
  }

  public UserDefinedJobInfoArray(UserDefinedJobInfo udjArray[])
  {
    for(int i=0;i<udjArray.length;i++)
      addElement(udjArray[i]);
  }
  
  public int getCount()
  {
    return size();
  }

  /**
   * Casts the stored element, so anything else added through the raw Vector methods fails here
   * with ClassCastException.
   */
  public UserDefinedJobInfo at(int i)
  {
    return (UserDefinedJobInfo)elementAt(i);
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    UserDefinedJobInfo[] jobInfoArray=null;
    if(this!=null)
    {
      jobInfoArray = new UserDefinedJobInfo[size()];
      copyInto(jobInfoArray);
    }
    out.writeArray(jobInfoArray);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    UserDefinedJobInfo jobInfo;
    short jobInfoCount = in.readShort();

    for(int i=0;i<jobInfoCount; i++)
    {
      jobInfo = new UserDefinedJobInfo();
      in.readObject(jobInfo);
      addElement(jobInfo);
    }
  }
}
