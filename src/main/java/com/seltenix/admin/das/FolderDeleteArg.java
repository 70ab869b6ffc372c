package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Argument for FolderDelete command.
 */
class FolderDeleteArg implements Xmitable
{
  /**
   * The server ID.
   */
  public String serverSpec;

  /**
   * The directory alias of directory where the folder to be deleted is located.
   */
  public String dirAlias;

  /**
   * The name of the folder to be deleted.
   */
  public String folderName;

  /**
   * Type deletion mode.
   */
  public static final short       FOLDER                     = 0;
  /**
   * These values match the delete modes in FileTransfer, so keep the two sets the same.
   */
  public static final short       FILES_IN_FOLDER            = 1;
  public static final short       FILES_AND_FOLDER           = 2;
  public static final short       FILES_AND_FOLDER_RECURSIVELY = 3;

  /**
   * Whether to delete the files in the folder, the files and subfolders in the folder,
   * the folder only, or the folder and its files and subfolders recursively. 
   */
  public short deleteMode;

  /**
   * Constructor
   */
  public FolderDeleteArg()                       { }

  /**
   * Constructor
   * @param serverSpec             String for server ID.
   * @param dirAlias               String for directory alias
   * @param folderName             String for folder name
   * @param deleteMode             FOLDER_DELETE command operation
   */
  public FolderDeleteArg( String serverSpec , String dirAlias ,
                          String folderName , short deleteMode )
  {
    this.serverSpec	= serverSpec;
    this.dirAlias		= dirAlias;
    this.folderName  = folderName;
    // deleteMode is stored as given and not checked against the constants.
    this.deleteMode  = deleteMode;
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
    xbackStream.writeString( serverSpec );
    xbackStream.writeString( dirAlias );
    xbackStream.writeString( folderName );
    // This is written as a short after the three strings. receiveViaXmit reads it back in the same
    // position.
    xbackStream.writeShort( deleteMode );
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
    serverSpec	= xbackStream.readString( );
    dirAlias = xbackStream.readString() ;
    folderName  = xbackStream.readString();
    // Keep this read order matched with sendViaXmit.
    deleteMode	= xbackStream.readShort( );
  }
}
