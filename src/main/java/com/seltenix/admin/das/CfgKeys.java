package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

/**
 * A list of configuration keys: what DASCfg.readCfg answers and what writeCfg and insertCfg
 * send.
 */
public class CfgKeys extends Vector implements Xmitable
{
  public int getCount()
  {
    return size();
  }

  public CfgKey at(int i)
  {
    return (CfgKey)elementAt(i);
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    CfgKey[] keys = new CfgKey[size()];
    copyInto(keys);
    out.writeArray(keys);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    CfgKey key;
    // Short count, then the keys; they are appended to the existing ones.
    short count = in.readShort();
    for (int i = 0; i < count; i++)
    {
      key = new CfgKey();
      in.readObject(key);
      addElement(key);
    }
  }
}
