package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.util.Vector;

/**
    This is an implementation of the LoginNT service information structure
    (&verity_services;LoginNT).
    An object of this type contains service-specific information exchanged
    between DAS and the das executable during Maintenance transactions.
*/

public class LoginNT implements Xmitable, ServiceConstants
{

   
     /** The RE server that is used to instantiate a RE_Login class. */
      /*%TAG member_var_attr%*/
      public String service;
      /** The default domain used to find the user on the client login */
      /*%TAG member_var_attr%*/
      public String domain;
      /** The switch for local or domain login */
      /*%TAG member_var_attr%*/
      public short localLogin;
      /** The switch for optimization of local login. */
      /*%TAG member_var_attr%*/
      public short optimizeLocalLogin;
      /** the value to turn on/off the verbose logging feature for this service process */
     /*%TAG member_var_attr%*/
      public short verbose;
      /** The number of entries in domainArray */
      /*%TAG member_var_attr%*/
      public int domainCount; 
      /** the domain array */
      /*%TAG member_var_attr%*/
      public LoginNTDomainInfo[] domainArray;
      /** the flag to enable built-in groups. 0 - turn off (default) */
      /*%TAG member_var_attr%*/
      public short enableBuiltInGroups = 0;
      /** the authenticate agent structure which controls the extauth feature. */
      /*%TAG member_var_attr%*/
      public LoginExtAuthInfo extAuthInfo; 
       /** the number of predefined groups in groupArray */
      /*%TAG member_var_attr%*/
      public short groupCount;
      /** the string list of predefined groups. */
      /*%TAG member_var_attr%*/
      public String[] groupArray;


    /**
     * Serializes the object to the XMIT transport layer.
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException {
        s.writeString(service);
        s.writeString(domain);
        s.writeShort(localLogin);  
        s.writeShort(optimizeLocalLogin);
        s.writeShort(verbose);
        // domainCount, not domainArray.length, decides how many entries are written, so it must
        // not exceed the array length. domainArray may be null only when the count is 0 or less.
        s.writeInt(domainCount);
        for (int i=0; i< domainCount; i++ )
        {
          s.writeObject(domainArray[i]);
        }
         /* If no ExtAuthInfo was set, use a default object */
        if (extAuthInfo == null)
          extAuthInfo = new LoginExtAuthInfo();
        // The default object stays assigned to extAuthInfo after sending, so the field is non-null
        // from then on.
        s.writeObject(extAuthInfo);
        s.writeShort(enableBuiltInGroups);
        // groupCount governs the loop the same way, so groupArray must hold at least that many
        // strings.
        s.writeShort(groupCount);
        for (int i=0; i< groupCount; i++ )
        {
          s.writeString(groupArray[i]);
        }
    }

    /**
     * De-serializes the object from the XMIT transport layer.
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException {
        service = s.readString();
        domain = s.readString();
        localLogin =  s.readShort();
        optimizeLocalLogin = s.readShort();
        verbose = s.readShort();
        domainCount = s.readInt();
        // Negative counts are rejected before any entry is read. A count of 0 leaves an empty,
        // non-null domainArray.
        if (domainCount < 0)
          throw new IOException("Invalid domain count: " + domainCount);
        // Entries collect in a growing Vector rather than an array sized by domainCount. A large
        // count from the stream therefore allocates nothing up front, and memory grows only as
        // entries arrive.
        Vector domains = new Vector();
        for (int i =0; i< domainCount; i++)
        {
          LoginNTDomainInfo info = new LoginNTDomainInfo();
          // The object returned by readObject, cast to LoginNTDomainInfo, is kept in place of the
          // one passed in.
          info = (LoginNTDomainInfo) (s.readObject(info)); 
          domains.addElement(info);
        }
        domainArray = new LoginNTDomainInfo[domains.size()];
        domains.copyInto(domainArray);
        extAuthInfo = new LoginExtAuthInfo();
        extAuthInfo = (LoginExtAuthInfo) (s.readObject(extAuthInfo));
        enableBuiltInGroups = s.readShort();
        groupCount = s.readShort();
        if (groupCount < 0)
          throw new IOException("Invalid group count: " + groupCount);
        // groupCount is a short, so at most 32767 slots are allocated, and 0 gives an empty array.
        groupArray = new String[groupCount];
        for (int i=0; i< groupCount; i++ )
        {
          groupArray[i] = s.readString();
        }
    }
}
