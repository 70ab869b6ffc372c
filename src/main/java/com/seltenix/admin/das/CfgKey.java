package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A configuration key of DASCfg: its name, its value and its sub-keys. DASCfg sets xmitSubKeys:
 * false for the key a request looks up, true for the keys it writes.
 */
public class CfgKey implements Xmitable
{
  public String  name;
  public String  value;
  public CfgKeys subKeys;

  /**
   * Whether sendViaXmit sends the sub-keys; when false a null object goes in their place. True
   * by default, so the sub-keys of a key that is sent with its sub-keys go out with theirs.
   */
  public boolean xmitSubKeys = true;

  /**
   * subKeys is made here, so it is never null: receiveViaXmit reads into it.
   */
  public CfgKey()
  {
    subKeys = new CfgKeys();
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeString(name);
    out.writeString(value);
    out.writeObject(xmitSubKeys ? subKeys : null);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    name = in.readString();
    value = in.readString();
    // A null object leaves subKeys as it was.
    in.readObject(subKeys);
  }
}
