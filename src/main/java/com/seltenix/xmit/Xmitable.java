package com.seltenix.xmit;

import java.io.IOException;

/**
 * An object that writes itself to and reads itself from the tagged xmit format. Both methods
 * must use the same field order.
 */
public interface Xmitable
{
  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException;

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException;
}
