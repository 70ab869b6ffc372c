package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Settings for the external authentication agent. enableExtAuthAgt starts at 0, so the default
 * object LoginNT sends when none is set carries 0 there, and clientValMethod is also 0.
 */
public class LoginExtAuthInfo implements Xmitable, ServiceConstants{

    /* enable external authentication agent flag */
    /*%TAG member_var_attr%*/
    public short enableExtAuthAgt = 0;
    /* enable client validate method */
    /*%TAG member_var_attr%*/
    public short clientValMethod;
    /* key name */
    /*%TAG member_var_attr%*/
    public String extAuthKeyName;
    /* key value */
    /*%TAG member_var_attr%*/
    public String extAuthKeyValue;
    /* app defined */
    /*%TAG member_var_attr%*/
    public String extAuthAppDefined;


    /**
     * Serializes the object to the XMIT transport layer.
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException {
        // Two shorts, then three strings, in the same order receiveViaXmit uses.
        s.writeShort(enableExtAuthAgt); 
        s.writeShort(clientValMethod); 
        s.writeString(extAuthKeyName);
        s.writeString(extAuthKeyValue);
        s.writeString(extAuthAppDefined);
    }

    /**
     * De-serializes the object from the XMIT transport layer.
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException {
        enableExtAuthAgt = s.readShort();
        clientValMethod = s.readShort();
        extAuthKeyName = s.readString();
        extAuthKeyValue = s.readString();
        extAuthAppDefined = s.readString();
    }


}
