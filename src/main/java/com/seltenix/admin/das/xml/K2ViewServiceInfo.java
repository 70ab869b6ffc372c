package com.seltenix.admin.das.xml;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Carries the detailed ODK configuration of a view service. Reads and writes use the same field
 * order here, so a change to one method must be copied exactly to the other.
 */
public class K2ViewServiceInfo implements Xmitable{

    /* ODK detailed configuration */

    /** the VDK xmit block size */
    /*%TAG member_var_attr%*/
    public int xmitBlockSize;
    /** the doc_object clean up frequency */
    /*%TAG member_var_attr%*/
    public int docObjCleanUpInterval;
    /** the doc_object life time */
    /*%TAG member_var_attr%*/
    public int docObjLifeTime;
    /** the doc_object max life time value */
    /*%TAG member_var_attr%*/
    public int docObjMaxLifeTime;
    /** the html default template file location. */
    /*%TAG member_var_attr%*/
    public String htmlDefaultTemplate;
    /** the html template file location. */
    /*%TAG member_var_attr%*/
    public String htmlTemplateDir;
    /** the cache location. */
    /*%TAG member_var_attr%*/
    public String cacheDir;
    /** the total size of disk that can be used to cache files */
    /*%TAG member_var_attr%*/
    public int cacheMaxDiskSize;
    /** the cache clean up frequency */
    /*%TAG member_var_attr%*/
    public int cacheCleanupInterval;
    /** the cache validation frequency */
    /*%TAG member_var_attr%*/
    public int cacheValidateInterval;
    /** the cache entry life time */
    /*%TAG member_var_attr%*/
    public int cacheEntryLifeTime;

    /**
     * Writes the fields of this structure to the XMIT stream.
     *
     * @param s <B>XmitOutputStream</B> object reference
     */
    public void sendViaXmit(XmitOutputStream s) throws IOException, StreamException {
        // Four ints, then the three strings, then four more ints; the peer reads them in exactly
        // this sequence.
        s.writeInt(xmitBlockSize); 
        s.writeInt(docObjCleanUpInterval); 
        s.writeInt(docObjLifeTime);        
        s.writeInt(docObjMaxLifeTime);  
        s.writeString(htmlDefaultTemplate);
        s.writeString(htmlTemplateDir);
        s.writeString(cacheDir);
        s.writeInt(cacheMaxDiskSize); 
        s.writeInt(cacheCleanupInterval); 
        s.writeInt(cacheValidateInterval);
        s.writeInt(cacheEntryLifeTime); 
    }

    /**
     * Reads the fields of this structure from the XMIT stream.
     *
     * @param s <B>XmitInputStream</B> object reference
     */
    public void receiveViaXmit(XmitInputStream s)throws IOException, StreamException {
        // Mirrors sendViaXmit field for field. A value read in a different position would land in
        // the wrong field.
        xmitBlockSize = s.readInt();
        docObjCleanUpInterval = s.readInt();
        docObjLifeTime = s.readInt();
        docObjMaxLifeTime = s.readInt();
        htmlDefaultTemplate = s.readString();
        htmlTemplateDir = s.readString();
        cacheDir = s.readString();
        cacheMaxDiskSize = s.readInt();
        cacheCleanupInterval = s.readInt();
        cacheValidateInterval = s.readInt();
        cacheEntryLifeTime = s.readInt(); 
        return;
    }

}
