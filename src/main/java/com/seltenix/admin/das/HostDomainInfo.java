/*
 * Carries a host's domain settings over the xmit stream. sendViaXmit writes domain, description
 * and options. receiveViaXmit also reads build and version, which are never sent and are exposed
 * only through getters.
 */
package com.seltenix.admin.das;

import com.seltenix.administration.util.VString;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

public class HostDomainInfo implements Xmitable
{
  public String domain;
  public String description;
  public int options;
  private String build;
  private int version;

  public String getBuild() {
    return build;
  }

  public int getVersion() {
    return version;
  }
  
  public String getVersionString()
  {
  	// Turning the int version into text is left entirely to VString.
  	return VString.getVersionString(version);
  }

  public void sendViaXmit( XmitOutputStream xbackStream )
                                    throws IOException, StreamException
  {
      xbackStream.writeString( domain );
      xbackStream.writeString( description );
      xbackStream.writeInt( options );
  }

  public void receiveViaXmit( XmitInputStream xbackStream )
                                     throws IOException, StreamException
  {
    domain = xbackStream.readString();
    description = xbackStream.readString();
    // build arrives between description and options, so these reads must keep this exact order or
    // every later field is misread.
    build = xbackStream.readString();
    options = xbackStream.readInt();
    version = xbackStream.readInt();
  }
}
