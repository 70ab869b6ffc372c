package com.seltenix.admin.das;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.K2ErrorConstants;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Argument for ListCopy command.
 */
public class ListCopyItemArg implements Xmitable
{
  public String    srcFileName;
  public String    trgFileName;
  public boolean   isFile;
  
  /**
   * Status of a list item copy operation. This can be a error/success code.
   */
  AdminException status;

  /**
   * Constructor
   */
  ListCopyItemArg()  {
    // status starts as code 0 "Success" so that sendViaXmit always has an object to write.
    this.status = new AdminException( K2ErrorConstants.K2Success, "Success" );
  }

  /**
   * Constructor
   * @param srcFileName   String for source file name
   * @param trgFileName   String for target file name
   * @param isFile        <code>false</code> if you are copyng a folder
   */
  ListCopyItemArg( String srcFileName, String trgFileName, boolean   isFile )
  {
    this.srcFileName = srcFileName;
    this.trgFileName = trgFileName;
    this.isFile      = isFile;
    this.status = new AdminException( K2ErrorConstants.K2Success, "Success" );

  }
  
  public AdminException getStatus()
  {
      return status;
  }
  
  /**
   * Retrieve Transport specific Byte Array.
   * @param xbackStream Transport Stream.
   * @exception java.io.IOException Thrown if VDK encounters an error.
   * @exception com.seltenix.xmit.StreamException Thrown if TCM encounters an error.
   */
  public void sendViaXmit( XmitOutputStream xbackStream )
                                    throws IOException, StreamException
  {
    xbackStream.writeString( srcFileName );
    xbackStream.writeString( trgFileName );
    xbackStream.writeBoolean( isFile );
    // The status object is sent along with the file names.
    xbackStream.writeObject( status );
  }

  /**
   * Implementation for Xmitable interface.
   * @param xbackStream Transport Stream.
   * @exception java.io.IOException Thrown if VDK encounters an error.
   * @exception com.seltenix.xmit.StreamException Thrown if TCM encounters an error.
   */
  public void receiveViaXmit( XmitInputStream xbackStream )
                                      throws IOException, StreamException
  {
    srcFileName = xbackStream.readString();
    trgFileName = xbackStream.readString();
    isFile      = xbackStream.readBoolean();

    // readObject fills an existing object, so a fresh status is made first. No value from before
    // the read carries over.
    this.status = new AdminException( K2ErrorConstants.K2Success, "Success" );

    xbackStream.readObject( status );
  }
}
