package com.seltenix.admin.das;

import com.seltenix.administration.util.AdminLogger;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.io.NotActiveException;

/**
 * Argument for FolderCopy command.
 */
class FolderCopyArg implements Xmitable
{
  /**
   * The source server ID.
   */
  public String srcServerSpec;

  /**
   * The directory alias of the source folder to be copied.
   */
  public String srcDirAlias;

  /**
   * The name of the source folder to be copied.
   */
  public String srcFolder;

  /**
   * The target server ID.
   */
  public String trgServerSpec;

  /**
   * The alias name for the target folder path.
   */
  public String trgDirAlias;

  /**
   * An optional new name of the folder after it has been copied.
   */
  public String trgFolder;
  static final int MAX_BUFF_SIZE = 6144;
  /**
   * m_copyOptions is only set to 0 in the constructor, but it is still sent.
   */
  private int m_copyOptions;
  private FileTimeStampArg  m_copyTime;

  /**
   * Constructor
   */
  public FolderCopyArg()
  {
    m_copyOptions = 0;
    m_copyTime = null;
    // A timestamp object is needed because sendViaXmit writes one.
    m_copyTime = new FileTimeStampArg();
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
    // The write order is the wire layout: six strings, the options int, then the timestamp object.
    // Keep this order.
    xbackStream.writeString( srcServerSpec );
    xbackStream.writeString( srcDirAlias );
    xbackStream.writeString( srcFolder );
    xbackStream.writeString( trgServerSpec );
    xbackStream.writeString( trgDirAlias );
    xbackStream.writeString( trgFolder );
    xbackStream.writeInt( m_copyOptions );
    // This makes sure a timestamp object is always written.
    if (null == m_copyTime) {
        m_copyTime = new FileTimeStampArg();
    }
    xbackStream.writeObject( m_copyTime );
  }

  /**
   * Implementation for Xmitable interface.
   * @param xbackStream Transport Stream.
   * @exception java.io.NotActiveException FolderCopyArg cannot be retrieved via Xmit.
   */
  public void receiveViaXmit( XmitInputStream xbackStream )
                                       throws NotActiveException
  {
    // This type is send-only, so receiving logs and then throws.
    NotActiveException exp =
        new NotActiveException( "Receive via xmit not supported." );

    AdminLogger.logError(exp);
    throw exp;
  }
}
