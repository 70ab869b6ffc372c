package com.seltenix.admin;

/**
 * A list of the different error codes returned from VDK methods.
 *
 */
public interface K2ErrorConstants
{
	// Basic errors. Please add function specific errors below these.
	static public final short K2Success                       = 0;
	/**
	 * Zero is success. Negative values are errors, and in the basic blocks positive values are
	 * warnings: K2Fail is -2 and K2Warn is 1. Interface fields are implicitly public, static and
	 * final, and each one here is a compile-time constant. The value is therefore copied into
	 * every class that reads it, and if a number changes, those classes keep testing the old value
	 * until they are recompiled. A class that implements this interface can use the names without
	 * qualification. Every value must fit in a short, which runs from -32768 to 32767; the largest
	 * magnitude used here is -23113.
	 */
	static public final short K2Fail                          = -2;
	static public final short K2Warn                          = 1; 
	static public final short K2Error_BadArgStruct            = -10;
	static public final short K2Error_BadHandleType           = -11;
	static public final short K2Error_HandleNotFound          = -12;
	static public final short K2Error_MissingArgs             = -13;
	static public final short K2Error_InvalidArgs             = -14;
	static public final short K2Error_Unsupported             = -19;
	static public final short K2Error_NoMsgDb                 = -20;
	static public final short K2Error_FatalError              = -21;
	static public final short K2Error_OutOfMemory             = -22;
	static public final short K2Error_DiskFull                = -23;
	static public final short K2Error_NoFileHandles           = -24;
	static public final short K2Error_InvalidDoc              = -25;
	static public final short K2Error_FileNotFound            = -26;
	static public final short K2Error_ArgTooLarge             = -27;
	static public final short K2Error_InvalidSortSpec         = -28;
	static public final short K2Error_GatewayNotAvail         = -29;
	static public final short K2Error_VersionMismatch         = -30;
	static public final short K2Error_StyleFiles              = -31;
	static public final short K2Error_Permissions             = -32;
	static public final short K2Error_CollNotAvail            = -33;
	static public final short K2Error_CollIll                 = -34;
	static public final short K2Error_V3Legacy                = -35;
	static public final short K2Error_CollRepair              = -36;
	static public final short K2Error_CollReadOnly            = -37;
	static public final short K2Error_CollPurge               = -38;
	static public final short K2Error_CollPathTooBig          = -39;
	static public final short K2Error_QueryParse              = -40;

	/**
	 * Same value as VdkError_LicenseFile, -51. None of the VdkError_License codes from -52 to -69
	 * has a K2Error_ counterpart here.
	 */
	static public final short K2Error_LicenseFile             = -51;

	/**
	 * Same value as VdkError_InvalidUser, -80. VdkError_Access through VdkError_TimeOut, -81 to
	 * -84, have no K2Error_ names.
	 */
	static public final short K2Error_InvalidUser             = -80;




	/**
	 * Same values as VdkError_HostNotAvail, VdkError_NotReEntrant and VdkError_CallDenied, -90 to
	 * -92.
	 */
	static public final short K2Error_HostNotAvail            = -90;
	static public final short K2Error_NotReEntrant            = -91;
	static public final short K2Error_CallDenied              = -92; 

	static public final short K2Error_NoInstallDir            = -100;
	static public final short K2Error_LocaleIncompat          = -101;
	/**
	 * Same value as VdkError_KBNotOpened, -102.
	 */
	static public final short K2Error_KBNotOpened	          = -102;

    /**
     * Same value as VdkError_LicenseInvalid, -125, which falls among the VdkError_ license codes
     * from -110 to -132. It is not next to K2Error_LicenseFile at -51.
     */
    static public final short K2Error_LicenseInvalid          = -125;



	// Handle error codes
	static public final short K2Error_BadFile				  = -140; 
	/**
	 * The file codes -140 to -142 equal VdkError_BadFile, VdkError_EmptyFile and
	 * VdkError_ProtectedFile.
	 */
	static public final short K2Error_EmptyFile			      = -141;
	static public final short K2Error_ProtectedFile			  = -142;

	static public final short K2Error_FilterNotAvail          = -143;

	
	
	/* Only thrown if we try to FilterFullLoad when there is no filter installed at all */
	static public final short K2Error_FilterLoadFailed        = -144;   /* Cannot access the filter definition */
	static public final short K2Error_FileOpenFailed          = -145;

	// unable to load libraries / dll's
	static public final short K2Error_CouldntLoadDLL          = -200;
	/**
	 * Same values as VdkError_CouldntLoadDLL at -200 and VdkError_NoSuchFunction at -201.
	 */
	static public final short K2Error_NoSuchFunction          = -201;

	static public final short K2Error_PINotAvail              = -205;


	// Warnings - here

	static public final short K2Warning_CollectionDown        = 10;
	/**
	 * Positive, like K2Warning_CollectionDown at 10. Each value matches the VdkWarning_ of the
	 * same name, so a VDK warning compares equal under either name.
	 */
	static public final short K2Warning_QueryComplex          = 11;
	static public final short K2Warning_LowMemory             = 12;
	static public final short K2Warning_CollectionReadOnly    = 13;
	static public final short K2Warning_DriverNotFound        = 14;
	static public final short K2Warning_LargeToken            = 15;
	static public final short K2Warning_ArgTooLarge           = 16;
	static public final short K2Warning_DataSrcNotAvail       = 17;
	static public final short K2Warning_SearchRestricted      = 18;





	
	
	// Connectivity errors

	// can often ignore those error codes returned by driver initializers when there is
	// no driver installed, so made them unique here.
	static public final short K2Error_NoConnectAvail          = -1100;
	/**
	 * The values -1100 to -1103 appear nowhere else in this file, so a match on any of them
	 * identifies exactly one constant.
	 */
	static public final short K2Error_ConnectDenied           = -1101;

	static public final short K2Error_InvalidProtocol         = -1102;
	static public final short K2Error_ProtocolIncompat        = -1103;

	    /// k2ticket.c errors
	static public final short K2Error_K2TicketFail  = -1202;
    /**
     * The ticket and license codes count down from K2Error_K2TicketFail at -1202 to
     * K2Error_LicenseReporting at -1227. No constant here uses -1200 or -1201.
     */
    static public final short K2Error_TckServerNotAvail	 = -1203;
	static public final short K2Error_NoThreads	 = -1204;
	static public final short K2Error_NoListeners= -1205;
	static public final short K2Error_InvalidMessageDigest = -1206;
    static public final short K2Error_InvalidTicket	 = -1207;
	static public final short K2Error_LicenseThreads = -1208;
	static public final short K2Error_NoCredentialsAvail = -1209;
	static public final short K2Error_InvalidInifile = -1210;

	// if session opened without view license
	static public final short K2Error_LicenseView = -1211;
 
	// if session has admin access but does not have the required license
	static public final short K2Error_LicenseParaSrch = -1212;
	static public final short K2Error_LicensePE = -1213;
	static public final short K2Error_TriParaSrchLic = -1214;
	static public final short K2Error_TriPELicense = -1215;
	static public final short K2Error_TriK2TicketLicense = -1216;
	static public final short K2Error_LicenseCatSrch = -1217;
	static public final short K2Error_TriCatSrchLic = -1218;
	static public final short K2Error_LicenseBroker = -1219;
	static public final short K2Error_LicenseCPU = -1220;
	static public final short K2Error_TriCPULicense = -1221;
	static public final short K2Error_TriBrokerLic = -1222;
	static public final short K2Error_CouldntLoadSymbol = -1223;
	static public final short K2Error_EntryPointFailed = -1224;
	static public final short K2Error_InvalidDriverClass = -1225;
	static public final short K2Error_InvalidCredentials = -1226;
	// if Event Reporting is not enabled
	static public final short K2Error_LicenseReporting = -1227;

	/**
	 * Positive, so not an error, even though it sits beside the -12xx and -15xx error codes.
	 */
	static public final short K2Warning_ServerHotRestarted = 1500;
	static public final short K2Warning_NodesNoPermission = 1503;

	/**
	 * The error codes in this group are -1509, -1510 and -1515 to -1519. The warnings near them
	 * are positive, 1500 and 1503.
	 */
	static public final short K2Error_EnvVarAccessFailed = -1509;
	static public final short K2Error_SetDiagLogLevelFailed = -1510;

	static public final short K2Error_InvalidProcCount = -1515;
	static public final short K2Error_UnknownEncryptionKey = -1516;
	static public final short K2Error_NoEncrpytionKeySet = -1517;
	static public final short K2Error_InvalidKeySpec = -1518;
 	static public final short K2Error_AdminAccessRequired = -1519;


	static public final short K2Warning_SearchTimeout = 1700;
	
	/**
	 * This has the same magnitude as K2Warning_SearchTimeout, 1700. Only the sign marks this one
	 * as an error, so any code that strips the sign makes the two collide.
	 */
	static public final short K2Error_InvalidCharmap = -1700;
	static public final short K2Error_ClusteringFailed = -1701;
	static public final short K2Error_InvalidClientSpecificPairCount = -1702;
	static public final short K2Error_PriorityRequestFailed = -1703;
 	static public final short K2Error_NoPermission = -1704;
	static public final short K2Error_NodeOffline  = -1705;
	static public final short K2Error_NodeHidden   = -1706;
	static public final short K2Error_ReposReAuth = -1707;
	static public final short K2Error_NoGWCertificate = -1708;
	static public final short K2Error_LocaleMismatch = -1709;
	static public final short K2Error_LocaleIncompatibleWithCharmap = -1710;
	static public final short K2Error_InvalidFieldForSortSpec = -1711;
	static public final short K2Error_DifferentLocales = -1900; 
	// Returned when a search is done using an expired search object.
	static public final short K2Error_Search_Handle_Expired = -1901;
	/**
	 * This has the same magnitude as K2Error_DifferentLocales, -1900. Only the sign separates the
	 * warning from the error.
	 */
	static public final short K2Warning_CollectionsFailed = 1900;
 

	// TREE ERROR CODES 
	static public final short K2Error_TreeNotAvail      = -2102;  // tree internally not available
	/**
	 * The tree codes start at -2102, after K2Error_TreeNotAvail, and continue down to -2109.
	 */
	static public final short K2Error_TaxonomyCorrupt   = -2103;  // Some NULL pointer found in MO after merging.
	static public final short K2Error_TreeInternalError = -2104;  // Tree class calls NULL function ptr
	static public final short K2Error_VctFileOpenFailed = -2105;  // Tree class found dir, not .VCT file
	static public final short K2Error_VctReadFailed     = -2106;  // Tree class called by generator when corrupt
	static public final short K2Error_VctLoadFailed     = -2107;  // Tree class could not load primary VCT 
	static public final short K2Error_ResolveTreePathFailed = -2108;  // Tree class call by generator when corrupt 
	static public final short K2Error_VctFileLockFailed     = -2109; 
	

	// Error codes for profiling

	static public final short K2PrfError_SourceAccessDenied       = -2301;
	/**
	 * The profiling errors run from -2301 to -2322, with -2306 unused.
	 * K2Warning_InvalidQueryParser reuses 2301 as a positive value.
	 */
	static public final short K2PrfError_PrfNetAccessDenied       = -2302;
	static public final short K2PrfError_PrfNetNotResolved        = -2303;
    static public final short K2PrfError_PrfNetNotFound           = -2304;
	static public final short K2PrfError_EvalNotAllowed           = -2305;
	static public final short K2PrfError_DocSrcNotSupported       = -2307;
	static public final short K2PrfError_InvalidDocKey            = -2308;
	static public final short K2PrfError_HighlightNotAllowed      = -2309;
	static public final short K2PrfError_PrfNetHidden             = -2310;
	static public final short K2PrfError_PrfNetOffline            = -2311;
	static public final short K2PrfError_InvalidQParser           = -2312;
	static public final short K2PrfError_StyleFileNotFound        = -2313;
	static public final short K2PrfError_SourceNotProfilable      = -2314;
	static public final short K2PrfError_UnprofilableSource       = -2315;
	static public final short K2PrfError_ServiceNotAvailable      = -2316;
	static public final short K2PrfError_MissingAppData           = -2317;
	static public final short K2PrfError_NonExistingQryId         = -2318;
	static public final short K2PrfError_InvalidScorePrecision    = -2319;
	static public final short K2PrfError_InvalidThreshold         = -2320;
	static public final short K2PrfError_HighlightNotAvailable    = -2321;
	static public final short K2PrfError_InternalError            = -2322;
	
	/**
	 * This has the same magnitude as K2PrfError_SourceAccessDenied, -2301. The positive sign is
	 * what keeps it out of the profiling error range.
	 */
	static public final short K2Warning_InvalidQueryParser        = 2301;

    /*
     * naming convention: 
     * K2TcpError_[Nsapi | Call]_<call name>
     * Nsapi: methods defined in nsapi that calls with low level tcp calls
     * Call: low level calls such as connect, listen, bind, socket, send, recv
     * <call name> what this class of error applies to 
     */
    
    static public final short K2TcpError_Call_Connect         = -12544;
    /**
     * The Call_ codes step down by 256 each time. Connect is -12544 (-49 × 256), Select is -12800
     * (-50 × 256), and so on down to DNS at -14848 (-58 × 256). In 16-bit two's complement the low
     * byte of each is zero: -12544 is 0xCF00 and -14848 is 0xC600. A new code in this family needs
     * the same 256 step to keep its low byte zero and stay distinct from its neighbours.
     */
    static public final short K2TcpError_Call_Select          = -12800;
    static public final short K2TcpError_Call_Accept          = -13056;
    static public final short K2TcpError_Call_Listen          = -13312;
    static public final short K2TcpError_Call_Bind            = -13568;
    static public final short K2TcpError_Call_Socket          = -13824;
    static public final short K2TcpError_Call_Ioctl           = -14080;
    static public final short K2TcpError_Call_Recv            = -14336;
    static public final short K2TcpError_Call_Send            = -14592;
    static public final short K2TcpError_Call_DNS             = -14848;
    /* high level nsapi method */
    static public final short K2TcpError_WillBlock            = -15616;
    /**
     * The nsapi group continues the 256 step further down: WillBlock is -15616 (0xC300), ConnDrop
     * is -15872 (0xC200) and Memory is -16128 (0xC100). No constant here uses -15104 or -15360,
     * the two steps between DNS and WillBlock.
     */
    static public final short K2TcpError_ConnDrop             = -15872;
    static public final short K2TcpError_Memory               = -16128;
    
    
    
    /**
     * Listed out of numeric order, 101 before 100. Both are positive, and -100 and -101 belong to
     * K2Error_NoInstallDir and K2Error_LocaleIncompat, so the sign is what separates them.
     */
    static public final short K2Warning_RemoteHostSyncFailed = 101;       
    static public final short K2Warning_RemoteHostNotAvail  = 100;

    
    
// high level API error mapping
    static public final short K2Error_ParserInitialize        = -6000;
    /**
     * The high-level API codes run from -6000 down to -6243, one step at a time but with gaps. No
     * name here uses -6076 to -6079, -6093, -6094, -6110 to -6149 or -6218.
     */
    static public final short K2Error_Parser                  = -6001;
    static public final short K2Error_ParserXML               = -6002;
    static public final short K2Error_ParserDOM               = -6003;
    static public final short K2Error_ParserException         = -6004;
    static public final short K2Error_CfgKeyNotFound          = -6005;
    static public final short K2Error_CfgKeyNotUnique         = -6006;
    static public final short K2Error_ElementCacheFull        = -6007;
    static public final short K2Error_ElementCacheNotFound    = -6008;
    static public final short K2Error_CfgKeyLevelLimit        = -6009;
    static public final short K2Error_AdminCfgNotUnique       = -6010;
    static public final short K2Error_AdminCfgNotFound        = -6011;
    static public final short K2Error_UnknownHostName         = -6012;
    static public final short K2Error_NodeReadOnly            = -6013;
    static public final short K2Error_NodeNotFound            = -6014;
    static public final short K2Error_NodeRemoveFailed        = -6015;
    static public final short K2Error_ElementInvalidChar      = -6016;
    static public final short K2Error_ElementCreateFailed     = -6017;
    static public final short K2Error_ElementInvalid          = -6018;
    static public final short K2Error_ElementSetFailed        = -6019;
    static public final short K2Error_AttributeOverflow       = -6020;
    static public final short K2Error_AttributeReadOnly       = -6021;
    static public final short K2Error_AttributeFailed         = -6022;
    static public final short K2Error_AttributeRemoveFailed   = -6023;
    static public final short K2Error_XMLOpenFailed           = -6024;
    static public final short K2Error_XMLWriteFailed          = -6025;
    static public final short K2Error_XMLWriteException       = -6026;
    static public final short K2Error_UnknownLoginModule      = -6027;	
    static public final short K2Error_UnknownPersistModule    = -6028;
    static public final short K2Error_JobExist                = -6029;
    static public final short K2Error_JobNotFound             = -6030;
    static public final short K2Error_JobActionFailed         = -6031;

    static public final short K2Error_ConnLocalDASFailed       = -6032;
    static public final short K2Error_IndexJobIndexExist      = -6033;
    static public final short K2Error_IndexJobIndexGWIncompat = -6034;
    static public final short K2Error_IndexJobIndexEmpty      = -6035;
    static public final short K2Error_IndexJobIndexNotFound   = -6036;
    
    static public final short K2Error_JobHostNotFound         = -6037;
    static public final short K2Error_IndexJobStartFailed     = -6038;
    static public final short K2Error_IndexExist              = -6039;
    static public final short K2Error_LaunchIndexerFailed     = -6040;
    static public final short K2Error_InvalidIndexJob         = -6041;
    static public final short K2Error_JobInvalidSched         = -6042;
    
    static public final short K2Error_BrokerAdminNotFound     = -6043;
    static public final short K2Error_StyleRetrieveFailed     = -6044;
    static public final short K2Error_RouterIndexNotFound     = -6045;    
    static public final short K2Error_CreateJobFileFailed     = -6046;
    static public final short K2Error_IndexServiceNotAvail    = -6047;
    static public final short K2Error_FailedLocalHostDetection = -6048;
    static public final short K2Error_ProfileNetExists        = -6049;
    static public final short K2Error_InvalidService          = -6050;
    static public final short K2Error_AliasNotFound           = -6051;
    static public final short K2Error_ServiceTypeMismatch     = -6052;
    static public final short K2Error_ServiceEntryNotFound    = -6053;
    static public final short K2Error_ServiceNotFound         = -6054;
    static public final short K2Error_InvalidAttachService    = -6055;
    static public final short K2Error_NoLoginModule           = -6056;
    static public final short K2Error_NoPersistModule         = -6057;
    static public final short K2Error_ProfileServiceNotFound  = -6058;
    static public final short K2Error_ProfileServiceExists    = -6059;
    static public final short K2Error_ProfileNetNotFound      = -6060;
    static public final short K2Error_StyleSetNotFound        = -6061;
    static public final short K2Error_StyleSetExists          = -6062;
    static public final short K2Error_InvalidIndex            = -6063;
    static public final short K2Error_IndexNotFound           = -6064;
    static public final short K2Error_IndexExists             = -6065;
    static public final short K2Error_IndexAttached           = -6066;
    static public final short K2Error_InvalidIndexType        = -6067;
    static public final short K2Error_BrokerAttached          = -6068;
    static public final short K2Error_ServerAttached          = -6069;
    static public final short K2Error_TicketAttached          = -6070;
    
    static public final short K2Error_ViewServiceNotFound     = -6071;
    static public final short K2Error_ViewSessionNotFound     = -6072;
    static public final short K2Error_ViewSessionLocaleExists = -6073;
    static public final short K2Error_ViewSessionLocaleNotFound = -6074;
    static public final short K2Error_ServiceExists           = -6075;
    static public final short K2Error_SyncAdminServerNotFound = -6080;
    static public final short K2Error_UpdateAttachServiceNotFound = -6081;
    static public final short K2Error_InvalidModifyType       = -6082;
    
    static public final short K2Error_InvalidListenerNumbers  = -6083;
    static public final short K2Error_InvalidBindFormat       = -6084;
    static public final short K2Error_InvalidPortNumber       = -6085;
    static public final short K2Error_HostOrPortMissing       = -6086;
    static public final short K2Error_InvalidQueryState       = -6087;
    static public final short K2Error_ServiceMissing          = -6088;
    static public final short K2Error_AdminAttached           = -6089;
    static public final short K2Error_InvalidDirAlias         = -6090;
    static public final short K2Error_InvalidObjAlias         = -6091;
    
    static public final short K2Error_InvalidDirExceeds256Chars = -6092;
    static public final short K2Error_DTDNotFound             = -6095;
    static public final short K2Error_InvalidAdminTxt         = -6096;
    static public final short K2Error_InvalidAdminEntry       = -6097;
    static public final short K2Error_UpdateAdminTxtFailed    = -6098;
    
    static public final short K2Error_InvalidXML             = -6099;
    static public final short K2Error_OutOfSync              = -6100;
    static public final short K2Error_UpdatingAdminServer    = -6101;
    static public final short K2Error_HostNotFound           = -6102;
    static public final short K2Error_InvalidSyncUpdate      = -6103;
    static public final short K2Error_NoUpdateRequired       = -6104;
    static public final short K2Error_InvalidLicenseAlias    = -6105;
    static public final short K2Error_InvalidLabel           = -6106;
    static public final short K2Error_InvalidNumProcessors   = -6107;
    static public final short K2Error_InvalidStartProcessorId   = -6108;
    static public final short K2Error_PortNotAvailable       = -6109;

    // Error thrown when a malformed service alais is specified
    static public final short K2Error_InvalidServiceAlias    = -6150;
    static public final short K2Error_InvalidIndexAlias      =  -6151;
    static public final short K2Error_InvalidJobName         =  -6152;
    static public final short K2Error_InvalidProfileAlias    =  -6153;
    static public final short K2Error_InvalidProfileNetAlias =  -6154;
    static public final short K2Error_IndexJobAttached       =  -6155;
    
    /**
     * The K2Admin codes continue the same count from -6156 to -6187. After them
     * K2Error_InvalidFlag picks up at -6188 without a gap.
     */
    static public final short K2AdminErrorConnectionError                    = -6156;
    static public final short K2AdminErrorFileEnumerationError               = -6157; 
    static public final short K2AdminErrorFolderCreateError                  = -6158;
    static public final short K2AdminErrorFileCopyError                      = -6159;
    static public final short K2AdminErrorReadAccessError                    = -6160;
    static public final short K2AdminErrorWriteAccessError                   = -6161;
    static public final short K2AdminErrorReadWriteAccessError               = -6162;
    static public final short K2AdminErrorMemoryError                        = -6163;
    static public final short K2AdminErrorFolderCopyError                    = -6164;
    static public final short K2AdminErrorFolderCopySomeFilesCopiedError     = -6165;
    static public final short K2AdminErrorFolderCopyNoFilesCopiedError       = -6166;
    static public final short K2AdminErrorBadServerNameError                 = -6167;
    static public final short K2AdminErrorServerRunningAlready               = -6168;
    static public final short K2AdminErrorServerTypeDoesNotMatch             = -6169;
    static public final short K2AdminErrorServerNotRunning                   = -6170;
    static public final short K2AdminErrorProgramNotAllowedToRun             = -6171;
    static public final short K2AdminErrorDirectoryAccessNotAllowed          = -6172; 
    static public final short K2AdminErrorServerDoesExist                    = -6173;
    static public final short K2AdminErrorDeleteMasterAdminNotAllowed        = -6174;
    static public final short K2AdminErrorTimer                              = -6175;
    static public final short K2AdminHotRestartFailed                        = -6176;
    static public final short K2AdminColdRestartFailed                       = -6177;
    static public final short K2AdminShutDownFailed                          = -6178;
    static public final short K2AdminStartUpFailedPathMissing                = -6179;
    static public final short K2AdminStartUpFailed                           = -6180;
    static public final short K2AdminKillFailed                              = -6181;
    static public final short K2AdminLaunchFailed                            = -6182; 
    static public final short K2AdminCtrlBreakFailed                         = -6183;
    static public final short K2AdminVcmNotStartedWSCanNotBeChanged          = -6184;
    static public final short K2AdminVcmNotStartedCanNotGetState             = -6185;
    static public final short K2AdminCanNotDoServiceSignalOnAnAdmin          = -6186;
    static public final short K2AdminCanNotDeleteDirectoryRoot               = -6187;
    
    static public final short K2Error_InvalidFlag                            = -6188;
    static public final short K2Error_IncompatibleCommands                   = -6189;
    static public final short K2Error_IncompatibleWithState                  = -6190;
    static public final short K2Error_IncompatibleWithInsert                 = -6191;
    static public final short K2Error_IncompatibleWithDelete                 = -6192;
    static public final short K2Error_AliasNotUnique                         = -6193;
    static public final short K2Error_InvalidAlias                           = -6194;
    static public final short K2Error_InvalidFolder                          = -6195;
    static public final short K2Error_FileStatusFailed                       = -6196;
    static public final short K2Error_WebAuthFileNotFound                    = -6197;
    static public final short K2Error_IndexJobPathNotFound                   = -6198;
    static public final short K2Error_SpiderPathNotFound                     = -6199;
    static public final short K2Error_CanNotDeleteFileName                   = -6200;
    static public final short K2Error_CanNotRenameFileName                   = -6201;
    static public final short K2Error_ChainedJobInLoop                       = -6202;
    static public final short K2Error_ChainedJobNotFound                     = -6203;
    static public final short K2Error_RemoveChainedJob                       = -6204;
    static public final short K2Error_UDJCommandArgFailed                    = -6205;
    static public final short K2Error_UDJCommandLaunchFailed                 = -6206;
    static public final short K2Error_JobDirectoryCreateFailed               = -6207;
    static public final short K2Error_JobDirectoryRemoveFailed               = -6208;
    static public final short K2Error_IndexJobMissingGW                      = -6209;
    static public final short K2Error_InvalidREIndexType                     = -6210;
    static public final short K2Error_REIndexTypeNotFound                    = -6211;
    static public final short K2Error_REIndexTypeExist                       = -6212;
    static public final short K2Error_REIndexTypeRelevanceNotFound           = -6213;
    static public final short K2Error_REIndexTypeRelevanceExist              = -6214;
    static public final short K2Error_REIndexSourceNotFound                  = -6215;
    static public final short K2Error_REIndexSourceExist                     = -6216;
    static public final short K2Error_InvalidREIndexSourceType               = -6217;
    static public final short K2Error_REIndexTypeInUse                       = -6219;
    static public final short K2Error_IndexCreateFailed                      = -6220;
    
    static public final short K2Error_InvalidDomainAlias                     = -6221;
    static public final short K2Error_AttachServiceExists                    = -6222;
    static public final short K2Error_AttachServiceNotFound                  = -6223;
    static public final short K2Error_IndexInUseByIndexServer                = -6224;
    static public final short K2Error_IndexServerAttached                    = -6225;
    static public final short K2Error_LocaleNotFound                         = -6226;
    static public final short K2Error_LocaleNotInstalled                     = -6227;
    static public final short K2Error_UDJIndexNotFound                       = -6228;
    static public final short K2Error_InvalidComponent                       = -6229;
    static public final short K2Error_ServerNotProfiler                      = -6230;
    static public final short K2Error_IndexJobStartFailedIndexers            = -6231;
    static public final short K2Error_IndexInReference                       = -6232;    
    static public final short K2Error_TooManyREIndexSource                   = -6233;    
    static public final short K2Error_SrcIndexNotAttached                    = -6234;
    static public final short K2Error_RefIndexAttached                       = -6235;
    static public final short K2Error_ReservedREIndexType                    = -6236;
    static public final short K2Error_IndexPurgeFailedJobRunning             = -6237;
    static public final short K2Error_IndexPurgeFailedIndexOpen              = -6238;
    static public final short K2Error_IndexPurgeFailedIndexPurging           = -6239;
    static public final short K2Error_IndexOptimizeFailedJobRunning          = -6240;
    static public final short K2Error_IndexOptimizeFailedIndexOpen           = -6241;
    static public final short K2Error_IndexOptimizeFailedIndexOptimizing     = -6242;
    static public final short K2Error_InvalidDocREIndexSourceAlias           = -6243;
    
    // errors-view service.
    static public final short K2Error_InvalidParentDoc        = -2900;
    /**
     * The view-service codes run from -2900 to -2921 with no gaps, whether the name uses the
     * K2Error_ or the K2VError_ prefix.
     */
    static public final short K2Error_ViewSessionNotAvail     = -2901;
    static public final short K2Error_ViewServerNotFound      = -2902;  
    static public final short K2Error_InvalidDocType          = -2903;
        
    static public final short K2VError_HTMLCacheInitFailed    = -2904;
    static public final short K2VError_HTMLCacheAddFailed     = -2905;
    static public final short K2VError_HTMLCacheUpdtFailed    = -2906;
    static public final short K2VError_HTMLCacheRemFailed     = -2907;
    static public final short K2VError_HTMLInvalidInputFile   = -2908;
    static public final short K2VError_HTMLInvalidOutputFile  = -2909;
    static public final short K2VError_HTMLConversionFailed   = -2910;
    static public final short K2VError_HTMLCreateOutDirFailed = -2911;
    static public final short K2VError_HTMLInvalidCachePath   = -2912;        
    static public final short K2VError_ViewServiceDisabled    = -2913;
    static public final short K2VError_StreamNotInitialized   = -2914;
    static public final short K2VError_StreamInitializedAlready = -2915;
    static public final short K2Error_StyleFileNotFound       = -2916;
    static public final short K2Error_ViewServiceSchedulerFailed = -2917;
    static public final short K2Error_HTMLTemplateNotFound    = -2918;
    static public final short K2Error_HTMLCreateProcessFailed = -2919;
    static public final short K2Error_HTMLProcessWaitFailed   = -2920;
    static public final short K2Error_HTMLChildProcessTimeout = -2921;
    
    /* Recommender Service Error codes */
    static public final short K2RecError                     = -2700;
    /**
     * K2RecError at -2700 heads the recommender block, and the specific codes count down from it,
     * starting at -2701. The run is not contiguous: -2709 and -2711 to -2719 are not used here.
     */
    static public final short K2RecError_NoHeap              = -2701;
    static public final short K2RecError_EngineNotFound      = -2702;
    static public final short K2RecError_FileOpen            = -2703;
    static public final short K2RecError_FileRead            = -2704;
    static public final short K2RecError_FileWrite           = -2705;
    static public final short K2RecError_FileNotFound        = -2706;
    static public final short K2RecError_FailedI18N          = -2707;
    static public final short K2RecError_NoVdkSession        = -2708;
    /**
     * This name says warning, yet its value is negative, like K2RecWarning_NoIndexesAvailable at
     * -2729. A sign test therefore groups these two with the recommender errors, while
     * K2RecWarning_EmptyIndex at 2775 is positive.
     */
    static public final short K2RecWarning_FileNotFound      = -2710;
    static public final short K2RecError_InvalidParameters   = -2720;
    static public final short K2RecError_IndexNotFound       = -2721;
    static public final short K2RecError_EntityNotFound      = -2722;
    static public final short K2RecError_NoUserOrQuerySpecified = -2723;
    static public final short K2RecError_InvalidDocKeySpecified = -2724;
    static public final short K2RecError_NoQueryOrDocKeySpecified = -2725;
    static public final short K2RecError_InvalidUserIdSpecified  = -2726;
    static public final short K2RecError_DocRecNotAvailable   = -2727;   /* rec not available for a doc */
    static public final short K2RecError_UserRecNotAvailable  = -2728;
    static public final short K2RecWarning_NoIndexesAvailable = -2729;
    /**
     * K2RecTrError at -2740 heads the recording sub-block, and its codes count down to -2746. The
     * matching status values are positive, 2770 to 2774.
     */
    static public final short K2RecTrError                    = -2740;
    static public final short K2RecTrError_RecordingInactive  = -2741;
    static public final short K2RecTrError_ForwardFail        = -2742;
    static public final short K2RecTrError_UnableToConvertCharMaps = -2743;
    static public final short K2RecTrError_SessionAlreadyTerminated = -2744;
    static public final short K2RecTrError_SessionProfileNotFound = -2745;
    static public final short K2RecTrError_NoSessionProfiles   = -2746;  
    /**
     * The recording statuses are positive, so a caller that treats only negative values as
     * failures passes over them. The recommender codes from -2700 to -2746 stay negative.
     */
    static public final short K2RecTrStatus_RecordingSuspended = 2770;  
    static public final short K2RecTrStatus_RecordingResumed  = 2771;
    static public final short K2RecTrStatus_RecordingActive   = 2772;   /* Recording is enabled */
    static public final short K2RecTrStatus_RecordingReset    = 2773;   /* Recording Reset signaled */
    static public final short K2RecTrStatus_TransactionSkipped = 2774;  /* Transaction was not recorded */ 
    static public final short K2RecWarning_EmptyIndex          = 2775;   /* Specified Index is empty */

    /* Error Message for Assist APIs */
    static public final short K2AssistError_CharsetIncompatible = -3000;  /* Supplied character set cannot be used
                                                    * with the knowledge base selected from a collection
                                                    */
    static public final short K2AssistError_VDKSearchFailed    = -3001;  /* Underlying VDK search failed */
    /**
     * The Assist codes occupy -3000 to -3003.
     */
    static public final short K2AssistError_NotSupported      = -3002;  /* Assist Feature not enabled */
    static public final short K2AssistError_MixedCharset      = -3003;  /*if multiple collections with different
                                                     * charsets are merged */


    /* BEGIN Error Message for Secure Webssearch */
    /* Repository Manager and Global Error Values */
    static public final short K2SecError_FailedI18NInit              = -4000;
    /**
     * The secure codes are split into sub-ranges: K2SecError_ from -4000 to -4091, K2SecLMNTError_
     * from -4200, K2SecLMUXError_ from -4250, K2SecLMLDAPError_ from -4275, K2SecPSMDMError_ from
     * -4300, and K2SecPSMLDAPError_ at -4400. No constant here uses -4002, -4003, -4013 or -4025.
     */
    static public final short K2SecError_FailedUserAdd               = -4001;
    static public final short K2SecError_RepositoryNotFound            = -4004;
    /* These are common error codes to LNM/PSM Plugins. */
    static public final short K2SecError_EmptyUserID                   = -4005;
    static public final short K2SecError_NoCollectionSecurity          = -4006;
    static public final short K2SecError_NoUserCollectionSecurity      = -4007;
    static public final short K2SecError_FailedToDecrypt               = -4008;
    static public final short K2SecError_NoLocksAvailable              = -4009;
    static public final short K2SecError_CacheElementNotFound          = -4010;    
    /* PSM Plugin specific common error codes. */
    static public final short K2SecError_PSMNoCollectionSecurity       = -4011;
    static public final short K2SecError_InvalidParameter              = -4012;
    static public final short K2SecError_NotImplemented                = -4014;
    static public final short K2SecError_NoCacheAvailable              = -4015;
    static public final short K2SecError_InvalidTicket                 = -4016;
    /* Global Exception error codes. */
    static public final short K2SecError_LNMException                  = -4017;
    static public final short K2SecError_PSMException                  = -4018;
    static public final short K2SecError_CollectionAccessException     = -4019;
    static public final short K2SecError_InvalidInifile                = -4020;
    static public final short K2SecError_InvalidInifileSecureSection   = -4021;
    static public final short K2SecError_InvalidInifileLoginSection    = -4022;
    static public final short K2SecError_InvalidInifilePersistentSection = -4023;
    static public final short K2SecError_InvalidLNMDrvNew              = -4024;
    static public final short K2SecError_InvalidLNMSessionNew          = -4026;
    static public final short K2SecError_InvalidLNMSessionGetInfo      = -4027; 
    static public final short K2SecError_InvalidLNMAuthenticate        = -4028; 
    static public final short K2SecError_InvalidLNMAccessNew           = -4029; 
    static public final short K2SecError_InvalidLNMAccessFree          = -4030; 
    static public final short K2SecError_InvalidLNMAccessGetInfo       = -4031; 
    static public final short K2SecError_InvalidLNMAccessRecv          = -4032; 
    static public final short K2SecError_InvalidPSMDrvNew              = -4033;
    static public final short K2SecError_InvalidPSMSessionNew          = -4034;
    static public final short K2SecError_InvalidPSMSessionGetInfo      = -4035;
    static public final short K2SecError_InvalidPSMUserLogin           = -4036;
    static public final short K2SecError_InvalidPSMUserLogout          = -4037;
    static public final short K2SecError_InvalidPSMRepositoryGetInfo   = -4038;
    static public final short K2SecError_InvalidPSMCredentialSetInfo   = -4039;
    static public final short K2SecError_InvalidPSMCredentialDelInfo   = -4040;
    static public final short K2SecError_InvalidPSMCredentialGetInfo   = -4041;
    static public final short K2SecError_InvalidPSMWebCredentialSetInfo = -4042;
    static public final short K2SecError_InvalidPSMWebCredentialDelInfo = -4043;
    static public final short K2SecError_InvalidPSMWebCredentialGetInfo = -4044;
    static public final short K2SecError_InvalidPSMCollectionGetInfo = -4045;
    static public final short K2SecError_InvalidPSMCollectionAccessGetInfo = -4046;
    static public final short K2SecError_InvalidPSMAdminUserAdd          = -4047;
    static public final short K2SecError_InvalidPSMAdminUserDel          = -4048;
    static public final short K2SecError_InvalidPSMAdminCollectionListInfo = -4049;
    static public final short K2SecError_InvalidPSMAdminCollectionGetInfo = -4050;
    static public final short K2SecError_InvalidPSMAdminCollectionSetInfo = -4051;
    static public final short K2SecError_InvalidPSMAdminCollectionDelInfo = -4052;
    static public final short K2SecError_InvalidPSMAdminCollectionUpdateInfo = -4053;
    static public final short K2SecError_InvalidPSMAdminSetInfo          = -4054;
    static public final short K2SecError_InvalidPSMAdminDelInfo          = -4055;
    static public final short K2SecError_InvalidPSMAdminGetInfo          = -4056;
    static public final short K2SecError_InvalidPSMAdminService          = -4057;
    static public final short K2SecError_InvalidPSMAdminCheckInfo        = -4058;
    /* Exceptions converted to corresponding error codes. */
    static public final short K2SecError_ExceptionLNMSessionGetInfo      = -4059; 
    static public final short K2SecError_ExceptionLNMAuthenticate        = -4060; 
    static public final short K2SecError_ExceptionLNMAccessNew           = -4061; 
    static public final short K2SecError_ExceptionLNMAccessFree          = -4062; 
    static public final short K2SecError_ExceptionLNMAccessGetInfo       = -4063; 
    static public final short K2SecError_ExceptionLNMAccessRecv          = -4064; 
    static public final short K2SecError_ExceptionPSMUserLogin           = -4065;
    static public final short K2SecError_ExceptionPSMUserLogout          = -4066;
    static public final short K2SecError_ExceptionPSMRepositoryGetInfo   = -4067;
    static public final short K2SecError_ExceptionPSMCredentialSetInfo   = -4068;
    static public final short K2SecError_ExceptionPSMCredentialDelInfo   = -4069;
    static public final short K2SecError_ExceptionPSMCredentialGetInfo   = -4070;
    static public final short K2SecError_ExceptionPSMWebCredentialSetInfo = -4071;
    static public final short K2SecError_ExceptionPSMWebCredentialDelInfo = -4072;
    static public final short K2SecError_ExceptionPSMWebCredentialGetInfo = -4073;
    static public final short K2SecError_ExceptionPSMCollectionGetInfo = -4074;
    static public final short K2SecError_ExceptionPSMCollectionAccessGetInfo = -4075;
    static public final short K2SecError_ExceptionPSMAdminUserAdd          = -4076;
    static public final short K2SecError_ExceptionPSMAdminUserDel          = -4077;
    static public final short K2SecError_ExceptionPSMAdminCollectionListInfo = -4078;
    static public final short K2SecError_ExceptionPSMAdminCollectionGetInfo = -4079;
    static public final short K2SecError_ExceptionPSMAdminCollectionSetInfo = -4080;
    static public final short K2SecError_ExceptionPSMAdminCollectionDelInfo = -4081;
    static public final short K2SecError_ExceptionPSMAdminCollectionUpdateInfo = -4082;
    static public final short K2SecError_ExceptionPSMAdminSetInfo          = -4083;
    static public final short K2SecError_ExceptionPSMAdminDelInfo          = -4084;
    static public final short K2SecError_ExceptionPSMAdminGetInfo          = -4085;
    static public final short K2SecError_ExceptionPSMAdminService          = -4086;
    static public final short K2SecError_ExceptionPSMSessionGetInfo               = -4087;
    static public final short K2SecError_ExceptionUserGroupGetInfo               = -4088;
    static public final short K2SecError_ExceptionPSMAdminCheckInfo       = -4089;

    static public final short K2SecError_EmptyAccessNewSession   = -4090;
    
    static public final short K2SecError_AdminCannotDeleteSelf	= -4091;  

    /**
     * The LMNT codes run from -4200 to -4221 with no gaps.
     */
    static public final short K2SecLMNTError_FailedSetPrivilege             = -4200;
    static public final short K2SecLMNTError_FailedOpenPolicy				= -4201;
    static public final short K2SecLMNTError_InvalidType             		= -4202;
    static public final short K2SecLMNTError_DomainNotDefined   	        = -4203;
    static public final short K2SecLMNTError_ServerNotDefined               = -4204;
    static public final short K2SecLMNTError_ServerAccessDenied             = -4205;
    static public final short K2SecLMNTError_InvalidServer             	    = -4206;
    static public final short K2SecLMNTError_FailedGroupAccess           	= -4207;
    static public final short K2SecLMNTError_FailedUserAccess             	= -4208;
    static public final short K2SecLMNTError_FailedDomainAccess			  	= -4209;
    static public final short K2SecLMNTError_CouldntLoadSymbol				= -4210;
    static public final short K2SecLMNTError_EntryPointFailed				= -4211;
        static public final short K2SecLMNTError_PackageInitFailed			= -4212;
    static public final short K2SecLMNTError_PackageAccessFailed			= -4213;
    static public final short K2SecLMNTError_FailedNetGetDCName             = -4214;
    static public final short K2SecLMNTError_FailedLsaLookupName            = -4215;
    static public final short K2SecLMNTError_FailedNetUserGetInfo           = -4216;
    static public final short K2SecLMNTError_FailedLSAOpenPolicy            = -4217;
    static public final short K2SecLMNTError_FailedLsaEnumerateTrustedDomains= -4218;
    static public final short K2SecLMNTError_FailedPolicyViewLocalInformation= -4219;
    static public final short K2SecLMNTError_FailedLsaQueryInformationPolicy= -4220;
    static public final short K2SecLMNTError_DuplicateDomain               = -4221;


    /**
     * The LMUX codes run from -4250 to -4253, and the LDAP codes start right after at -4275.
     */
    static public final short K2SecLMUXError_Failedgetpwnam             = -4250;
    static public final short K2SecLMUXError_Failedgetspnam             = -4251;
    static public final short K2SecLMUXError_Failedgetgrnam				= -4252;
    static public final short K2SecLMUXError_FailedGetGroupCount		= -4253;

    
    static public final short K2SecLMLDAPError_ConnectionFailed            = -4275;
    static public final short K2SecLMLDAPError_TransmitError            = -4276;
    static public final short K2SecLMLDAPError_VersionError            = -4277;
    static public final short K2SecLMLDAPError_ServerError             = -4278;
    static public final short K2SecLMLDAPError_Timeout            = -4279;

    /**
     * The PSMDM codes run from -4300 to -4309.
     */
    static public final short K2SecPSMDMError_InvalidFileOpen           = -4300;
    static public final short K2SecPSMDMError_InvalidFileSeek           = -4301;
    static public final short K2SecPSMDMError_InvalidFileRead           = -4302;
    static public final short K2SecPSMDMError_InvalidFileWrite          = -4303;
    static public final short K2SecPSMDMError_InvalidFileFormat         = -4304;
    static public final short K2SecPSMDMError_CStoreNotFound            = -4305;
    static public final short K2SecPSMDMError_InvalidFileLock           = -4306;
    static public final short K2SecPSMDMError_InvalidDefaultAdmin       = -4307;
    static public final short K2SecPSMDMError_InvalidAdminAccess        = -4308;
    static public final short K2SecPSMDMError_CStoreCorrupt     		= -4309;

    static public final short K2SecPSMLDAPError_InvalidUser         	= -4400;

    /* END Error Message for Secure Webssearch */
    
   // errors for vpi
   static public final short VPIError_QueryParseMissingOperand = -2500;
   static public final short VPIError_QueryParseMissingOperator = -2501;
   static public final short VPIError_QueryParseMissingCloseBracket = -2502;
   static public final short VPIError_QueryParseMissingCloseQuotes = -2503;
   static public final short VPIError_QueryParseInvalidOperator = -2504;
   static public final short VPIError_QueryParseBadlyFormedQuery = -2505;

   /**
    * After the query-parse group the VPI codes restart at -2510 and count down one at a time to
    * -2560.
    */
   static public final short VPIError_MismatchedVdkSession = -2510;
   static public final short VPIError_MismatchedVdkCollection = -2511;
   static public final short VPIError_MismatchedTaxonomyElement = -2512;
   static public final short VPIError_PreviouslyAddedTaxonomyElement = -2513;
   static public final short VPIError_PreviouslyUsedTaxonomyElement = -2514;
   static public final short VPIError_NoCollectionAssociation = -2515;
   static public final short VPIError_TooManyArgumentsSpecified = -2516;
   static public final short VPIError_IncompatibleBinaryTaxPartition = -2517;
   static public final short VPIError_FailedToCreateNewPIDirectory = -2518;
   static public final short VPIError_FailedToOpenPIDirectory = -2519;
   static public final short VPIError_XMLParserCouldNotOpenFile = -2520;
   static public final short VPIError_XMLParserError = -2521;
   static public final short VPIError_ObjectAlreadyExists = -2522;
   static public final short VPIError_ObjectDoesNotExist = -2523;
   static public final short VPIError_CouldNotFindCatId = -2524;
   static public final short VPIError_CouldNotFindCatByEnum = -2525;
   static public final short VPIError_CouldNotFindBucketSet = -2526;
   static public final short VPIError_CouldNotFindTaxonomy = -2527;
   static public final short VPIError_CouldNotFindTaxDef = -2528;
   static public final short VPIError_CouldNotFindPI = -2529;
   static public final short VPIError_BucketSetAlreadyExists = -2530;
   static public final short VPIError_TaxonomyAlreadyExists = -2531;
   static public final short VPIError_PIAlreadyExists = -2532;
   static public final short VPIError_CouldNotOpenFile = -2533;
   static public final short VPIError_CouldNotCreateFile = -2534;
   static public final short VPIError_FileNameNotSpecified = -2535;
   static public final short VPIError_FileIOError = -2536;
   static public final short VPIError_NodeCannotBeDeleted = -2537;
   static public final short VPIError_InvalidBucketSet = -2538;
   static public final short VPIError_InvalidOutlineFile = -2539;
   static public final short VPIError_APICallNotSupported = -2540;
   static public final short VPIError_PopulationCancelledByCallBack = -2541;
   static public final short VPIError_MissingExpectedXMLTag = -2542;
   static public final short VPIError_FoundUnexpectedXMLTag = -2543;
   static public final short VPIError_PartitionMissing = -2544;
   static public final short VPIError_InvalidTopicSetDef = -2545;
   static public final short VPIError_InvalidDocumentKey = -2546;
   static public final short VPIError_CouldNotDeletePartition = -2547;
   static public final short VPIError_InvalidXMLExportStartNode = -2548;
   static public final short VPIError_PIDefTagMissingFromOutline = -2549;
   static public final short VPIError_InvalidXMLFieldParameter = -2550;
   static public final short VPIError_CannotOpenBucketSet = -2551;
   static public final short VPIError_CannotDeleteOpenTax = -2552;
   static public final short VPIError_PIFormatIsNotCompatible = -2553;
   static public final short VPIError_PITagMissingFromControlFile = -2554;
   static public final short VPIError_IncompatiblePILocale = -2555;
   static public final short VPIError_CategoryOutOfScope = -2556;
   static public final short VPIError_DefaultValueNotSpecified = -2557;
   static public final short VPIError_InvalidPIAlias = -2558;
   static public final short VPIError_CategoryIdCannotBeChanged = -2559;
   static public final short VPIError_CannotMoveElementWithinSubtree = -2560;
   // Index Service
   // 23000 - 23200
   // ini errors
   static public final short K2S_IniErr                      = -23000;
   /**
    * The ini codes count down from K2S_IniErr at -23000 to K2S_IniErr_MaxNumDocsPerHost at -23063.
    * That is one step above K2S_JobErr at -23064, so the next ini value in sequence is already
    * taken.
    */
   static public final short K2S_IniErr_Start                = -23001;
   static public final short K2S_IniErr_Domain               = -23002;
   static public final short K2S_IniErr_Sched                = -23003;
   static public final short K2S_IniErr_JobName              = -23004;
   static public final short K2S_IniErr_GatewayType          = -23005;
   static public final short K2S_IniErr_Nocache              = -23006;
   static public final short K2S_IniErr_RefreshTime          = -23007;
   static public final short K2S_IniErr_LogLevel             = -23008;
   static public final short K2S_IniErr_Indexers             = -23009;
   static public final short K2S_IniErr_Crawlers             = -23010;
   static public final short K2S_IniErr_HostArray            = -23011;
   static public final short K2S_IniErr_Open                 = -23012;
   static public final short K2S_IniErr_Create               = -23013;
   static public final short K2S_IniErr_Heap                 = -23014;
   static public final short K2S_IniErr_Copy                 = -23015;
   static public final short K2S_IniErr_Key                  = -23016;
   static public final short K2S_IniErr_NoSect               = -23017;
   static public final short K2S_IniErr_NoPair               = -23018;
   static public final short K2S_IniErr_Memory               = -23019;
   static public final short K2S_IniErr_IniFormat            = -23020;
   static public final short K2S_IniErr_AuthFormat           = -23021;
   static public final short K2S_IniErr_MetaFormat           = -23022;
   static public final short K2S_IniErr_MapFormat            = -23023;
   static public final short K2S_IniErr_PrexFormat           = -23024;
   static public final short K2S_IniErr_MimeFormat           = -23025;
   static public final short K2S_IniErr_IniNoFile            = -23026;
   static public final short K2S_IniErr_AuthNoFile           = -23027;
   static public final short K2S_IniErr_MetaNoFile           = -23028;
   static public final short K2S_IniErr_MapNoFile            = -23029;
   static public final short K2S_IniErr_PrexNoFile           = -23030;
   static public final short K2S_IniErr_MimeNoFile           = -23031;
   static public final short K2S_IniErr_ProcessbifNoFile     = -23032;
   static public final short K2S_IniErr_CookieNoFile         = -23033;
   static public final short K2S_IniErr_RuleNoFile           = -23034;
   static public final short K2S_IniErr_IniSyntax            = -23035;
   static public final short K2S_IniErr_AuthSyntax           = -23036;
   static public final short K2S_IniErr_MetaSyntax           = -23037;
   static public final short K2S_IniErr_MapSyntax            = -23038;
   static public final short K2S_IniErr_PrexSyntax           = -23039;
   static public final short K2S_IniErr_MimeSyntax           = -23040;
   static public final short K2S_IniErr_RouterType           = -23041;
   static public final short K2S_IniErr_Lmd                  = -23042;
   static public final short K2S_IniErr_RuleSyntax           = -23043;    // rule error
   static public final short K2S_IniErr_MinDocSize           = -23044;   
   static public final short K2S_IniErr_MaxDocSize           = -23045;
   static public final short K2S_IniErr_Jumps                = -23046;
   static public final short K2S_IniErr_PathLen              = -23047;
   static public final short K2S_IniErr_PortNum              = -23048;
   static public final short K2S_IniErr_TimeOut              = -23049;
   static public final short K2S_IniErr_Retry                = -23050;
   static public final short K2S_IniErr_Delay                = -23051;
   static public final short K2S_IniErr_MaxNumDocs           = -23052;
   static public final short K2S_IniErr_Year                 = -23053;
   static public final short K2S_IniErr_Month                = -23054;
   static public final short K2S_IniErr_Day                  = -23055;
   static public final short K2S_IniErr_Hour                 = -23056;
   static public final short K2S_IniErr_Minute               = -23057;
   static public final short K2S_IniErr_Repeat               = -23058;
   static public final short K2S_IniErr_BadJobName           = -23059;  // not OBJECTNAME format
   static public final short K2S_IniErr_DupSect              = -23060;
   static public final short K2S_IniErr_MissingSect          = -23061;
   static public final short K2S_IniErr_InvalidBool          = -23062;
   static public final short K2S_IniErr_MaxNumDocsPerHost     = -23063;


    // Job errors should be lower than K2S_JobErr
    // and higher than 23200
   static public final short K2S_JobErr                      = -23064;
   /**
    * The job codes in use run from -23065 to -23091, each one below K2S_JobErr at -23064. The next
    * value down, -23092, is already K2S_SvrErr, so a new job code cannot simply take the next
    * number.
    */
   static public final short K2S_JobErr_Send                 = -23065;
   static public final short K2S_JobErr_Stop                 = -23066;
   static public final short K2S_JobErr_Pause                = -23067;
   static public final short K2S_JobErr_Start                = -23068;
   static public final short K2S_JobErr_Resume               = -23069;
   static public final short K2S_JobErr_Delete               = -23070;
   static public final short K2S_JobErr_Purge                = -23071;
   static public final short K2S_JobErr_JobId                = -23072;
   static public final short K2S_JobErr_Modify               = -23073;
   static public final short K2S_JobErr_Create               = -23074;
   static public final short K2S_JobErr_Exist                = -23075;
   static public final short K2S_JobErr_MissCrawler          = -23076;
   static public final short K2S_JobErr_MissIndexer          = -23077;
   static public final short K2S_JobErr_OpenFile             = -23078;
   static public final short K2S_JobErr_Invalid              = -23079;
   static public final short K2S_JobErr_SubmitKeys           = -23080;
   static public final short K2S_JobErr_SubmitDoc            = -23081;
   static public final short K2S_JobErr_SubmitBif            = -23082;
   static public final short K2S_JobErr_DocRouterRules       = -23083;
   static public final short K2S_JobErr_NoCrawler            = -23084;
   static public final short K2S_JobErr_NoIndexer            = -23085;
   static public final short K2S_JobErr_ShutDown             = -23086;
   static public final short K2S_JobErr_CreateIni            = -23087;
   static public final short K2S_JobErr_State                = -23088;
   static public final short K2S_JobErr_Abort                = -23089;   // if remote crawler not able to abort job
   static public final short K2S_JobErr_NoCollCreateJob      = -23090;		
   static public final short K2S_JobErr_SendJobCrwlIndx      = -23091;		

    
    // Server errors should be lower than K2S_SvrErr
    // and Higher than 23400
   static public final short K2S_SvrErr                      = -23092;
   /**
    * The server codes count down from K2S_SvrErr at -23092, and the last one listed is
    * K2S_SvrErr_DiskSpace at -23113. That value is also the largest magnitude in this file and
    * still well inside the short range.
    */
   static public final short K2S_SvrErr_Memory               = -23093;
   static public final short K2S_SvrErr_Heap                 = -23094;
   static public final short K2S_SvrErr_State                = -23095;
   static public final short K2S_SvrErr_ArgErr               = -23096;
   static public final short K2S_SvrErr_NoJob                = -23097;
   static public final short K2S_SvrErr_NoIndexer            = -23098;   // server not configured for indexing
   static public final short K2S_SvrErr_NoCrawler            = -23099;   // server not configured for crawling
   static public final short K2S_SvrErr_IO                   = -23100;
   static public final short K2S_SvrErr_InvalidSubmitSize    = -23101;
   static public final short K2S_SvrErr_InvalidThreadCount    = -23102;
   static public final short K2S_SvrErr_GatewaySetupFail     = -23103;  // usually due to invalid gateway
   static public final short K2S_SvrErr_ServerAlreadyConfiged= -23104;  // set domain name to modify server
   static public final short K2S_SvrErr_AttachedToColl       = -23105;  // server attached to collection cannot modify type
   static public final short K2S_SvrErr_CollCreate           = -23106;   // collection create error
   static public final short K2S_SvrErr_IndxDatatype         = -23107;   // Indexing gateway does not support datatype
   static public final short K2S_SvrErr_CrwlNotGateway=		 -23108;   // Crawler not configured for gateway
   static public final short K2S_SvrErr_CrwlDatatype  =		 -23109;   // Crawler not configured for datatype
   static public final short K2S_SvrErr_KeyNotFound   =		 -23110;   // key not found 
   static public final short K2S_IniErr_ModifyAttribute =	 -23111;
   static public final short K2S_JobErr_InvalidRegExp   = -23112;
   static public final short K2S_SvrErr_DiskSpace   = -23113;
   
   
    // ODK errors
    static public final short OdkErrInvalidKBPath                    = -19500;
    /**
     * The ODK codes count down from OdkErrInvalidKBPath at -19500. No name here uses -19501,
     * -19504, -19507, -19516 or -19517.
     */
    static public final short OdkErrInvalidPIPath                    = -19502;
    static public final short OdkErrInvalidCollectionPath            = -19503;
    static public final short OdkErrInvalidVdkSession                = -19505;
    static public final short OdkErrInvalidBIF                       = -19506;
    static public final short OdkErrOpenFail                         = -19508;
    static public final short OdkErrCreateDirFail                    = -19509;
    static public final short OdkErrCloseFail                        = -19510;
    // -19511 for OdkErrInconsistLocaleCharset
    static public final short OdkErrInconsistLocaleCharset           = -19511;
    static public final short OdkErrNotImplemented                   = -19512;
    static public final short OdkErrNullParameter                    = -19513;
    static public final short OdkErrInvalidVdkHandle                 = -19514;
    static public final short OdkErrInvalidFilePath                  = -19515;
    static public final short OdkErrInvalidVdkFields                 = -19518;
    static public final short OdkErrInvalidQueryParser               = -19519;
    static public final short OdkErrCollNotInSession                 = -19520;
    static public final short OdkErrLockWarnObjectModified           = -19521;
    static public final short OdkErrLockNotInitialized               = -19522;
    static public final short OdkErrNoCollection                     = -19523;
    static public final short OdkErrNoSpanword                       = -19524;
    static public final short OdkErrCreateSpanword                   = -19525;
    static public final short OdkErrLicenseError                     = -19526;
    static public final short OdkErrLicenseInvalid                   = -19527;
    static public final short OdkErrLicenseExpired                   = -19528;

    // PI Related
    static public final short OdkErrPiInvalidHandle                  = -19550;
    static public final short OdkErrPiGetInfoFail                    = -19551;
    static public final short OdkErrPiInUse                          = -19552;
    static public final short OdkErrPiPopulateFail                   = -19553;
    static public final short OdkErrPiSearchNewFail                  = -19554;
    static public final short OdkErrPiBrowseFail                     = -19555;
    static public final short OdkErrPiSearchInvalidHandle            = -19556;
    static public final short OdkErrPiCollNotExist                   = -19557;
    // -19558 for OdkErrPiTaxDefNotExist
    static public final short OdkErrPiTaxDefNotExist                 = -19558;
    static public final short OdkErrPiTopicSetAddFail                = -19559;
    static public final short OdkErrPiTopicSetRemoveFail             = -19560;
    static public final short OdkErrPiVdkFieldAddFail                = -19561;
    static public final short OdkErrPiVdkFieldRemoveFail             = -19562;
    static public final short OdkErrPiPurgeFail                      = -19563;
	static public final short OdkErrPiSearchSortFail                 = -19564;
	static public final short OdkErrPiSearchGetInfoFail              = -19565;
	static public final short OdkErrPiDocReadBatchFail               = -19566; 
	// Taxonomy Related
    static public final short OdkErrTaxInvalidHandle                 = -19570;
    static public final short OdkErrTaxCatInvalidHandle              = -19571;
    static public final short OdkErrTaxCatInvalidID                  = -19572;
    static public final short OdkErrTaxInvalidPropertyName           = -19573;
    static public final short OdkErrTaxCatNotFound                   = -19574;
    static public final short OdkErrTaxCatNewFail                    = -19575;
    static public final short OdkErrTaxCatDeleteFail                 = -19576;
    static public final short OdkErrTaxCatGetChildrenFail            = -19577;
    static public final short OdkErrTaxCatGetParentsFail             = -19578;
    static public final short OdkErrTaxGetPropertyFail               = -19579;
    static public final short OdkErrTaxSetPropertyFail               = -19580;
    static public final short OdkErrTaxImportFail                    = -19581;
    static public final short OdkErrTaxExportFail                    = -19582;
    static public final short OdkErrTaxSaveFail                      = -19583;
    static public final short OdkErrTaxDeleteFail                    = -19584;
    static public final short OdkErrTaxExists                        = -19585;
    static public final short OdkErrTaxPropertyReadOnly              = -19586;
    static public final short OdkErrTaxGetInfoFail                   = -19587;
    static public final short OdkErrTaxCatMoveFail                   = -19588;
    static public final short OdkErrTaxCatFindFail                   = -19589;
    static public final short OdkErrTaxCatIDExists                   = -19590;
    static public final short OdkErrTaxCatCreateTopicFromCWFail       = -19591;
    // Bucket Set Related
    static public final short OdkErrPiBucketSetInvalidHandle         = -19592;
    static public final short OdkErrPiBucketSetInUse                 = -19593;
    static public final short OdkErrPiBucketSetNotExist              = -19594;
    static public final short OdkErrPiBucketSetDeleteFail            = -19595;
	static public final short OdkErrPiBucketSetGetInfoFail           = -19596;
	static public final short OdkErrPiBucketSetSetInfoFail           = -19597;
	static public final short OdkErrPiKTreeNotExist                  = -19598;
	//TSet Related
    static public final short OdkErrTaxRefCatNotAllowed              = -19599;
	/**
	 * Listed with the topic-set codes near -19600, but its value, -19750, lies beyond the
	 * taxonomy-matching codes, which end at -19710.
	 */
	static public final short OdkErrTaxCatHasNoConceptWords                  = -19750;
	static public final short OdkErrTpsetInvalidHandle               = -19600;
    static public final short OdkErrTpsetInvalidPath                 = -19602;
    static public final short OdkErrTpsetOpenOtl                     = -19603;
    static public final short OdkErrTpsetImportOtl                   = -19604;
    static public final short OdkErrTpsetExportOtl                   = -19605;
    static public final short OdkErrTpsetOpenFail                    = -19606;
    static public final short OdkErrTpsetSaveFail                    = -19607;
    static public final short OdkErrTpsetFull                        = -19608;
    static public final short OdkErrTpsetEncrypted                   = -19609;
    static public final short OdkErrTpsetIndexFail                   = -19610;
    static public final short OdkErrTpsetInvalidQueryText            = -19611;
    static public final short OdkErrTpsetTpcInvalidHandle        	 = -19612;
    static public final short OdkErrTpsetTpcInvalidName            	 = -19613;
    static public final short OdkErrTpsetTpcCreateFail            	 = -19614;
    static public final short OdkErrTpsetTpcDeleteFail               = -19615;
    static public final short OdkErrTpsetTpcFindFail         		 = -19616;
	static public final short OdkErrTpsetCloseExKBFlagOff            = -19617;
    static public final short OdkErrTpsetGetEvidenceFail             = -19618;
	static public final short OdkErrTpsetResetFail                   = -19619;
	static public final short OdkErrTpsetEncryptFail         		 = -19620;
    static public final short OdkErrTpsetExtraKbOpen                 = -19621;
    static public final short OdkErrTpsetPathTooLong                 = -19623;
    static public final short OdkErrTpsetEditNotCommitted            = -19624;
    static public final short OdkErrTpsetPurgeFail                   = -19625;
    static public final short OdkErrVqlParseFail                     = -19626;
    /**
     * Each OdkWarn code reuses the magnitude of an error with the opposite sign. 19650 pairs with
     * OdkErrLrcException at -19650, 19651 with OdkErrLrcStopProgress at -19651, and 19652 with
     * OdkErrLrcCatRootMismatch at -19652. Only the sign tells them apart, so taking Math.abs of a
     * code before matching would merge each pair.
     */
    static public final short OdkWarnLrcStopProgress		         =  19650;
    static public final short OdkWarnLrcNotAllTopicsCreated		     =  19651;
    static public final short OdkWarnVdkvgwkeywordsZone		         =  19652;
    /**
     * The LRC errors run from -19650 to -19669 and overlap the OdkWarn codes above only in
     * magnitude.
     */
    static public final short OdkErrLrcException		             = -19650;
    static public final short OdkErrLrcStopProgress		             = -19651;
    static public final short OdkErrLrcCatRootMismatch               = -19652;
    static public final short OdkErrLrcInvalidHandle                 = -19653;
    static public final short OdkErrLrcStpFile                       = -19654;
    static public final short OdkErrLrcInvalidDataPath               = -19655;
    static public final short OdkErrLrcCreateData                    = -19656;
    static public final short OdkErrLrcReadData                      = -19657;
    static public final short OdkErrLrcSubSampleData                 = -19658;
    static public final short OdkErrLrcRelevance                     = -19659;
    static public final short OdkErrLrcRootOrUnused                  = -19660;
    static public final short OdkErrLrcMultiTax                      = -19661;
    static public final short OdkErrLrcNoPositive                    = -19662;
    static public final short OdkErrLrcNoPositiveSelected            = -19663;
    static public final short OdkErrLrcNoNegative                    = -19664;	
    static public final short OdkErrLrcNoEvidence                    = -19665;
    static public final short OdkErrLrcCreateTopic                   = -19666;
    static public final short OdkErrLrcNoPositiveDocKey              = -19667;
    static public final short OdkErrLrcNoNegativeDocKey              = -19668;
    static public final short OdkErrLrcAmbiguousCategory             = -19669;
    // Taxonomy Matching Status
    static public final short OdkWarnTmStopProgress                  =  19700;
    /**
     * This has the same magnitude as OdkWarnTmStopProgress, 19700, just above. The negative sign
     * alone makes this one the error.
     */
    static public final short OdkErrTmInvalidHandle                  = -19700;
    static public final short OdkErrTmWorkPath                  	 = -19701;
    static public final short OdkErrTmCacheData                  	 = -19702;
    static public final short OdkErrTmHome                           = -19703;
    static public final short OdkErrTmStpFile                        = -19704;
    static public final short OdkErrTmDocNum                         = -19705;
    static public final short OdkErrTmInvalidDocId                   = -19706;
    static public final short OdkErrTmNoNounOrNP                     = -19707;
    static public final short OdkErrTmWordNetLabelingNotAvailable    = -19708;
    static public final short OdkErrTmWordNet                        = -19709;
    static public final short OdkErrTmNoConceptFound                 = -19710;
    
	
	/**
	 * The indexer codes divide -5001 to -5171 by prefix: K2IndErr_ from -5001, K2IdxErr_ from
	 * -5014, K2IndSvcErr_ from -5031, K2IndTaskErr_ from -5051, and K2OdkErr_ from -5100.
	 */
	static public final short K2IndErr_UserNotAuthorized                  = -5001;
	static public final short K2IndErr_UserNotOwner                       = -5002;
	static public final short K2IndErr_InfoRetrieveFromAdminFailed        = -5006;
	static public final short K2IndErr_InputReceiveFromClientFailed       = -5007;
	static public final short K2IndErr_InternalUnknownMethod              = -5010;
	static public final short K2IndErr_InternalUnexpectedError            = -5011;
	static public final short K2IndErr_UnsupportedService                 = -5012;
	// Indexer Workspace Manager Errors
	static public final short K2IdxErr_InvalidHandle                      = -5014;
	static public final short K2IdxErr_InternalHandleMgr                  = -5015;
    static public final short K2IdxErr_InternalHandleNotInited			  = -5016;
	static public final short K2IdxErr_TooManyOpenWorkSpaces                  = -5017;
	
	// Indexer Service Errors
	static public final short K2IndSvcErr_InternalError                   = -5031;
	static public final short K2IndSvcErr_NoAsyncSupport                  = -5032;
	static public final short K2IndSvcErr_FileXmitFailed                  = -5033;
	static public final short K2IndSvcErr_FileIOFailed                    = -5034;
	
	// Task Framework Errors
	static public final short K2IndTaskErr_TaskCancelled                  = -5051;
	static public final short K2IndTaskErr_InvalidTaskHandle              = -5052;
	static public final short K2IndTaskErr_InvalidStateTransition         = -5053;
	static public final short K2IndTaskErr_InvalidState                   = -5054;
	static public final short K2IndTaskErr_InFinalState                   = -5055;
	static public final short K2IndTaskErr_NotInFinalState                = -5056;
	static public final short K2IndTaskErr_PendingCancel                  = -5057;
	static public final short K2IndTaskErr_NonZeroRefCnt                  = -5058;
	static public final short K2IndTaskErr_WaiterExists			  = -5059; 
	
	// ODK ERROR CODE

	static public final short K2OdkErr_InvalidOdkInArgs            = -5100;
	static public final short K2OdkErr_InternalObjectInUse         = -5113;
	static public final short K2OdkErr_InternalCacheDirNotFound    = -5115;
	static public final short K2OdkErr_HandlesFromDifferentWS      = -5119;

	static public final short K2OdkErr_WSDataDirOpenFail           = -5120;
	static public final short K2OdkErr_WSNotFound                  = -5121;
	static public final short K2OdkErr_WSInvalidName               = -5122;
	static public final short K2OdkErr_WSFileOpenFail              = -5123;
	static public final short K2OdkErr_WSFileParseFail             = -5124;
	static public final short K2OdkErr_WSFileWriteFail             = -5126;
	static public final short K2OdkErr_WSInUse                     = -5128; 
	static public final short K2OdkErr_WSCallNotCancelable         = -5129;
	static public final short K2OdkErr_WSInternalOpenRace          = -5141;
	static public final short K2OdkErr_WSDataDirDeleteFailed       = -5142;
	static public final short K2OdkErr_WSDataDirCreateFailed       = -5143;
	static public final short K2OdkErr_WSLocaleMismatch            = -5145;
	static public final short K2OdkErr_WSAlreadyExists             = -5146;
	static public final short K2OdkErr_InvalidNameInWSFile         = -5147;

	static public final short K2OdkErr_AppDataEncodingFailed       = -5149;
	static public final short K2OdkErr_AppDataDecodingFailed       = -5150;

	static public final short K2OdkErr_TpsetOperateFileCreateFailed        = -5156;	
	static public final short K2OdkErr_CollSubmitIncompatible              = -5160;	

	// Presearch Indexing
	static public final short K2OdkErr_PIOutlineUnsupported = -5170; // Outline not supported
	static public final short K2OdkErr_UnsupportedPIReference = -5171; // Taxonomy/Topic set  not supported
	
	// VDK Error Codes
	static public final short VdkError_BadArgStruct           = -10;
	/**
	 * Each VdkError_ value repeats the K2Error_ value of the same name: both BadArgStruct codes
	 * are -10, both KBNotOpened codes are -102 and both LicenseInvalid codes are -125. A VDK
	 * return value can therefore be tested against either set. Java does not allow two names with
	 * one value as case labels in the same switch, so a switch can list the K2Error_ name or the
	 * VdkError_ name, never both. If one side changes and the other does not, the two names stop
	 * meaning the same code.
	 */
	static public final short VdkError_BadHandleType          = -11;
	static public final short VdkError_HandleNotFound         = -12;
	static public final short VdkError_MissingArgs            = -13;
	static public final short VdkError_InvalidArgs            = -14;
	static public final short VdkError_MultipleSesNew         = -16;
	static public final short VdkError_NestedService          = -17;
	static public final short VdkError_NestedFree             = -18;
	static public final short VdkError_Unsupported            = -19;  //  Internal
	/**
	 * Listed with the -1x codes but numbered among the -10x ones, between
	 * VdkError_SystemResourceLimitation at -105 and VdkError_CollExists at -107. Neighbouring
	 * lines do not show which values are free, so check the whole file before assigning a number.
	 */
	static public final short VdkError_KilledService          = -106;

	static public final short VdkError_NoMsgDb                = -20;
	static public final short VdkError_FatalError             = -21;
	static public final short VdkError_OutOfMemory            = -22;
	static public final short VdkError_DiskFull               = -23;
	static public final short VdkError_NoFileHandles          = -24;
	static public final short VdkError_InvalidDoc             = -25;
	static public final short VdkError_FileNotFound           = -26;
	static public final short VdkError_ArgTooLarge            = -27;
	static public final short VdkError_InvalidSortSpec        = -28;
	static public final short VdkError_GatewayNotAvail        = -29;
	static public final short VdkError_VersionMismatch        = -30;
	static public final short VdkError_NoInstallDir           = -100; // Generic not found
	static public final short VdkError_BufferTooSmall         = -103;
	static public final short VdkError_PathNotFound           = -104; // DOS-style
	static public final short VdkError_SystemResourceLimitation = -105;
	
	static public final short VdkError_StyleFiles             = -31;
	static public final short VdkError_Permissions            = -32;  // Needed by DIK
	static public final short VdkError_CollNotAvail           = -33;
	static public final short VdkError_CollIll                = -34;
	static public final short VdkError_CollRepair             = -36;
	static public final short VdkError_CollReadOnly           = -37;
	static public final short VdkError_CollPurge              = -38;
	static public final short VdkError_CollPathTooBig         = -39;  // Illegal path string
	static public final short VdkError_V3Legacy               = -35;  // Pre-V4
	static public final short VdkError_LocaleIncompat         = -101;
	static public final short VdkError_KBNotOpened            = -102;  

	/**
	 * -107 and -108 continue the -10x run, after VdkError_KilledService at -106.
	 */
	static public final short VdkError_CollExists             = -107;
	static public final short VdkError_TopicParse             = -108;  

	static public final short VdkError_QueryParse             = -40;
	static public final short VdkError_CharMapFailed          = -41;

	static public final short VdkError_Signature              = -50;

	static public final short VdkError_LicenseFile            = -51;
	static public final short VdkError_LicenseColl            = -52;
	static public final short VdkError_LicenseVolume          = -53;
	static public final short VdkError_LicenseAdvQuery        = -54;
	static public final short VdkError_LicenseGateway         = -55;
	static public final short VdkError_LicenseHetero          = -56;
	static public final short VdkError_LicenseDataPrep        = -57;
	static public final short VdkError_LicenseStreams         = -58;
	static public final short VdkError_LicenseTopics          = -59;
	static public final short VdkError_LicenseThes            = -60;  // Unused
	static public final short VdkError_LicenseKeyview           = -61;
	static public final short VdkError_LicenseV3Legacy          = -62;
	static public final short VdkError_LicenseMultIndex         = -63;  // Unused
	static public final short VdkError_LicenseAdvFeat           = -64;
	static public final short VdkError_LicenseSesSpawn          = -65;
	static public final short VdkError_LicenseWatchers          = -66;  // Unused
	static public final short VdkError_LicenseAcrocoll          = -67;
	static public final short VdkError_LicenseProfile           = -68;
	static public final short VdkError_LicenseProfileLatency    = -69;  // Not used
	/**
	 * The license codes resume here at -110 after -69. The values from -100 to -108 in between
	 * belong to other VdkError_ names.
	 */
	static public final short VdkError_LicensePrfCount          = -110;
	static public final short VdkError_LicenseClustering        = -111;
	static public final short VdkError_LicenseSummarization     = -112;
	static public final short VdkError_LicenseNLQP              = -113;  // Unused
	static public final short VdkError_LicenseQBE               = -114;
	static public final short VdkError_LicenseAdvSGML           = -115;  // Unused
	static public final short VdkError_LicenseZone              = -116;
	static public final short VdkError_LicenseField             = -117;
	static public final short VdkError_LicenseAccrue            = -118;  // Unused
	static public final short VdkError_LicenseProximity         = -119;
	static public final short VdkError_LicenseStem              = -120;
	static public final short VdkError_LicenseWildcard          = -121;
	static public final short VdkError_LicenseTypo              = -122;
	static public final short VdkError_LicenseOperator          = -123;  // Unused
	static public final short VdkError_LicenseInso              = -124;
	static public final short VdkError_LicenseInvalid           = -125;
	static public final short VdkError_LicenseVgw               = -126;
	static public final short VdkError_LicenseSoundex           = -127;
	static public final short VdkError_LicenseSentpara          = -128;  // Unused
	static public final short VdkError_LicenseScoreop           = -129;
	static public final short VdkError_LicenseOpmod             = -130;
	static public final short VdkError_LicenseSession           = -131;
	static public final short VdkError_LicenseSecure            = -132;  // Use this code > 8000FF60

	static public final short VdkError_InvalidUser            = -80;
	static public final short VdkError_Access                 = -81;
	static public final short VdkError_InvalidMailBox         = -82;
	static public final short VdkError_GetSchemaFailed        = -83;  // Collection
	static public final short VdkError_TimeOut                = -84;

	static public final short VdkError_HostNotAvail           = -90;
	static public final short VdkError_NotReEntrant           = -91;
	static public final short VdkError_CallDenied             = -92;

	static public final short VdkError_BadFile                = -140;
	static public final short VdkError_EmptyFile              = -141;
	static public final short VdkError_ProtectedFile	      = -142;
	static public final short VdkError_FileOpenFailed         = -145;  //Temporary code. Use corresponding -280 series code.
	static public final short VdkError_FileLocking            = -146;
	static public final short VdkError_DirCreateFailed        = -147;
	static public final short VdkError_FileRenameFailed       = -148;
	static public final short VdkError_FileWriteFailed        = -149;
	static public final short VdkError_DirOpenFailed          = -150;

	static public final short VdkError_FilterNotAvail         = -143;
	static public final short VdkError_FilterLoadFailed       = -144;
	static public final short VdkError_DocumentSkipped        = -145;
	
	static public final short VdkError_DriverException        = -199;


	// unable to load libraries / dll's
	static public final short VdkError_CouldntLoadDLL         = -200;
	static public final short VdkError_NoSuchFunction         = -201;


	// Warnings - here

	static public final short VdkWarning_CollectionDown       = 10;
	/**
	 * These warnings equal K2Warning_CollectionDown through K2Warning_SearchRestricted, 10 to 18,
	 * value for value. They are positive, so a check of the form code < 0 does not treat them as
	 * failures.
	 */
	static public final short VdkWarning_QueryComplex         = 11;
	static public final short VdkWarning_LowMemory            = 12;
	static public final short VdkWarning_CollectionReadOnly   = 13;
	static public final short VdkWarning_DriverNotFound       = 14;
	static public final short VdkWarning_LargeToken           = 15;
	static public final short VdkWarning_ArgTooLarge          = 16;  // Non-fatal
	static public final short VdkWarning_DataSrcNotAvail      = 17;
	static public final short VdkWarning_SearchRestricted     = 18;


	/**
	 * The profile errors run from -410 to -422. The positive VdkPrfMsg values below share their
	 * first three magnitudes.
	 */
	static public final short VdkPrfErrMemory                 = -410; 
	static public final short VdkPrfErrCreate                 = -411;
	static public final short VdkPrfErrExecCreate             = -412;
	static public final short VdkPrfErrDocSource              = -413;
	static public final short VdkPrfErrParser                 = -414;
	static public final short VdkPrfErrThroughput             = -415;
	static public final short VdkPrfErrDocSpec                = -416;
	static public final short VdkPrfErrQuerySyntax            = -417;
	static public final short VdkPrfErrMaxProfiles            = -418;
	static public final short VdkPrfErrQueryDefinition		  = -419;
	static public final short VdkPrfErrPersistStore			  = -420;
	static public final short VdkPrfErrPersistLoad			  = -421;
	static public final short VdkPrfErrDocAccessDenied		  = -422;
	/**
	 * These message codes, 410 to 412, mirror VdkPrfErrMemory, VdkPrfErrCreate and
	 * VdkPrfErrExecCreate at -410 to -412. They are distinguished from those errors only by sign.
	 */
	static public final short VdkPrfMsgZoneSyntax			  = 410;
	static public final short VdkPrfMsgBadTopicName			  = 411;
	static public final short VdkPrfMsgBadTopicDef			  = 412;

	

	
}
