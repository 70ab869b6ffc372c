package com.seltenix.admin.das;

import com.seltenix.administration.util.AdminLogger;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;
import java.io.NotActiveException;

/**
 * This class implements the FolderCopy command status data type.
 */
class FolderCopyStatus implements Xmitable
{
  /**
   * These fields are filled only by receiveViaXmit. Until then they hold 0 or null and an empty
   * timestamp.
   */
  private int m_fileCount;
  private int m_fileSize;
  private String  m_latestFile;
  private FileTimeStampArg m_latestTime;
  private short m_status;

  /**
   * Constructor
   */
  public FolderCopyStatus()
  {
    m_fileCount  = 0;
    m_fileSize   = 0;
    m_latestFile = null;
    m_latestTime = null;
    m_status     = 0;
    // m_latestTime must exist before receiveViaXmit, because readObject fills the object it is
    // given.
    m_latestTime = new FileTimeStampArg();
  }
  /**
   * Retrieve number of files copied so far.
   * @return m_fileCount number of files copied.
   */
  public int getNumberOfFilesCopied()
  {
    return m_fileCount;
  }
  /**
   * Retrieve total size of files copied so far.
   * @return m_fileSize total size of files copied.
   */
  public int getTotalSizeOfFilesCopied()
  {
    return m_fileSize;
  }
  /**
   * Retrieve last file name copied so far.
   * @return m_latestFile last file name copied.
   */
  public String getLastFileName()
  {
    return m_latestFile;
  }
  /**
   * Retrieve timestamp of the last file copied so far.
   * @return m_latestTime timestamp of the last file copied.
   */
  public FileTimeStampArg getLastFileTimeStamp()
  {
    // A new object built from m_latestTime is returned, not the field itself.
    return new FileTimeStampArg( m_latestTime );
  }
  /**
   * Retrieve current status or error code of this folder copy.
   * @return m_status current status.
   */
  public short getStatus()
  {
    return m_status;
  }
  
  /**
   * Implementation for Xmitable interface.
   * @param xbackStream Transport Stream.
   * @exception java.io.NotActiveException sendViaXmit not supported.
   */
  public void sendViaXmit( XmitOutputStream xbackStream )
                                    throws NotActiveException
  {
    // This type is receive-only, so sending logs and then throws.
    NotActiveException exp =
        new NotActiveException( "Send via xmit not supported." );

    AdminLogger.logError(exp);
    throw exp;
  }

  /**
   * Retrieve Transport specific Byte Array.
   * @param xbackStream Transport Stream.
   * @exception java.io.IOException Thrown if VDK encounters an error.
   * @exception com.seltenix.xmit.StreamException Thrown if TCM encounters an error.
   */
  public void receiveViaXmit( XmitInputStream xbackStream )
                                      throws IOException, StreamException
  {
    // The read order is fixed: count, size, name, timestamp, status. The status comes last, so
    // getStatus means something only after the whole reply is read.
    m_fileCount  = xbackStream.readInt();
    m_fileSize   = xbackStream.readInt();
    m_latestFile = xbackStream.readString( );
    xbackStream.readObject( m_latestTime );
    m_status     = xbackStream.readShort();
  }

  /**
   * Display this object. 
   * @return str string representation of this object.
   */
  public String toString()
  {
    StringBuffer str = new StringBuffer("");
    str.append( "  Number of files copied     :" ).append( m_fileCount ).append( "\n" );
    str.append( "  Total size of files copied :" ).append( m_fileSize ).append( "\n" );
    str.append( "  Name of last file copied   :" ).append( m_latestFile ).append( "\n" );
    // The timestamp is printed on its own line after the label.
    str.append( "  Time stamp of last file    :\n").append( m_latestTime ).append( "\n" );
    str.append( "  Folder copy status         :" ).append( m_status ).append( "\n" );
    return str.toString();
  }  
}
