package com.seltenix.admin.das;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.K2ErrorConstants;
import com.seltenix.administration.util.AdminLogger;
import com.seltenix.administration.util.VString;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.security.k2.K2User;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.XmitParamList;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;

/**
 * The request cycle every call goes through: one connection to the DAS a request, the group,
 * the code and the parameters out, a status and the reply back.
 */
public class AdminMethod extends RemoteContext
{
  private String locale;
  protected K2User k2user;

  public AdminMethod()
  {
  }

  /**
   * Copies the connection settings, the locale and the user.
   */
  public AdminMethod(AdminMethod method)
  {
    setServerSpec(method.getServerSpec());
    setTimeout(method.getTimeout());
    setCharSet(method.getCharSet());
    locale = method.locale;
    k2user = method.k2user;
  }

  public String getLocale()
  {
    return locale;
  }

  public void setLocale(String locale)
  {
    this.locale = locale;
  }

  /**
   * Sends the request and reads the reply into reply, unless it is null. A status other than 0
   * throws it as an AdminException with the server's message.
   */
  public void sendReceive(short group, short code, XmitParamList params, Xmitable reply)
    throws IOException, AdminException, StreamException
  {
    exchange(group, code, params, reply, false);
  }

  /**
   * As sendReceive, but the reply first carries the operation's own result: not 0 throws it as
   * an AdminException.
   */
  public void sendReceiveStatus(short group, short code, XmitParamList params, Xmitable reply)
    throws IOException, AdminException, StreamException
  {
    exchange(group, code, params, reply, true);
  }

  private void exchange(short group, short code, XmitParamList params, Xmitable reply,
    boolean withResult) throws IOException, AdminException, StreamException
  {
    String call = group + "/" + code;
    AdminLogger.logAPI(call, params);
    Socket socket = new Socket(VString.parseHost(getServerSpec()), VString.parsePort(getServerSpec()));
    try
    {
      socket.setSoTimeout(getTimeout() * 1000);
      XmitOutputStream out = new XmitOutputStream(socket.getOutputStream());
      out.writeShort(group);
      out.writeShort(code);
      params.sendViaXmit(out);
      out.flush();
      XmitInputStream in = new XmitInputStream(socket.getInputStream());
      short status = in.readShort();
      if (status != 0)
        fail(status, in.readString());
      if (withResult && (status = in.readShort()) != 0)
        fail(status, getErrorMessage(status));
      if (reply != null)
        in.readObject(reply);
      AdminLogger.logReceived(call + " status 0");
    }
    finally
    {
      socket.close();
    }
  }

  private void fail(short status, String message) throws AdminException
  {
    AdminException e = new AdminException(status, message);
    AdminLogger.logError(e);
    throw e;
  }

  /**
   * The name of the first K2ErrorConstants constant with this value, else "Error " and the code.
   */
  public String getErrorMessage(short code)
  {
    Field[] fields = K2ErrorConstants.class.getFields();
    for (int i = 0; i < fields.length; i++)
    {
      try
      {
        if (fields[i].getShort(null) == code)
          return fields[i].getName();
      }
      catch (Exception e)
      {
        // not a short constant
      }
    }
    return "Error " + code;
  }
}
