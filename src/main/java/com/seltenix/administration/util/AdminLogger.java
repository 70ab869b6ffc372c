package com.seltenix.administration.util;

import com.seltenix.logger.SimpleLogger;

import java.util.Vector;

/**
 * This class provdies static methods to log information to a log file.
 */
public class AdminLogger implements AdminLoggerConstants  {

	public static int logLevel = VAdminLogLevel_None;

	public static String getLogLevelStr(int aLevel) {
		if (aLevel == VAdminLogLevel_None)
			return "none";
		else if (aLevel == VAdminLogLevel_Status)
			return "status";
		else if (aLevel == VAdminLogLevel_Verbose)
			return "verbose";
		else
			return "";
	};
	/**
	 * Provides the log file path
	 * @return String Log file path
	 */
	public static String getLogFilePath() {
		String logDir = System.getProperty("VERITY_VADMIN_LOGDIR", "").trim();
		if (logDir.length() != 0) {
			String pathSeparator = System.getProperty("file.separator");
			if (!logDir.endsWith(pathSeparator))
				logDir += pathSeparator;
		}
		return logDir + "vadmin.log";
	}
	/**
	 * Logs an error
	 * @param aThrowable The exception or error
	 */
	public static void logError(Throwable aThrowable) {
		if (logLevel==VAdminLogLevel_Status || logLevel==VAdminLogLevel_Verbose) {
			try {
				SimpleLogger logger = new SimpleLogger(getLogFilePath());
				logger.writeWithDate("error", aThrowable.getMessage());
			}
			catch (Exception e) {
				throw new RuntimeException(e.toString());
			}
		}
	}
	/**
	 * Logs a system call
	 * @param aDescription Description of the system call
	 * @param aVector List of parameters for the system call
	 */
	public static void logAPI(String aDescription, Vector aVector) {
		if (logLevel==VAdminLogLevel_Status || logLevel==VAdminLogLevel_Verbose) {
			try {
				SimpleLogger logger = new SimpleLogger(getLogFilePath());
				logger.writeWithDate(getLogLevelStr(logLevel), aDescription);
				if (logLevel==VAdminLogLevel_Verbose) {
					if (aVector!= null) {
						int size = aVector.size();
						for(int i=0; i<size; i++)
							logger.write("sent", String.valueOf(aVector.elementAt(i)));
					}
				}
			}
			catch (Exception e) {
				throw new RuntimeException(e.toString());
			}
		}
	}
	/**
	 * Logs response from the system
	 * @param aMessage Description of the status
	 */
	public static void logReceived(String aMessage) {
		if (logLevel==VAdminLogLevel_Verbose) {
			try {
				SimpleLogger logger = new SimpleLogger(getLogFilePath());
				logger.write("received", aMessage);
			}
			catch (Exception e) {
				throw new RuntimeException(e.toString());
			}
		}
	}
}
