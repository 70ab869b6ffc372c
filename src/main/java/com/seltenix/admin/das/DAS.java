package com.seltenix.admin.das;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.K2ErrorConstants;
import com.seltenix.admin.XmitInt;
import com.seltenix.admin.XmitShort;
import com.seltenix.admin.XmitString;
import com.seltenix.admin.XmitStringArray;
import com.seltenix.admin.das.info.HierarchyInfo;
import com.seltenix.admin.das.info.HostViewInfo;
import com.seltenix.admin.das.info.HostViewInfoArray;
import com.seltenix.admin.das.info.IndexViewInfoOut;
import com.seltenix.admin.das.info.LicenseConstants;
import com.seltenix.admin.das.info.LicenseInfoArray;
import com.seltenix.admin.das.info.LicenseUpdateInfo;
import com.seltenix.admin.das.info.ServerInfo;
import com.seltenix.admin.das.info.ViewInfoArray;
import com.seltenix.admin.das.xml.IndexConstants;
import com.seltenix.admin.das.xml.ServiceConstants;
import com.seltenix.admin.das.xml.StyleConstants;
import com.seltenix.administration.util.VString;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.security.k2.K2User;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitParamList;

import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class DAS extends AdminMethod implements ServiceConstants,
       IndexConstants, StyleConstants, LicenseConstants, WatchedStates {

   /**
    * Server spec, timeout and charset are copied from the context once. Later changes to obj do
    * not reach this instance. The user is attached to every request that lists k2user.
    */
   public DAS(RemoteContext obj, String locale, K2User user) {
      setServerSpec(obj.getServerSpec());
      setTimeout(obj.getTimeout());
      setCharSet(obj.getCharSet());
      setLocale(locale);
      k2user = user;
   }

   public DAS(AdminMethod obj) {
      super(obj);
   }

   public void setCharMap(String strCharMap) {
      setCharSet(strCharMap);
   }

   public void setConnectionTimeout(int timeout) {
      setTimeout(timeout);
   }

   public void updateDASInfo() throws java.io.IOException, AdminException, StreamException {
      //TODO: impl DAS updateDASInfo()
   }

   // FILE TRANSFERS


   public FileTransfer getFileTransfer() {
      // A new helper is returned on each call. It is built from this DAS, so it uses the
      // connection settings current at that time.
      return new FileTransfer(this);
   }

   // XML METHODS

   public XML getXML() {
      return new XML(this);
   }

   public Indexing getIndexing() {
      return new Indexing(this);
   }

   public UDJ getUDJ() {
      return new UDJ(this);
   }

   //Daemon Administration

   public HostDomainInfo getHostDomainInfoArgs() {
      return new HostDomainInfo();
   }

   public void setHostDomainInfo(HostDomainInfo hdo)
      throws java.io.IOException, AdminException, StreamException {

      // A null argument fails with code -13 before anything is sent.
      if (hdo == null)
         throw new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);

      XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getCharSet());
      xpl.addParameter(hdo);
      xpl.addParameter(k2user);
      xpl.addParameter(0);

      sendReceive((short) 39, (short) 8486, xpl, null);
   }

   public HostDomainInfo getHostDomainInfo()
      throws java.io.IOException, AdminException, StreamException {
      final HostDomainInfo hdo = new HostDomainInfo();
      final XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getCharSet());
      xpl.addParameter(k2user);
      xpl.addParameter(0);

      // The reply is decoded into the new object, which is returned as filled in.
      sendReceive((short) 39, (short) 8485, xpl, hdo);

      return hdo;
   }

   public void signalAdmin(String strAdminServiceName,
      short wSignal, int lValue)
      throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();

      // Requests in group 38 lead with timeout, locale and charset, then the call's own arguments,
      // then the user and a trailing 0. Group 39 and 42 requests shown here omit the timeout, and
      // the 39 requests for host domain info and the 42 license requests also omit the locale.
      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());
      xpl.addParameter(wSignal);
      xpl.addParameter(lValue);
      xpl.addParameter(strAdminServiceName);
      xpl.addParameter(k2user);
      xpl.addParameter(0);

      sendReceive((short) 38, (short) 32, xpl, null);
   }

   public void signalService(String strServiceName,
      short wSignal, int lValue)
      throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());
      xpl.addParameter(wSignal);
      xpl.addParameter(lValue);
      xpl.addParameter(strServiceName);
      xpl.addParameter(k2user);
      xpl.addParameter(0);

      sendReceive((short) 38, (short) 34, xpl, null);
   }

   public void startup(String strServiceName, String strCWD)
      throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());
      xpl.addParameter(strServiceName);
      xpl.addParameter(strCWD);
      xpl.addParameter(k2user);
      xpl.addParameter(0);

      sendReceive((short) 38, (short) 35, xpl, null);

   }

   public int launch(String strCommandLine, String strCWD,
      String strStdin, int lFlags)
         throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());

      xpl.addParameter(strCommandLine);
      xpl.addParameter(strCWD);
      xpl.addParameter(strStdin);

      xpl.addParameter(lFlags);

      xpl.addParameter(k2user);
      xpl.addParameter(0);

      final XmitInt xi = new XmitInt();
      // The integer reply is returned as is.
      sendReceive((short) 38, (short) 36, xpl, xi);
      return xi.getInt();
   }

   public void killLaunched(String strCommandLine, int nPID)
         throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();
      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());

      xpl.addParameter(strCommandLine);
      xpl.addParameter(nPID);

      xpl.addParameter(k2user);
      xpl.addParameter(0);

      sendReceive((short) 38, (short) 37, xpl, null);
   }

   public void setWatchedServiceState(String strServiceName, short wStateOptions)
      throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());

      xpl.addParameter(strServiceName);
      xpl.addParameter(wStateOptions);

      xpl.addParameter(k2user);
      xpl.addParameter(0);

      sendReceive((short) 38, (short) 38, xpl, null);

   }

   public short getServiceState(String strServiceName)
      throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());

      xpl.addParameter(strServiceName);

      xpl.addParameter(k2user);
      xpl.addParameter(0);

      final XmitShort xo = new XmitShort();
      // Unlike its neighbours, this call goes through sendReceiveStatus. The state is read from xo
      // after the reply is decoded into it.
      sendReceiveStatus((short) 38, (short) 44, xpl, xo);
      return xo.getShort();

   }

   public WatchedService getWatchedServiceArgs() {
      return new WatchedService();
   }

   public void addWatchedService(String strServerSpec, WatchedService wss)
      throws java.io.IOException, AdminException, StreamException {

      // A null watched service fails with code -13 before anything is sent.
      if (wss == null)
         throw new AdminException(this, K2ErrorConstants.K2Error_MissingArgs);

      final XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());

      xpl.addParameter(strServerSpec);
      xpl.addParameter(wss);

      xpl.addParameter(k2user);
      xpl.addParameter(0);

      sendReceive((short) 38, (short) 39, xpl, null);
   }

   public void deleteWatchedService(String strServerSpec, String strServiceName)
      throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());

      xpl.addParameter(strServerSpec);
      xpl.addParameter(strServiceName);

      xpl.addParameter(k2user);
      xpl.addParameter(0);

      sendReceive((short) 38, (short) 40, xpl, null);
   }

   public void deleteAllWatchedService(String strServerSpec)
      throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());

      xpl.addParameter(strServerSpec);

      xpl.addParameter(k2user);
      xpl.addParameter(0);

      sendReceive((short) 38, (short) 41, xpl, null);
   }

   public WatchedService getWatchedService(String strServerSpec, String strServiceName)
      throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();

      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());

      xpl.addParameter(strServerSpec);
      xpl.addParameter(strServiceName);

      xpl.addParameter(k2user);
      xpl.addParameter(0);

      final WatchedService ws = new WatchedService();
      // Goes through sendReceiveStatus, like getServiceState. The returned WatchedService holds
      // whatever the reply filled in.
      sendReceiveStatus((short) 38, (short) 42, xpl, ws);
      return ws;

   }

   private CfgKeys getNewCfgKeys() {
      return new CfgKeys();
   }

   public CfgKey getNewCfgKey() {
      return new CfgKey();
   }

   public DASCfg getDASCfg(CfgKey cfgKey)
      throws java.io.IOException, AdminException, StreamException {

      return new DASCfg(this, cfgKey);

   }

   public DASInfo getDASInfo()
      throws java.io.IOException, AdminException, StreamException {
      // Built locally without contacting the server, so it always reports version 1.0.
      DASInfo daso = new DASInfo();
      daso.majorVersion = 1;
      daso.minorVersion = 0;
      return daso;
   }


   //Helper function to always get the leftmost token if hostname
   //parameter is fully-qualified
   private String parseHostName(String name) {
      String strTemp = name;
      int iPos = 0;
      if ((iPos = strTemp.indexOf(".")) >= 0) {
         try {
            strTemp = strTemp.substring(0, iPos);
            Integer.parseInt(strTemp);
            strTemp = "";
         } catch (NumberFormatException nfe) {
            //Do nothing
         }
      }
      return strTemp;
   }

   /*
   * Get the host's alias that houses this DAS
   * @param strDASServerSpec the <host>:port spec that will be used to
   *        determine the alias that houses this das for
   * @return the mapping <host>:port to a das alias
   */
   public String getDASAliasFromDASSpec(String strDASServerSpec) 
         throws java.io.IOException, AdminException, StreamException { 
      try {
         String strDASAlias, strDASHost, strDASPort;	
         InetAddress inetaddrLocal = null;
         boolean bMatch = false;
         strDASAlias = strDASHost = strDASPort = "";

         // The spec must be "host:port" and is split at the first colon. A spec with no colon
         // fails with code -10. A null spec leaves host and port empty and switches the loop below
         // to the type 1 lookup.
         if (strDASServerSpec != null) {
            int nPos = -1;
            if ((nPos = strDASServerSpec.indexOf(":")) != -1) {
               strDASHost = strDASServerSpec.substring(0, nPos);	
               strDASPort = strDASServerSpec.substring(nPos+1);
            } else {
               throw new AdminException(this, K2ErrorConstants.K2Error_BadArgStruct);	
            }
         }

         // These lookups can raise UnknownHostException, which is turned into AdminException code
         // -14. No match, or a match with a null host name, gives "".
         inetaddrLocal = InetAddress.getByName(strDASHost);
         String strLocalHostIP = InetAddress.getLocalHost().getHostAddress(),
                strLocalHostIPFull = InetAddress.getByName(strLocalHostIP).getHostName(),
                strLocalMachineFull = InetAddress.getLocalHost().getHostName(),
                strDASHostIPFull = InetAddress.getByName(inetaddrLocal.getHostAddress()).getHostName();


         // Asks for every host, unfiltered. When a spec is given, the host type is not checked;
         // when it is not, the first entry of type 1 wins. The loop stops at the first match, so
         // list order decides between several candidates.
         HostViewInfoArray hia = this.getHostInfo(null, null);
         for (int i = 0; i < hia.size(); i++) {
            HostViewInfo hvo = hia.at(i);
            //If DAS Server spec is specified, match it against the hosts
            if ((strDASServerSpec != null) && (strDASServerSpec.length() > 0)) {
               // The spec matches a host entry if any variant of "host:port" equals the entry's
               // server spec, ignoring case. For "localhost" the variants are the local IP, the
               // name that IP resolves back to, and the local machine name. For any host they are
               // its resolved address, its resolved name, the short form of that name, and the
               // name found by reverse lookup of the address. Host name comparisons are added so
               // that a fully qualified name can still match an unqualified one.
               if (
                   	//DAS Server specified as 127.0.0.1, named DAS (at install) or "localhost" name
                     (
                     (strDASHost.equalsIgnoreCase("localhost") && ((strLocalHostIPFull + ":" + strDASPort).equalsIgnoreCase(hvo.getServerSpec())))
                	  || (strDASHost.equalsIgnoreCase("localhost") && ((strLocalHostIP + ":" + strDASPort).equalsIgnoreCase(hvo.getServerSpec())))
                	  || (strDASHost.equalsIgnoreCase("localhost") && ((strLocalMachineFull + ":" + strDASPort).equalsIgnoreCase(hvo.getServerSpec())))
                	  || ((inetaddrLocal.getHostAddress() + ":" + strDASPort).equalsIgnoreCase(hvo.getServerSpec()))
                	  || ((inetaddrLocal.getHostName() + ":" + strDASPort).equalsIgnoreCase(hvo.getServerSpec()))
                	  || ((parseHostName(inetaddrLocal.getHostName()) + ":" + strDASPort).equalsIgnoreCase(hvo.getServerSpec()))
                	  || ((strDASHostIPFull + ":" + strDASPort).equalsIgnoreCase(hvo.getServerSpec()))
                	)
                	|| 	(strDASHostIPFull.equalsIgnoreCase(hvo.getHostName()))
				//In case the resolved das host is fully-qualified, and the discovered das is not
				|| 	(parseHostName(strDASHostIPFull).equalsIgnoreCase(hvo.getHostName()))
				//In case das spec is fully-qualified, and the discovered das is not fully-qualified
				|| 	(parseHostName(strDASHost).equalsIgnoreCase(hvo.getHostName()))
				|| 	(strDASServerSpec.equalsIgnoreCase(hvo.getServerSpec()))
			    ) { 
                  bMatch = true;
               }
            } else if (hvo.getType() == 1) {
               //Looks for the main DAS instead of using the spec provided
               bMatch = true;
            }
            if (bMatch) {
               strDASAlias = hvo.getHostName();
               break;
            }
         } //for 
         if (strDASAlias == null) {
            strDASAlias = "";
         }
         return strDASAlias;
      } catch (UnknownHostException uhe) {
         throw new AdminException(K2ErrorConstants.K2Error_InvalidArgs, "Unknown host: " + uhe.getMessage());    
      }
   }

	// Converts a String[] containing a series of hostnames
	// to an array containing the same amount of IP addresses
	public String[] convert2IP(String[] str)
	{
		// A null input gives a null result. That null is what the getHierarchyInfo, getHostInfo
		// and getIndexViewInfo callers hand to filterByIP.
		if(str == null) return null;
		XML xml = getXML();
		String[] results = new String [str.length];
		for(int i = 0 ; i < str.length; i++)
		{
			String host = str[i];
			// Entries that are already IP addresses are copied unchanged. Other names are replaced
			// by the host part of their admin service spec. If the lookup fails, or the spec has
			// no colon so the substring throws, the original name is kept. The result always has
			// the same length and order as the input.
			if(!VString.isIPAddress(host))
			{	
				try
				{
					String ss = xml.getAdminServiceInfo(host).getServerSpec();
					results[i] = ss.substring(0,ss.indexOf(":"));
				}
				catch(Exception ex)
				{
					results[i] = host;
				}
			}
			else
				results[i] = host;
		}
		return results;
	}
	
	// The result is filtered by the IP addresses of the given hosts
	public HierarchyInfo getHierarchyInfo(short wHierarchyType, String[] host)
		throws java.io.IOException, AdminException, StreamException {

		HierarchyInfo hiao = new HierarchyInfo();

		final XmitParamList xpl = new XmitParamList();

		xpl.addParameter(getLocale());
		xpl.addParameter(getCharSet());

		xpl.addParameter(wHierarchyType);

		xpl.addParameter(k2user);
		xpl.addParameter(0);

		sendReceive((short) 39, (short) 36, xpl, hiao);
		// Host names are turned into IP addresses before filtering, so the filter works on
		// addresses, not names.
		hiao.filterByIP(convert2IP(host));
		return hiao;
   }

	/**
	 * Requests information about this host and - optionally - the services
	 * currently running on it.
	 *
	 * @param hostSpec (optional) - if specified only the servers
	 * running on this host will be returned. If not specified (null), the request is sent
	 * to the servers defined in the service and the requested information is returned.
	 * @param host Array of hostnames to filter the output, pass null if you don't want to filter the output.
	 */
	public HostViewInfoArray getHostInfo(String hostSpec, String[] host)
		throws java.io.IOException, AdminException, StreamException {

		HostViewInfoArray hvio = new HostViewInfoArray();

		final XmitParamList xpl = new XmitParamList();

		xpl.addParameter(getLocale());
		xpl.addParameter(getCharSet());

		xpl.addParameter(hostSpec);

		xpl.addParameter(k2user);
		xpl.addParameter(0);

		sendReceive((short) 39, (short) 37, xpl, hvio);
		hvio.filterByIP(convert2IP(host));

		return hvio;

	}


	/**
	 * Requests information about the indexes served by a given handler.
	 *
	 * @param strHandlerSpec Required. If specified only the indexes
	 * being served by this handler will be returned. If name is a
	 * handler spec (<host>:port)
	 * @param wHandlerType (optional) When the type is specified
	 * it does not need to exactly match the type of the named handler,
	 * but it must be compatible.  For example, if the named handler is
	 * a multi-index handler the type my specify multi-index, single-index
	 * or t he generic indexparserinfo. If the named handler is a single-index
	 * handler the type my specify single-index or generic indexparserinfo.
	 * If type is not specified Verity will determine the type automatically.
	 * @param host an array of hosts to be used to filter the output
	 */
	public IndexViewInfoOut getIndexViewInfo(String strHandlerSpec, short wHandlerType, String[] host)
		throws java.io.IOException, AdminException, StreamException {

		IndexViewInfoOut ivio = new IndexViewInfoOut();

		final XmitParamList xpl = new XmitParamList();

		xpl.addParameter(getLocale());
		xpl.addParameter(getCharSet());

		xpl.addParameter(strHandlerSpec);
		xpl.addParameter(wHandlerType);

		xpl.addParameter(k2user);
		xpl.addParameter(0);

		sendReceive((short) 39, (short) 38, xpl, ivio);
		// Unlike the other filters, this one is also given this DAS.
		ivio.filterByIP(convert2IP(host), this);

		return ivio;
	}
	/**
	 * Gets the infomation about a given product. Information
	 * includes version, expire date, etc.
	 * @param strProductName your application should pass kTemplateName (i.e. "K2 | Collection"). See the DAS API Guide
	 * for a list of supported product names.
	 * @param wProductVersion you can use kCurrentVersion or kNextVersion to get the first dotted release version and
	 * the second dotted release version
	 * @param wPlatform use kInstalledPlatform to get platform where DAS is running
	 * @param strServiceSpec the name (<host>:<port>) of the host where the service is running
	 */
	public LicenseInfoArray checkLicenseInfo(String strProductName,
	    short wProductVersion,  short wPlatform, String strServiceSpec)
	    throws java.io.IOException, AdminException, StreamException {

	    LicenseInfoArray licenseInfo = new LicenseInfoArray();

	    final XmitParamList xpl = new XmitParamList();

	    xpl.addParameter(getCharSet());

	    xpl.addParameter(strProductName);
	    xpl.addParameter(wProductVersion);
	    xpl.addParameter(wPlatform);
	    xpl.addParameter(strServiceSpec);

	    xpl.addParameter(k2user);
	    xpl.addParameter(0);

	    sendReceive((short) 42, (short) 32, xpl, licenseInfo);

	    return(licenseInfo);
	 }
	/**
	 * Updates the license Info from the master service.
	 * @param strServiceSpec the name (<host>:<port>) of the host where the service is running
	 * @param fForceUpdate true to retry all services if you failed to get one, false to stop after the first error
	 */
	public LicenseUpdateInfo updateLicenseInfo(String strServiceSpec, boolean fForceUpdate)
		throws java.io.IOException, AdminException, StreamException {

		final XmitParamList xpl = new XmitParamList();

		xpl.addParameter(getCharSet());

		xpl.addParameter(strServiceSpec);
		xpl.addParameter(fForceUpdate);

		xpl.addParameter(k2user);
		xpl.addParameter(0);

		LicenseUpdateInfo updateInfo = new LicenseUpdateInfo();

		sendReceive((short) 42, (short) 33, xpl, updateInfo);
		return updateInfo;
	}

	/**
	 * Requests DAS for a list of specific services (i.e. the <host>:<port>s
	 * of all K2spider services)
	 * @param strProductName your application should pass kTemplateName (i.e. "K2 | Collection").
	 * See the DAS API Guide for a list of supported
	 * product names
	 * @param strServiceSpec the name (<host>:<port>) of the host where the service is running
	 */
	public String[] getLicenseServiceInfo(String strProductName, String strServiceSpec)
	    throws java.io.IOException, AdminException, StreamException {

	    String arpServices[] = null;

	    final XmitParamList xpl = new XmitParamList();

	    xpl.addParameter(strProductName);
	    xpl.addParameter(strServiceSpec);

	    xpl.addParameter(k2user);
	    xpl.addParameter(0);

	    XmitStringArray xsa = new XmitStringArray();
	    sendReceive((short) 42, (short) 34, xpl, xsa);
	    // The array is returned exactly as decoded, so it may be null.
	    arpServices = xsa.getStringArray();
	    return(arpServices);
	 }

    /** Gets the PID for a given watched service **/
   public String getServicePID(String strServiceName)
		throws java.io.IOException, AdminException, StreamException {

      final XmitParamList xpl = new XmitParamList();
      xpl.addParameter(getTimeout());
      xpl.addParameter(getLocale());
      xpl.addParameter(getCharSet());
      xpl.addParameter(strServiceName);
      xpl.addParameter(k2user);
      xpl.addParameter(0);

      final XmitString xo = new XmitString();
      sendReceive((short) 38, (short) 33, xpl, xo);
		return xo.getString();
	}

   /** DAS method that allows external client to ping verity components **/
	public boolean ping(String strServerSpec) {
      boolean fSuccess = false;
      Socket sp = null;

      try {
         // Success only means a TCP connection to the spec's host and port was accepted and then
         // closed. Any exception, including an unparsable spec or a refused connection, gives
         // false.
         sp = new Socket(VString.parseHost(strServerSpec), VString.parsePort(strServerSpec));
         if (sp != null) {
   		   sp.close();
   		   fSuccess = true;
         }
      } catch (Exception e) {
      }
		
      return fSuccess;
   }

	public void pingK2(String strTarget, int port, byte [] data)
		throws java.io.IOException, AdminException, StreamException {
		
		// pingK2 and finger send no locale, charset or user. Their parameter lists carry only the
		// call's own arguments.
		XmitParamList xpl = new XmitParamList();
		xpl.addParameter(strTarget);
		xpl.addParameter(port);
		xpl.addParameter(data);
		sendReceive((short) 39, (short) 0x0020, xpl, null);
	}
	
	public void finger()
		throws java.io.IOException, AdminException, StreamException {
		
		XmitParamList xpl = new XmitParamList();
		sendReceive((short) 39, (short) 0x0021, xpl, null);
	}

   public String toString() {
	  return "DAS Server Spec=" + getServerSpec();
   }

   public String getDelimiterForDASAlias(String strDASAlias) 
         throws java.io.IOException, AdminException, StreamException {
     String strServerSpec = null;
     XML xml = null;
     FileTransfer ft = null; 
     String strDelimiter = null;
	
	  xml = getXML();
     // Looks up the spec registered for the alias with type 1 and asks the file transfer service
     // there for its delimiter. A null delimiter becomes "".
     strServerSpec = xml.getServerSpec(strDASAlias, (short) 1); 
     ft = getFileTransfer();
     strDelimiter = ft.getDelimiter(strServerSpec);
     if (strDelimiter == null) {
        strDelimiter = "";
     }
     return strDelimiter;
   }

   public String getDASAliasForService(String strServiceServerSpec, short wServiceType) 
         throws java.io.IOException, AdminException, StreamException { 
      String strDASAlias = null;
      XML xml = null;
      
      xml = getXML();
      // Only types 4, 5 and 2 are looked up, through the broker, server and ticket service info
      // respectively. Any other type, or a null or empty spec, gives "".
      if (strServiceServerSpec != null && strServiceServerSpec.length() > 0) {
         if (wServiceType == 4) {
            strDASAlias = xml.getBrokerServiceInfo(strServiceServerSpec).hostAlias;
         } else if (wServiceType == 5) {
            strDASAlias = xml.getServerServiceInfo(strServiceServerSpec).hostAlias;
         } else if (wServiceType == 2) { 
            strDASAlias = xml.getTicketServiceInfo(strServiceServerSpec).hostAlias;
         }
      }
      if (strDASAlias == null) {
         strDASAlias = "";
      }
		return strDASAlias;
   }

	/** Returns the aliases of all K2 servers on hosts in which
	 * the spiders are enabled and allowed to run by K2 licence
	 *
	 * NOTE: if none found, null string array is returned
	 *
	 * @param strLicKey: service spec used to look up the spider license services
	 *
	 * @return String array that consists of the aliases of the servers found
	 */
	public String[] getK2ServersOnSpiderEnabledHosts(String strLicKey) 
         throws java.io.IOException, AdminException, StreamException {
       String strAllHostAliases = "", astrHostAliases[] = null;   
       HostViewInfoArray hvia = null;
       String []  armsAllSpiderServiceServerSpec = null;
       
		 // Get K2spider license servers: 
		 // which's also inclusive of only K2Server and with spider enabled
		 armsAllSpiderServiceServerSpec = getLicenseServiceInfo("k2spider", strLicKey);
	
		 if (armsAllSpiderServiceServerSpec != null) {
          for (int i=0; i < armsAllSpiderServiceServerSpec.length; i++) {
             hvia = getHostInfo(armsAllSpiderServiceServerSpec[i], null);
             ViewInfoArray vi = hvia.at(0).getServerArray();
             if (vi != null) {
                for (int j=0; j < vi.getCount(); j++) { 
                   //Build up string
                   ServerInfo  ri = vi.at(j);        
                   // Aliases from every spider-licensed spec are joined with ";;" and split again
                   // below. For example, "srvA" and "srvB" become "srvA;;srvB" and then {"srvA",
                   // "srvB"}. Only the first host entry returned for each spec is read.
                   strAllHostAliases = strAllHostAliases 
                      + ((strAllHostAliases.length() > 0) ? ";;" : "") 
                      + ri.getAlias(); 
                }
             }
          }
       }
       
       // If no alias was collected, the method returns null, not an empty array, as its doc
       // states.
       if (strAllHostAliases.length() > 0) {
          astrHostAliases = VString.split(strAllHostAliases, ";;");
       }
       
		 return astrHostAliases;
   } 
}
