package com.seltenix.admin.das;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.K2ErrorConstants;
import com.seltenix.admin.XmitDelimiter;
import com.seltenix.admin.XmitFileEnumInfo;
import com.seltenix.admin.XmitShort;
import com.seltenix.administration.util.AdminLogger;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitParamList;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 
 * Subclass for all File transfer operations. This includes file copy, rename, delete etc. 
 *
 */
public class FileTransfer extends AdminMethod
{
  /**
   * Delete mode for folderDelete() to delete only the folder.
   */
  public static final short FOLDER                    = 0;

  /**
   * Delete mode for folderDelete() to delete the files in the folder.
   */
  public static final short FILES_IN_FOLDER           = 1;

  /**
   * Delete mode for folderDelete() to delete the folder and its files.
   */
  public static final short FILES_AND_FOLDER          = 2;

  /**
   * Delete mode for folderDelete() to delete the folder with its files and
   * subfolders recursively.
   */
  public static final short FILES_AND_FOLDER_RECURSIVELY = 3;

  /**
   * returned if the type of the file is invalid.
   */
  public static final short TYPE_INVALID         = 0;

  /**
   * returned if the type of the file is one for a file.
   */
  public static final short TYPE_FILE            = 1;

  /**
   * returned if the type of the file is one for a folder.
   */
  public static final short TYPE_FOLDER          = 2;
  /**************************
  *  Special Constructor   *
  **************************/
 /**
  * @exclude
  */
  public FileTransfer( AdminMethod method )
  {
    super( method );
  }
 /*************************************************
  *  Constructor to create the AliasPathInfoArg   *
  *************************************************/
  /**
   * Returns an argument  used with the function {@link #getAliasPathInfo(AliasPathInfoArg)}.
   * The aliasPathInfoArg method is an input parameter to the function.
   * @return The AliasPathInfoArg object.
   */
  public AliasPathInfoArg getAliasPathInfoArgs()
  {
    return new AliasPathInfoArg();
  }
 /********************************
  *     getAliasPathInfo         *
  ********************************/
  /**
   * Gets the alias paths on the host given the alias names and subdirectories specified.
   * @param  aliasPathInfoArg   contains the host name alias, directory alias and the pre and
   * post paths of the file for which alias path info will be returned.
   * @return The alias path information.
   * @exception com.seltenix.admin.AdminException  thrown when argument passed is null.
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed .
   */
  public AliasPathInfo getAliasPathInfo( AliasPathInfoArg aliasPathInfoArg )
                                                           throws IOException, AdminException,
                                                                  StreamException
  {
    // Null is rejected here, before any request is built.
    if( aliasPathInfoArg == null )
      throw new AdminException( this, K2ErrorConstants.K2Error_MissingArgs );

    // The server's reply is read into this object in place and returned as is.
    AliasPathInfo outArg          = new AliasPathInfo();
    XmitParamList xmitParamList   = new XmitParamList();
    // Unlike the other requests in this class, this one carries no timeout parameter. Parameters
    // go out in the order they are added, so keep this order.
    xmitParamList.addParameter( getCharSet() );
    xmitParamList.addParameter( aliasPathInfoArg );
    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );

    // This uses sendReceive rather than sendReceiveStatus, so the result is taken only from
    // outArg.
    sendReceive( (short) 37, (short) 43, xmitParamList, outArg );
    return outArg;
  }
 /******************************************
  *            getDelimiter()              *
  ******************************************/
  /**
   * Gets the delimiter used in the operating system of the specified directory.
   * On Windows platforms, it returns a backslash and on Unix platforms, it returns the a slash.
   * @param path   identifies the server ID of the specified directory. 
   * Note: path can only be the ServerSpec ID and not the server name or IP addr.
   * @return The delimiter used in the operating system, can be backslash (\) for windows platform and
   * slash (/) for Unix platform.
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed .
   */

  public String getDelimiter( String path ) throws IOException, AdminException, StreamException
  {

    // This is the common request layout in this class: timeout, char set, argument, user, then a
    // trailing 0.
    XmitParamList xmitParamList   = new XmitParamList();
    xmitParamList.addParameter( getTimeout() );
    xmitParamList.addParameter( getCharSet() );
    xmitParamList.addParameter( path );
    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );
    // This is filled in place from the reply by sendReceiveStatus.
    XmitDelimiter delimiter = new XmitDelimiter();
    sendReceiveStatus( (short) 37, (short) 32, xmitParamList, delimiter );

    return delimiter.getDelimiter();
  }
 /******************************************
  *          FileCopy()                    *
  ******************************************/
  /**
   * Copies a file from one machine to another.
   * @param srcServerSpec   identifies the source server ID. 
   * Note: srcServerSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param srcDirAlias     the directory alias of the file to be copied.
   * @param srcFileName     the name of the file to be copied. 
   * @param trgServerSpec   identifies the target server ID. 
   * Note: trgServerSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param trgDirAlias     the alias name for the target file path.
   * @param trgFileName     the new name of the file after it has been copied.
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed.
   */
  public void fileCopy( String srcServerSpec,
                        String srcDirAlias , String srcFileName , String trgServerSpec,
                        String trgDirAlias , String trgFileName )
                                                throws IOException, AdminException, StreamException
  {
    // The six strings are passed through as given; nothing here checks them.
    FileCopyArg fileCopyArg = new FileCopyArg( srcServerSpec , srcDirAlias , srcFileName ,
                                               trgServerSpec, trgDirAlias , trgFileName );
    XmitParamList xmitParamList   = new XmitParamList();
    xmitParamList.addParameter( getTimeout() );
    xmitParamList.addParameter( getCharSet() );
    xmitParamList.addParameter( fileCopyArg );
    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );

    // Passing null means there is no reply object to fill. The call either returns normally or
    // throws from sendReceiveStatus.
    sendReceiveStatus( (short) 37, (short) 36, xmitParamList, null );
  }
 /************************************************
   *        getPartialFileCopyArgs()               *
   ************************************************/
   /**
   * Returns an argument used with the function {@link #partialFileCopy(PartialFileCopyArg)}.
   * The entire function can be skipped or head and/or tail of the file can be skipped 
   * depending on the flags used.
   * @return The PartialFileCopyArg object.
   */

  public PartialFileCopyArg getPartialFileCopyArgs()
  {
    // A new, empty argument is made on each call. The caller sets its fields and flags before
    // passing it to partialFileCopy.
    return new PartialFileCopyArg();
  }
	 /*******************************************
	  *       partialFileCopy()                 *
	  *******************************************/
	 /**
 	   * Copies a file from one machine to another. In this function the whole of the 
	    * source file or the head and/or tail of the source file can be skipped while 
	    * copying to the target file, depending on the flags passed.  
	   * @param partialFileCopyArg   contains parameters for basic copy operation, along 
	   * with head and tail flags (entire file can be skipped). 
	   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
	   * @exception java.io.IOException             thrown if VDK failed.
	  **/
	 public void partialFileCopy( PartialFileCopyArg partialFileCopyArg )
	                                         throws IOException, AdminException, StreamException
	 {
	   // Null is rejected before a request is built, as in getAliasPathInfo.
	   if( partialFileCopyArg == null )
	     throw new AdminException( this, K2ErrorConstants.K2Error_MissingArgs );

	   XmitParamList xmitParamList   = new XmitParamList();
	   xmitParamList.addParameter( getTimeout() );
	   xmitParamList.addParameter( getCharSet() );
	   xmitParamList.addParameter( partialFileCopyArg );
	   xmitParamList.addParameter( k2user );
	   xmitParamList.addParameter( 0 );

	   // logFileCopy also uses this command code when it is given positive flags.
	   sendReceiveStatus( (short) 37, (short) 47, xmitParamList, null );
	 }
 /******************************************
  *          FolderCopy()                  *
  ******************************************/
  /**
   * Copies a folder and its contents from one machine to another. The folder name
   * is appended to the target folder alias name to create the new folder.
   * @param srcServerSpec   identifies the source server ID.
   * Note: srcServerSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param srcDirAlias     the directory alias of the folder to be copied.
   * @param srcFolder       the name of the folder to be copied.
   * @param trgServerSpec   identifies the target server ID.
   * Note: trgServerSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param trgDirAlias     the alias name for the target folder path.
   * @param trgFolder       an optional new name of the folder after it has been copied.
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed.
   * @exception com.seltenix.admin.AdminException thrown if folder was not copied.
   */
  public void folderCopy( String srcServerSpec, String srcDirAlias, String srcFolder,
                          String trgServerSpec, String trgDirAlias, String trgFolder )
                                                 throws IOException, AdminException, StreamException
  {
    // Only the six public fields are set here. The copy options and timestamp keep the defaults
    // from the constructor.
    FolderCopyArg   arg             = new FolderCopyArg();
    arg.srcServerSpec               = srcServerSpec;
    arg.srcDirAlias                 = srcDirAlias;
    arg.srcFolder                   = srcFolder;
    arg.trgServerSpec               = trgServerSpec;
    arg.trgDirAlias                 = trgDirAlias;
    arg.trgFolder                   = trgFolder;
    XmitParamList xmitParamList     = new XmitParamList();
    xmitParamList.addParameter( getTimeout() );
    xmitParamList.addParameter( getCharSet() );
    xmitParamList.addParameter( arg );
    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );
    // errors during the folder copy come back as a status code
    // instead of an exception.
    FolderCopyStatus out = new FolderCopyStatus();
    // This uses sendReceive, not sendReceiveStatus, so the outcome must be read from out.
    sendReceive( (short) 37, (short) 37, xmitParamList, out );
    // Any nonzero status becomes an AdminException with that code and its message. The exception
    // is logged before it is thrown, and zero means success.
    if ( out.getStatus() != 0 )
    {
      short err = out.getStatus();
      AdminException    aex = new AdminException( err, 
        getErrorMessage( err ) );
      AdminLogger.logError( aex );
      throw aex;
    }
  }

 /************************************************
   *        getListCopyArgs()                     *
   ************************************************/
   /* Returns an argument used with the function {@link #listCopy()}.
   * @return The ListCopyItemArgs object.
   */

  public ListCopyItemArgs getListCopyArgs()
  {
    return new ListCopyItemArgs();
  }
  /******************************************
   *          ListCopy()                    *
   ******************************************/
   /**
   * Copies the files specified from the source directory to the target directory.
   * @param srcServerSpec   identifies the source server ID.
   * Note: srcServerSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param srcDirAlias     the directory alias of the folder to be copied.
   * @param trgServerSpec   identifies the target server ID.
   * Note: trgServerSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param trgDirAlias     the alias name for the target file path.
   * @param listCopyItemArg   the items to be listCopied. 	   
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed.
   * @exception com.seltenix.admin.AdminException thrown if argument passed is null.
   */
  public void listCopy ( String srcServerSpec, String srcDirAlias,
                             String trgServerSpec, String trgDirAlias,
                             ListCopyItemArgs listCopyItemArg)
                             throws IOException, AdminException, StreamException
  {
	// A null item list is rejected. An empty list is still sent.
	if( listCopyItemArg == null )
	  throw new AdminException( this, K2ErrorConstants.K2Error_MissingArgs );

	XmitParamList xmitParamList   = new XmitParamList();
	xmitParamList.addParameter( getTimeout() );
	xmitParamList.addParameter( getCharSet() );

	// The server and alias strings go out as four separate parameters, not wrapped in an argument
	// object. They sit between the char set and the item list.
	xmitParamList.addParameter( srcServerSpec );
	xmitParamList.addParameter( srcDirAlias );
	xmitParamList.addParameter( trgServerSpec );
	xmitParamList.addParameter( trgDirAlias );
	xmitParamList.addParameter( listCopyItemArg );

	xmitParamList.addParameter( k2user );
	xmitParamList.addParameter( 0 );

	// Per-item results can come back in each item's status. Nothing here reads them.
	sendReceiveStatus( (short) 37, (short) 39, xmitParamList, null );
  }
 /***********************************************************************************
  *                                  fileDelete()                                   *
  ***********************************************************************************/
  /**
   * Deletes the specified file on the host.
   * @param serverSpec   identifies the host machine. 
   * Note: serverSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param dirAlias     the directory alias of the file to be deleted.
   * @param fileName     the name of the file to be deleted.
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed .
   */
  public void fileDelete( String serverSpec , String dirAlias , String fileName )
                                                        throws IOException, AdminException, StreamException
  {
    FileDeleteArg fileDeleteArg  = new FileDeleteArg( serverSpec , dirAlias , fileName );
    XmitParamList xmitParamList  = new XmitParamList();
    xmitParamList.addParameter( getTimeout() );
    xmitParamList.addParameter( getCharSet() );
    xmitParamList.addParameter( fileDeleteArg );
    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );

    sendReceiveStatus( (short) 37, (short) 41, xmitParamList, null );
  }
 /*****************************************************************************************
  *                                     folderDelete()                                    *
  *****************************************************************************************/
  /**
   * Deletes the specified folder on the host.
   * @param serverSpec   identifies the host machine. 
   * Note: serverSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param dirAlias     the directory alias of the folder to be deleted.
   * @param folderName   the name of the folder to be deleted.
   * @param deleteMode   specifies whether to delete the files in the folder, the files and
   * subfolders in the folder, the folder only, or the folder and its files and subfolders recursively.
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed .
   */
  public void folderDelete( String serverSpec , String dirAlias ,
                            String folderName , short deleteMode )
                                                   throws IOException, AdminException, StreamException
  {
    // deleteMode is sent without a check. The expected values are FOLDER through
    // FILES_AND_FOLDER_RECURSIVELY (0 to 3), which match the constants in FolderDeleteArg.
    FolderDeleteArg folderDeleteArg = new FolderDeleteArg( serverSpec, dirAlias, folderName, deleteMode );
    XmitParamList   xmitParamList   = new XmitParamList();
    xmitParamList.addParameter( getTimeout() );
    xmitParamList.addParameter( getCharSet() );
    xmitParamList.addParameter( folderDeleteArg );
    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );

    sendReceiveStatus( (short) 37, (short) 38, xmitParamList, null );
  }
 /***************************************************************************************
  *                                    fileEnum()                                       *
  ***************************************************************************************/
  /**
   * Retrieves information about the specified file and the folder in which the file resides.
   * @param serverSpec    identifies the host machine.
   * @param dirAlias      the directory alias of the file.
   * @param fileName      the name of the file.
   * @param traverse      the traverse flag passed to the server.
   * @return The FileEnumInfo structure which holds vectors of the files ond/or  folders that matched the
   * search operation.
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed.
   */
  public FileEnumInfo fileEnum( String   serverSpec,
                                String   dirAlias, String fileName,
                                boolean  traverse )
                                              throws IOException, AdminException, StreamException
  {
    FileEnumArg    fileEnumArg   = new FileEnumArg( serverSpec, dirAlias, fileName, traverse );
    // The reply is read into this wrapper, and getFileEnumInfo hands back what was read.
    XmitFileEnumInfo out         = new XmitFileEnumInfo();
    XmitParamList xmitParamList  = new XmitParamList();
    xmitParamList.addParameter( getTimeout() );
    xmitParamList.addParameter( getCharSet() );
    xmitParamList.addParameter( fileEnumArg );
    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );

    sendReceiveStatus( (short) 37, (short) 33, xmitParamList, out );
    return out.getFileEnumInfo();
  }
 /*********************************************************************************************
  *                                    folderCreate()                                         *
  *********************************************************************************************/
  /**
   * Creates a subfolder under the specified directory.
   * @param serverSpec   identifies the host machine. 
   * Note: serverSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param dirAlias     the directory alias of the parent folder.
   * @param folderName   the name of the folder to be created.   
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed. 
   * @exception java.io.IOException             thrown if VDK failed.
   */
  public void folderCreate( String serverSpec , String dirAlias , String folderName )
                                                           throws IOException, AdminException,
                                                                  StreamException
  {
    FolderCreateArg folderCreateArg = new FolderCreateArg( serverSpec , dirAlias , folderName );
    XmitParamList xmitParamList     = new XmitParamList();
    xmitParamList.addParameter( getTimeout() );
    xmitParamList.addParameter( getCharSet() );
    xmitParamList.addParameter( folderCreateArg );
    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );

    sendReceiveStatus( (short) 37, (short) 34, xmitParamList, null );
  }
 /*******************************************************************************************
  *                                     rename()                                            *
  *******************************************************************************************/
  /**
   * Changes the name of a specified file.
   * @param serverSpec   identifies the host machine.
   * Note: serverSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param dirAlias     the directory alias of the file to be renamed.
   * @param oldFileName  the old file name.
   * @param newFileName  the new name of the file.
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed .
   */
  public void rename( String serverSpec , String dirAlias , String oldFileName , String newFileName )
                                                     throws IOException, AdminException, StreamException
  {
    RenameArg    renameArg     = new RenameArg( serverSpec, dirAlias, oldFileName, newFileName );
    XmitParamList xmitParamList = new XmitParamList();
    xmitParamList.addParameter( getTimeout() );
    xmitParamList.addParameter( getCharSet() );
    xmitParamList.addParameter( renameArg );
    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );

    sendReceiveStatus( (short) 37, (short) 40, xmitParamList, null );
  }
 /************************************************************************************
  *                                  getFileInfo()                                   *
  ************************************************************************************/
  /**
   * Gets the file type of the specified file in the specified host.
   * @param serverSpec   identifies the host machine.
   * Note: serverSpec can only be the ServerSpec ID and not the server name or IP addr.
   * @param dirAlias     the directory alias of the file.
   * @param fileName     the name of the file to be checked.
   * @return The type of file (TYPE_INVALID, TYPE_FILE or TYPE_FOLDER).
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed.
   * @see #getAliasPathInfo(AliasPathInfoArg)
   */
  public short getFileInfo( String   serverSpec,
                            String   dirAlias,
                            String   fileName)
                                              throws IOException, AdminException, StreamException
  {
    // This goes out with the same layout as the other requests. Only the reply type differs.
    FileInfoArg  fileInfoArg= new FileInfoArg( serverSpec, dirAlias, fileName);
    XmitParamList xmitParamList = new XmitParamList();
    xmitParamList.addParameter( getTimeout() );
    xmitParamList.addParameter( getCharSet() );
    xmitParamList.addParameter( fileInfoArg );
    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );

    // The server's short is returned unchanged. Callers compare it with TYPE_INVALID, TYPE_FILE
    // and TYPE_FOLDER.
    XmitShort inOutArg = new XmitShort();
    sendReceiveStatus( (short) 37, (short) 35, xmitParamList, inOutArg );
    return inOutArg.getShort();
  }
 /*******************************************************************************
  *                 getAliasPathObj()                                           *
  *******************************************************************************/
  /**
   * This is a wrapper function for the function getAliasPathInfo. It gets the paths on
   * the host given the alias host and directory names, along with the file object name
   * and any pre and post paths, if required. Based on the flags specified either an
   * existing path is returned or a file name can be created on the host. Also based on the
   * checkAccess flag, it returns read/write access information for that path.
   * @param hostAlias   identifies the host machine. 
   * Note: hostAlias can only be the ServerSpec ID and not the server name or IP addr.
   * @param dirAlias    the directory alias of the file.
   * @param prePath     the pre path of the file.
   * @param objAlias    the alias of the object.
   * @param postPath    the post path of the file.
   * @param autoCreate  whether to create a file name on the host 
   * @param checkAccess whether to check access for returned path. 
   * @return The alias path information.
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed.
   * @see #getAliasPathInfo(AliasPathInfoArg)
   */
  public AliasPathInfo getAliasPathObj( String    hostAlias , String dirAlias ,
                                        String    prePath  , String objAlias ,
                                        String    postPath , boolean autoCreate  ,
                                        boolean   checkAccess ) throws IOException, AdminException,
                                                                  StreamException
  {
    AliasPathInfo        aliasPathInfo = null;
    // A fresh argument is used so that no fields from an earlier call carry over.
    AliasPathInfoArg     pathInfoArg = getAliasPathInfoArgs();
    pathInfoArg.hostAlias = hostAlias;
    pathInfoArg.dirAlias  = dirAlias;
    pathInfoArg.prePath   = prePath;
    pathInfoArg.objAlias  = objAlias;
    pathInfoArg.postPath  = postPath;
    pathInfoArg.autoCreate= autoCreate;
    pathInfoArg.checkAccess = checkAccess;

    // Null handling and the request itself are all in getAliasPathInfo.
    aliasPathInfo = getAliasPathInfo( pathInfoArg );
    return aliasPathInfo;
  }
 /*******************************************************************************
  *                                     getAliasPath()                          *
  *******************************************************************************/
  /**
   * Gets the alias path on the host. This is a wrapper function for the function
   * getAliasPathInfo without the access information, but only the relevant path information.
   * @param hostName    identifies the host machine. 
   * Note: hostName can only be the ServerSpec ID and not the server name or IP addr.
   * @param dirAlias    the directory alias of the file.
   * @param prePath     the pre path of the file.
   * @param objAlias    the alias of the object.
   * @param postPath    the post path of the file.
   * @param create      whether to create a file name on the host 
   * @return The host path with the host file name. 
   * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
   * @exception java.io.IOException             thrown if VDK failed.
   * @see #getAliasPathInfo( AliasPathInfoArg )
   * @see #getAliasPathObj( String, String, String, String, String, boolean, boolean)
   */
  public String getAliasPath( String hostName , String dirAlias , String prePath ,
                              String objAlias , String postPath , boolean create  )
                                                           throws IOException, AdminException,
                                                                  StreamException
  {
    // checkAccess is false, so only the path field of the result is used.
    return getAliasPathObj( hostName , dirAlias , prePath , objAlias , postPath , create , false ).path;
  }
 /*******************************************************************************
  *                                     modifyXmlQueryLog()                          *
  *******************************************************************************/
  /**
   * Returning RSEs for xml query requests breaks browser XML parser.  This modifier
   * replaces the '?' in the <?xml query
 * declaration with a ' ' (space) when <?xml is found in the first line of a query
 * log file copied over from a query server.
 * @param targetPath  the path of the file.
 * @return true if <?xml query declaration line is found and replaced.
   */
  public boolean modifyXmlQueryLog(String targetPath)
  {
    boolean bModified = false;
    // A null or empty path opens nothing and returns false.
    if ( targetPath != null && targetPath.length() > 0 )
    {
      RandomAccessFile file = null;
      try
      {
        // In "rw" mode, RandomAccessFile creates the file if it does not exist.
        file = new RandomAccessFile( targetPath, "rw");
        // Only the first line is looked at. readLine turns each byte into one char, so writeBytes
        // below puts back the same bytes.
        String aLine = file.readLine();
        if( aLine.indexOf("<?xml ") >= 0 )
        {
          // Only the two '?' of the declaration are replaced. For example, <?xml
          // version="1.0"?> becomes < xml version="1.0" >. The length stays the same.
          aLine = aLine.replaceFirst("<\\?(xml .*?)\\?>", "< $1 >");
          // Go back to the start of the file so the first line is overwritten in place.
          file.seek(0l);
          // This writes one byte per char over a line of the same length. The line terminator and
          // the rest of the file stay as they were.
          file.writeBytes(aLine);
          bModified = true;
        }
      }
      catch ( Exception e )
      {
          // Errors are logged, not thrown. bModified stays false unless the write already
          // finished.
          AdminLogger.logError(e);
      }
      finally
      {
        try
        {
          // Errors on close are ignored so they cannot change the returned result.
          file.close();
        }
        catch ( Exception e )
        {
        }
      }
    }
    return bModified;
  }
  
  /******************************************
  *                logFileCopy()                  *
  ******************************************/
  /**
  * Copies a file from one machine to another with the optional logs feature support.
  * @param srcServerSpec   identifies the source server ID.
  * @param srcDirAlias     the directory alias of the file to be copied.
  * @param srcFileName     the name of the file to be copied.
  * @param targetHost      if specified the function will modify the copied file if it's an xml log file
  * @param trgServerSpec   identifies the target server ID.
  * @param trgDirAlias     the alias name for the target file path.
  * @param trgFileName     the name of the file after it has been copied.
  * @param flags           flags of options to copy the file,
  * @param offset          starting location of the copy file, in kilobytes.
  * @return 1 for success modified log file copy; 0 for success log file copy; -1 if the copied target is not a file.
  *                        ***this method does not thrown exception when modification fail as modification is optional.
  * @exception com.seltenix.xmit.StreamException     thrown if xmit request failed.
  * @exception java.io.IOException             thrown if VDK failed.
  * @exception com.seltenix.admin.AdminException thrown if file was not copied.
  */
 public short logFileCopy( String srcServerSpec, String srcDirAlias, String srcFileName,
                           String targetHost,
                           String trgServerSpec,String trgDirAlias , String trgFileName,
                           short  flags, int offset)
                                  throws IOException, AdminException, StreamException
 {
    int      ret             = 0;
    // 36 and 47 are the command codes used by fileCopy and partialFileCopy. The choice below picks
    // one of them.
    int      commandAction   = 36;
    XmitParamList xmitParamList   = new XmitParamList();
    xmitParamList.addParameter( getTimeout() );
    xmitParamList.addParameter( getCharSet() );

    // Any positive flags value selects a partial copy. Zero or negative flags copy the whole file
    // and ignore offset.
    if(flags > 0)
    {
      PartialFileCopyArg partialFileCopyArg = new PartialFileCopyArg();
      partialFileCopyArg.srcServerSpec      = srcServerSpec;
      partialFileCopyArg.srcDirAlias        = srcDirAlias;
      partialFileCopyArg.srcFileName        = srcFileName;
      partialFileCopyArg.trgServerSpec      = trgServerSpec;
      partialFileCopyArg.trgDirAlias        = trgDirAlias;
      partialFileCopyArg.trgFileName        = trgFileName;
      partialFileCopyArg.flags              = flags;
      // offset is given in kilobytes and sent in bytes, so 3 becomes 3072. From 2097152 KB upward
      // the int product wraps negative.
      partialFileCopyArg.offset             = offset*1024;
      xmitParamList.addParameter( partialFileCopyArg );
      commandAction = 47;
    }
    else
    {
      FileCopyArg fileCopyArg = new FileCopyArg( srcServerSpec , srcDirAlias , srcFileName ,
                                               trgServerSpec, trgDirAlias , trgFileName );
      xmitParamList.addParameter( fileCopyArg );
    }

    xmitParamList.addParameter( k2user );
    xmitParamList.addParameter( 0 );

    // Getting past this call means the copy request returned normally. The XML fix-up below runs
    // only after that.
    sendReceiveStatus( (short) 37, (short) commandAction, xmitParamList, null );
    ret = 0; // copied only
    // copied ok, then fix up xml query logs
    if( srcFileName.lastIndexOf(".xml") != -1 && targetHost != null )
    {
        try
        {
          // modify its xml contents
          String targetFile = getAliasPath( targetHost, trgDirAlias, null, null, trgFileName, false );
          short status = getFileInfo( trgServerSpec, trgDirAlias, trgFileName );
          if ( status == TYPE_FILE )
          {
            // The file is changed in place. A false result still counts as a successful copy.
            if ( modifyXmlQueryLog( targetFile ) )
              ret = 1; // copied and modified
            else
              ret = 0; // copied but not modified
          }
          else
          {
            // -1 is returned when getFileInfo reports TYPE_INVALID or TYPE_FOLDER for the target.
            ret = -1; // copied target is not a file.
          }
        }
        catch (Exception ex)
        {
            // Fix-up failures are logged and the copy still counts. If getAliasPath or getFileInfo
            // threw, ret stays 0.
            AdminLogger.logError(ex);
        }
    }
    return (short)ret;
 }

 /******************************************
  *                isPathExisting()        *
  ******************************************/
  /**
   * Checks if the the path specified is an existing path on the system.
   * @param serverId        The service ID of the host machine or local machine.
   * @param path            The path to be checked on the system.
   * @return True if the path exists else false is returned.
   */
  public boolean isPathExisting( String serverId, String path ) throws IOException,
                                                       AdminException, StreamException
  {
    short   fileType;
    boolean existence = false;
    XML     xml = new XML( this );
    // A null or blank path returns false without sending a request.
    if ( path == null || path.trim().length() == 0 )
        return false;

    // The whole path is sent as the file name with a null directory alias. The server spec is
    // resolved from serverId through XML.
    fileType = getFileInfo( xml.getServerSpec( serverId, (short) 1),
                             null, path );

    // Both TYPE_FILE and TYPE_FOLDER count as existing.
    if ( fileType != TYPE_INVALID )
        existence = true;

    return existence;
 }

 /******************************************
  *             isPathWritable()           *
  ******************************************/
  /**
   * Checks if the the path specified is writable on the system.
   * @param serverId        The service ID of the host machine or local machine.
   * @param path            The path to be checked on the system.
   * @param check           Recursively check parent paths for existence when nonexistent path.
   * @return True if the path is writable else false is returned.
   */
  public boolean isPathWritable( String serverId, String path, boolean check )
      throws IOException, StreamException, AdminException
  {
    // A null or blank path returns false without sending a request.
    if ( path == null || path.trim().length() == 0 )
       return false;

    String _path = path;
    XML xml = new XML( this );
    if ( check )
    {
      // This walks up from the full path and cuts at the last delimiter each round until a prefix
      // exists. With '/', the path /a/b/c tries /a/b/c, then /a/b, then /a, then "". If nothing
      // exists, the loop ends at the part before the first delimiter, which can be empty.
      int lastIndex = _path.length();
      while( lastIndex != -1 )
      {
        _path = _path.substring( 0, lastIndex );
        if ( isPathExisting( serverId, _path) )
        {
          break;
        }
        // Each round sends two requests: one for the delimiter and one inside isPathExisting.
        lastIndex = _path.lastIndexOf( getDelimiter(xml.getServerSpec(serverId, (short) 1)) );
      }
    }
    // The path, shortened or not, is sent as prePath with empty object and post paths. checkAccess
    // is true so that access comes back filled.
    AliasPathInfo pathInfo = getAliasPathObj( serverId, null, _path, "", "", false, true );
    // only access codes 2 and 3 count as writable
    if( pathInfo.access == 2 || pathInfo.access == 3 )
      return true;

    return false;
  }

}
