package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Argument for FolderCreate command.
 */
class FolderCreateArg implements Xmitable
{
  /**
   * The server ID.
   */
  public String serverSpec;

  /**
   * The directory alias of the parent folder.
   */
  public String dirAlias;

  /**
   * The name of the folder to be created.
   */
  public String folderName;


  /**
   * Constructor
   */
  public FolderCreateArg()                       { }

  /**
   * Constructor
   * @param serverSpec String for server ID
   * @param dirAlias   String for directory alias
   * @param folderName String for folder name
   */
  public FolderCreateArg( String serverSpec , String dirAlias , String folderName )
  {
    // The fields are stored as given, with no checks.
    this.serverSpec  = serverSpec;
    this.dirAlias    = dirAlias;
    this.folderName = folderName;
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
    // This is written in the same order that receiveViaXmit reads: server spec, alias, folder
    // name.
    xbackStream.writeString( serverSpec );
    xbackStream.writeString( dirAlias    );
    xbackStream.writeString( folderName );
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
    // This reads in the same order that sendViaXmit writes, so both sides stay matched.
    serverSpec	= xbackStream.readString( );
    dirAlias		= xbackStream.readString( );
    folderName  = xbackStream.readString( );
  }
}
