package com.seltenix.administration.util;

/**
 * This interface defines constants for the various logging levels
 */
public interface AdminLoggerConstants {
	public static final int VAdminLogLevel_None = 0;
	public static final int VAdminLogLevel_Status = 1;
	public static final int VAdminLogLevel_Verbose = 2;
}
