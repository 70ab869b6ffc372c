/*
 * Holds a list of names with a parallel array of is-file flags. sendViaXmit writes a short count
 * and then one string and boolean pair per name, and receiveViaXmit rebuilds both arrays from that
 * count. A null name array is sent as a count of zero, so it comes back as empty arrays rather
 * than null.
 */
package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Contains File Enumeration objects
 */
public class FileEnumInfo implements Xmitable {

	// Variables
	String
		nameArray[];

	/**
	 * Indexed with the same positions as nameArray, so it must be at least as long.
	 */
	boolean
		isFileArray[];

	//-----------------------------------------------------------------------
	/**
	 * Default constructor
	 */
	public FileEnumInfo() {}

	//-----------------------------------------------------------------------
	public FileEnumInfo(
		String	names[],		// null means no files
		boolean	isFileFlags[]) {

		nameArray = names;
		isFileArray = isFileFlags;
	}

	//-----------------------------------------------------------------------
	public String[] getNameArray() {

		return nameArray;
	}

	//-----------------------------------------------------------------------
	public short getNumNames() {

		// A null array gives 0; the length is cast to short, so 40000 names would report -25536.
		return (null == nameArray)? 0 :
			(short) nameArray.length;
	}


	//-----------------------------------------------------------------------
	public boolean[] getIsFileArray() {

		return isFileArray;
	}

	//-----------------------------------------------------------------------
	public void sendViaXmit(
		XmitOutputStream out)
	throws IOException, StreamException {

		// The count is read back as a short by receiveViaXmit
		if (nameArray != null) {

			// The count is written as a short, so 40000 names would be sent as -25536.
			out.writeShort ((short) nameArray.length);

			for (int i = 0; i < nameArray.length; i++) {
				out.writeString (nameArray[i]);
				out.writeBoolean (isFileArray[i]);
			}
		} else {

			// After a round trip the receiver holds zero-length arrays here, not null.
			out.writeShort ((short) 0);
		}
	}

	//-----------------------------------------------------------------------
	public void receiveViaXmit(
		XmitInputStream in)
	throws IOException, StreamException {

		short i;

		i = in.readShort();

		// Both arrays are sized from the received count, and the same variable then serves as the
		// loop index.
		nameArray   = new String[i];
		isFileArray = new boolean[i];

		for (i=0; i<nameArray.length; i++) {

			nameArray[i]   = in.readString();
			isFileArray[i] = in.readBoolean();
		}
	}
}
