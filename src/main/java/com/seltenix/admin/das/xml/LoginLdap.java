package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
  This is an implementation of the Ldap service information structure
    (&verity_services;LoginLdap).
    An object of this type contains service-specific information exchanged
    between DAS and the das.exe during Ticket transactions.
*/

public class LoginLdap implements Xmitable, ServiceConstants
{

   
     /** The RE server with which it instantiates an RE_Login object */
      /*%TAG member_var_attr%*/
      public String service;


      /** The LDAP server host name */
      /*%TAG member_var_attr%*/
      public String hostName;
      /** The LDAP server port number */
      /*%TAG member_var_attr%*/
      public int port;
      /** The number of LDAP connections */
      /*%TAG member_var_attr%*/
      public int connections; 
      /** The character map used for the service */
      /*%TAG member_var_attr%*/
      public String charmap;
      /** The administrator account ID */
      /*%TAG member_var_attr%*/
      public String adminID;
      /** The administrator account password */
      /*%TAG member_var_attr%*/
      public String adminPW;
      /** The path to the SSL certificate to use for this LDAP service */
      /*%TAG member_var_attr%*/
      public String sslCertPath;
      /** User information for this LDAP service */
      /*%TAG member_var_attr%*/
      public LdapInfo userInfo = new LdapInfo();
      /** Group information for this LDAP service */
      /*%TAG member_var_attr%*/
      public LdapInfo groupInfo = new LdapInfo();
     /** The flag to tell whether to look in groups */
      /*%TAG member_var_attr%*/
      public short lookinGrp;
      /** the value to turn on/off the verbose logging feature for this Ldap Server process */
     /*%TAG member_var_attr%*/
      public short verbose;

     /**
     * Writes the fields of this structure to the XMIT stream.
     *
     * @param s <B>XmitOutputStream</B> object reference
     */

    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException {
        // Strings go first, then connections before port, then the two shorts and the user and
        // group LdapInfo objects. receiveViaXmit follows the same sequence, so both methods must
        // change together.
        s.writeString(service);
        s.writeString(hostName);
        s.writeString(adminID);
        s.writeString(adminPW);  
        s.writeString(sslCertPath);
        s.writeString(charmap);
        s.writeInt(connections);
        s.writeInt(port);
        s.writeShort(lookinGrp);
        s.writeShort(verbose);
        // userInfo and groupInfo are created at field initialisation, so a freshly built instance
        // can be sent without setting them.
        s.writeObject(userInfo);
        s.writeObject(groupInfo);
    }

    /**
     * Reads the fields of this structure from the XMIT stream.
     *
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException {
        service = s.readString();
        hostName = s.readString();
        adminID = s.readString();
        adminPW = s.readString();
        sslCertPath = s.readString();
        charmap = s.readString();
        connections = s.readInt();
        port = s.readInt();
        lookinGrp = s.readShort();
        verbose = s.readShort();
      
          // New LdapInfo instances replace the existing ones. References held to the old userInfo
          // or groupInfo keep their earlier values.
          userInfo = new LdapInfo();
          s.readObject(userInfo);
          groupInfo = new LdapInfo();
          s.readObject(groupInfo);
        return;
    }
}
