package com.seltenix.administration.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *  A compilation of many different string utilities.
 *
 *
 */
public class VString {
	/**
	 *  Escapes all single-quotes in string with another single-quote.
	 *
	 * @param  aString  The string
	 * @return         String with escaped single-quotes
	 */
	public static String escapeSingleQuote(String aString) {
		if (aString == null) {
			return null;
		}

		StringBuffer returnStringBuffer = null;
		int index = 0;
		while ((index = aString.indexOf('\'', index)) != -1) {
			// Singlequote found.  Insert a single-quote and completely regenerate
			// the string.
			String firstHalf = aString.substring(0, index);
			String secondHalf = aString.substring(index);

			// Create a new buffer to hold the string with escaped single-quote
			returnStringBuffer = new StringBuffer();

			// Reconstruct the string
			returnStringBuffer.append(firstHalf);
			returnStringBuffer.append(
				"\'");
				// Insert escaping single-quote
			returnStringBuffer.append(secondHalf);

			// Reset the aString to the string we've reconstructed.
			// And increment index to skip this single-quote in next search (above).
			aString = returnStringBuffer.toString();
			index += 2;
		}
		return aString;
	}

	/**
	 *  Escapes all single-quotes in string with supplied escape character.
	 *
	 * @param  aString      The string
	 * @param  anEscapeChar The escape character
	 * @return              String with escaped single-quotes
	 */
	public static String escapeSingleQuote(String aString, char anEscapeChar) {
		if (aString == null) {
			return null;
		}

		StringBuffer returnStringBuffer = null;
		int index = 0;
		while ((index = aString.indexOf('\'', index)) != -1) {
			// Singlequote found.  Insert the escape character and completely regenerate
			// the string.
			String firstHalf = aString.substring(0, index);
			String secondHalf = aString.substring(index);

			// Create a new buffer to hold the string with escaped single-quote
			returnStringBuffer = new StringBuffer();

			// Reconstruct the string
			returnStringBuffer.append(firstHalf);
			returnStringBuffer.append(
				anEscapeChar);
				// Insert escape character
			returnStringBuffer.append(secondHalf);

			// Reset the aString to the string we've reconstructed.
			// And increment index to skip this single-quote in next search (above).
			aString = returnStringBuffer.toString();
			index += 2;
		}
		return aString;
	}

	/**
	 *  Splits a string at instances of a field separator and returns a string
	 *  array without the separators.
	 *
	 * @param  aString         The string that has fields separated by a String
	 * @param  aFieldSeparator The string used between the fields
	 * @return                String array without the separators
	 */
	public static String[] split(String aString, String aFieldSeparator) {
		if (aString == null) {
			return null;
		}
		if (aFieldSeparator == null || aFieldSeparator.length() == 0) {
			return split(aString);
		}

		Vector stringsVector = new Vector();
		int startPtr = 0;
		int endPtr = 0;
		int separatorLength = aFieldSeparator.length();
		int maxPtr = aString.length();

		/*
		 *  Walk thru the string and discover the fields separated by
		 *  aFieldSeparator.
		 */
		while (startPtr < maxPtr) {
			endPtr = aString.indexOf(aFieldSeparator, startPtr);
			if (endPtr == -1) {
				// No more separators, so add the whole thing as a string and end.
				stringsVector.addElement(aString.substring(startPtr));
				break;
			}

			// Separators found so add the field as a string to the vector
			stringsVector.addElement(aString.substring(startPtr, endPtr));
			startPtr = endPtr + separatorLength;
			// If the separator ends the string, the last field is empty.
			if (startPtr >= maxPtr) {
				// end of string, so add an empty string to the vector.
				stringsVector.addElement("");
			}
		}

		String[] strings = new String[stringsVector.size()];
		stringsVector.copyInto(strings);
		return strings;
	}

	/**
	 * Splits the given string into an array of the whitespace-delimited words.
	 */
	public static String[] split(String aString) {
		if (aString == null) {
			return null;
		}
		StringTokenizer tokenizer = new StringTokenizer(aString);
		String[] strings = new String[tokenizer.countTokens()];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = tokenizer.nextToken();
		}
		return strings;
	}

	/**
	 *  Splits a string. Doesn't include the quotes and returns a string array.
	 *
	 * @param  aString  The string to be split
	 * @return         The split string
	 */
	public static String[] splitQuoted(String aString) {

		if (aString == null || aString.length() == 0) {
			return null;
		}
		Vector stringsVector = new Vector();
		int startPtr;
		int endPtr;
		if (aString.substring(aString.length() - 1).equals("\r")) {
			aString = aString.substring(0, aString.length() - 1);
		}
		for (int i = 0; i < aString.length(); i++) {
			if (aString.substring(i, i + 1).equals(" ")) {
				continue;
			} else if (aString.substring(i, i + 1).equals("\"")) {
				startPtr = i + 1;
				endPtr = aString.indexOf("\"", i + 1);
				if (endPtr == -1) {
					stringsVector.addElement(aString.substring(startPtr));
					i = aString.length();
				} else {
					stringsVector.addElement(aString.substring(startPtr, endPtr));
					i = endPtr;
				}
			} else {
				startPtr = i;
				endPtr = aString.indexOf(" ", i);
				if (endPtr == -1) {
					stringsVector.addElement(aString.substring(startPtr));
					i = aString.length();
				} else {
					stringsVector.addElement(aString.substring(startPtr, endPtr));
					i = endPtr;
				}
			}
		}

		String[] strings = new String[stringsVector.size()];
		stringsVector.copyInto(strings);
		return strings;
	}

	/**
	 * Joins strings with the given separator string.
	 * 
	 * @param  aStringSet  The set of strings to be joined.
	 * @param  aSeparator  The separator
	 * @return String The joined string
	 */
	public static String join(String[] aStringSet, String aSeparator) {
		if (aStringSet == null) {
			return null;
		}
		String retString = "";
		for (int i = 0; i < aStringSet.length; i++) {
			retString
					+= (i == 0 ? aStringSet[i]
							: aSeparator + aStringSet[i]);
		}
		return retString;
	}

	/**
	 * Returns a string-ified version of the given Throwable's stack trace.
	 */
	public static String getStackTrace(Throwable aThrowable) {
		if (aThrowable == null) {
			return "";
		}
		StringWriter swriter = new StringWriter();
		PrintWriter pwriter = new PrintWriter(swriter);

		aThrowable.printStackTrace(pwriter);
		return swriter.toString();
	}

	/**
	 *  Checks to see if the passed string is a valid network address.
	 *
	 * @param  aIPAddress  IP Address
	 * @return            true - valid network address, false - otherwise
	 */
	public static boolean isIPAddress(String aIPAddress) {
		if (aIPAddress == null) {
			return false;
		}
		StringTokenizer tokenizer = new StringTokenizer(aIPAddress, ".");
		int value = 0;
		String token = null;

		// Three dots and four tokens: no part is empty.
		if (tokenizer.countTokens() != 4
				|| aIPAddress.length() - aIPAddress.replace(".", "").length() != 3) {
			return false;
		}

		while (tokenizer.hasMoreTokens()) {
			token = tokenizer.nextToken();
			try {
				value = Short.parseShort(token);
				if (value < 0 || value > 255) {
					return false;
				}
			} catch (NumberFormatException ne) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Replaces all occurances of aStringToBeReplaced with aReplacementString.
	 */
	public static String replace(String aStringToBeSearched
		, String aStringToBeReplaced, String aReplacementString)
	{
		if (aStringToBeSearched == null) {
			return null;
		}
		String result = "";
		int index = 0;
		while (index < aStringToBeSearched.length()) {
			int found =
				aStringToBeSearched.indexOf(aStringToBeReplaced
					, index);
			if (found != -1) {
				result =
					result
					+ aStringToBeSearched.substring(index, found)
					+ aReplacementString;
				index = found + aStringToBeReplaced.length();
			}
			else {
				// Some portion of the string will remain unprocessed.
				// Add this string to result.
				result += aStringToBeSearched.substring(index);
				break;
			}
		}
		return result;
	}

	/**
	 *  Obfuscates a string by shifting each character, wrapping around the
	 *  printable ASCII range.
	 *
	 * @param  aString  Unencrypted string
	 * @return         Encrypted string
	 */
	public static String encrypt(String aString) {
		if (aString == null) {
			return null;
		}
		String returnStringBuffer = "";
		if (aString.length() > 0) {
			for (int i=0; i < aString.length(); i++) {
				char ch = (char)((short)aString.charAt(i) + 5);
				if (ch > 126 && ch < 133) {
					// Any control plus ASCII characters should be wrapped around.
					ch = (char)(ch - 126 + 31);
				} else if (ch > 255) {
					// Any unicode characters - wrap around the ASCII characters. Diff
					// between unicode and ASCII is 128.
					ch -= 128;
				}
				returnStringBuffer = returnStringBuffer + ch;
			}
		}
		return returnStringBuffer ;
	}


	/**
	 * Decript a string produced by encrypt.
	 */
	public static String decrypt(String aString) {

		if (aString == null) {
			return null;
		}
		String returnStringBuffer = "";

		if (aString.length() > 0) {
			for (int i=0; i < aString.length(); i++) {
				char ch = (char)((short)aString.charAt(i) - 5);
				if (ch < 32) {
					// Wrap around control plus ASCII characters (32 - 126)
					ch = (char)(ch + 126 - 31);
				} else {
					// Wrap around unicode characters
					if (ch > 'z' && ch < 128)  {
						ch += 128;
					}
				}
				returnStringBuffer = returnStringBuffer + ch;
			}
		}
        return  returnStringBuffer;
	}


	/**
	 *  Returns a string version of the integer version (release-release-patch
	 *  level).
	 *
	 * @param  aVersion  Version
	 * @return          String version of the integer
	 */
	public static String getVersionString(int aVersion) {
		return String.valueOf(aVersion / 256) + "." + String.valueOf((aVersion % 256) / 16) + "." + String.valueOf((aVersion % 256) % 16);
	}

	/**
	 *  Replaces double quotes by &quot;, &lt; by &amp;lt; and &gt; by &amp;gt;
	 *  so that the string can be output in HTML.
	 *
	 * @param  aString  The string
	 * @return         HTML safe string
	 */
	public static String parseHTMLEscape(String aString) {
		if (aString == null) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		char ch;
		for (int i = 0; i < aString.length(); i++) {
			ch = aString.charAt(i);
			if (ch == '"') {
				buf.append("&quot;");
			}
			else {
				if (ch == '<') {
					buf.append("&lt;");
				}
				else if (ch == '>') {
					buf.append("&gt;");
				}
				else {
					buf.append(ch);
				}
			}
		}
		return buf.toString();
	}

	/**
	 *  Parses the network-domain name from the network address and returns
	 *  network-domain name only.
	 *
	 * @param  aNetworkAddress  The network address.
	 * @return                 The network domain name only.
	 */
	public static String parseHost(String aNetworkAddress) {
		if (aNetworkAddress == null) {
			return null;
		}
		int index = aNetworkAddress.indexOf(":");
		if (index == -1) {
			return null;
		}
		return aNetworkAddress.substring(0, index);
	}

	/**
	 *  This function removes domain name from the network address and returns
	 *  port number for the server. If invalid network address is passed, then 0
	 *  is returned.
	 *
	 * @param  aNetworkAddress  The network address.
	 * @return                 The port number
	 */
	public static int parsePort(String aNetworkAddress) {
		if (aNetworkAddress == null) {
			return 0;
		}
		int index = aNetworkAddress.indexOf(":");
		if (index == -1) {
			return 0;
		}

		String portString = aNetworkAddress.substring(index + 1);
		int port = 0;

		try {
			port = Integer.parseInt(portString);
		} catch (NumberFormatException ne) {
			return 0;
		}
		return port;
	}
}
