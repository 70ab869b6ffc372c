package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * One LDAP lookup configuration; LoginLdap carries two, one for users and one for groups.
 */
public class LdapInfo implements Xmitable
{
	
    /** The findDN value for an LDAP service */
    /*%TAG varconst%*/
    public String findDN;
    /** The key value for an LDAP service */
    /*%TAG varconst%*/
    public String key;
    /** The findAttr value for an LDAP service */
    /*%TAG varconst%*/
    public String findAttr;
    /** The expandAttr value for an LDAP service */
    /*%TAG varconst%*/
    public String expandAttr;
    /** The objectClass value for an LDAP service */
    /*%TAG varconst%*/
    public String objectClass;

    /**
     * Serializes the object to the XMIT transport layer.
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException {
        // The five strings go out in declaration order, and receiveViaXmit reads them back in that
        // same order.
        s.writeString(findDN);
        s.writeString(key);
        s.writeString(findAttr);
        s.writeString(expandAttr);
        s.writeString(objectClass);
    }

    /**
     * De-serializes the object from the XMIT transport layer.
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s) throws IOException, StreamException {
        findDN = s.readString();
        key = s.readString();
        findAttr = s.readString();
        expandAttr = s.readString();
        objectClass = s.readString();
    }

}
