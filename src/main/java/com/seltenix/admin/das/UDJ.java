package com.seltenix.admin.das;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.das.udj.UserDefinedJob;
import com.seltenix.admin.das.udj.UserDefinedJobInfoArray;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitParamList;

import java.io.IOException;

/**
 * User-defined jobs. Each call is one request of group 40, laid out as the group 38 requests of
 * DAS: timeout, locale, charset, the call's own arguments, the user and a trailing 0.
 * Request codes:
 * <ul>
 * <li>32 createUserDefinedJob</li>
 * <li>33 modifyUserDefinedJob</li>
 * <li>34 getUserDefinedJobInfo</li>
 * <li>35 controlJob</li>
 * <li>36 removeUserDefinedJob</li>
 * </ul>
 */
public class UDJ extends AdminMethod
{
  public UDJ(DAS das)
  {
    super(das);
  }

  public void createUserDefinedJob(UserDefinedJob job)
    throws IOException, AdminException, StreamException
  {
    XmitParamList xpl = newParams();
    xpl.addParameter(job);
    addUser(xpl);
    sendReceive((short) 40, (short) 32, xpl, null);
  }

  public void modifyUserDefinedJob(UserDefinedJob job)
    throws IOException, AdminException, StreamException
  {
    XmitParamList xpl = newParams();
    xpl.addParameter(job);
    addUser(xpl);
    sendReceive((short) 40, (short) 33, xpl, null);
  }

  /**
   * The jobs of the given name on the host with the given alias.
   */
  public UserDefinedJobInfoArray getUserDefinedJobInfo(String name, String host)
    throws IOException, AdminException, StreamException
  {
    XmitParamList xpl = newParams();
    xpl.addParameter(name);
    xpl.addParameter(host);
    addUser(xpl);
    UserDefinedJobInfoArray jobs = new UserDefinedJobInfoArray();
    sendReceive((short) 40, (short) 34, xpl, jobs);
    return jobs;
  }

  public void controlJob(String name, String host, short command)
    throws IOException, AdminException, StreamException
  {
    XmitParamList xpl = newParams();
    xpl.addParameter(name);
    xpl.addParameter(host);
    xpl.addParameter(command);
    addUser(xpl);
    sendReceive((short) 40, (short) 35, xpl, null);
  }

  public void removeUserDefinedJob(String name, String host, short options)
    throws IOException, AdminException, StreamException
  {
    XmitParamList xpl = newParams();
    xpl.addParameter(name);
    xpl.addParameter(host);
    xpl.addParameter(options);
    addUser(xpl);
    sendReceive((short) 40, (short) 36, xpl, null);
  }

  private XmitParamList newParams()
  {
    XmitParamList xpl = new XmitParamList();
    xpl.addParameter(getTimeout());
    xpl.addParameter(getLocale());
    xpl.addParameter(getCharSet());
    return xpl;
  }

  private void addUser(XmitParamList xpl)
  {
    xpl.addParameter(k2user);
    xpl.addParameter(0);
  }
}
