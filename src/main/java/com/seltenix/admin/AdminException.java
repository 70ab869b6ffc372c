package com.seltenix.admin;

import com.seltenix.admin.das.AdminMethod;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * A failure reported by the DAS or found by the library, with its K2ErrorConstants code. It also
 * travels over xmit as a code and a message, as the status of a list copy item.
 */
public class AdminException extends Exception implements Xmitable
{
  private short errorCode;
  private String message;

  /**
   * The message is the name the method gives the code.
   */
  public AdminException(AdminMethod method, short code)
  {
    this(code, method.getErrorMessage(code));
  }

  public AdminException(short code, String message)
  {
    this.errorCode = code;
    this.message = message;
  }

  public String getMessage()
  {
    return message;
  }

  public void sendViaXmit(XmitOutputStream out) throws IOException, StreamException
  {
    out.writeShort(errorCode);
    out.writeString(message);
  }

  public void receiveViaXmit(XmitInputStream in) throws IOException, StreamException
  {
    errorCode = in.readShort();
    message = in.readString();
  }
}
