/*
 * Describes a directory listing request by server spec, directory alias, directory and a
 * subdirectory flag. It serializes them as three strings followed by one boolean.
 */
package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

class FileEnumArg implements Xmitable {

	// Variables
	public String
		serverSpec,
		dirAlias,
		directory;

	/**
	 * Written after the three strings, as a boolean.
	 */
	public boolean
		getSubDir;

	//-----------------------------------------------------------------------
	public FileEnumArg() {}

	//-----------------------------------------------------------------------
	/**
	 * Specified Constructor
	 */
	public FileEnumArg(
		String	serverSpec,
		String	dirAlias,
		String	directory,
		boolean	getSubDir) {

		// The values are stored as given, without checks.
		this.serverSpec  = serverSpec;
		this.dirAlias    = dirAlias;
		this.directory   = directory;
		this.getSubDir   = getSubDir;
	}

	//-----------------------------------------------------------------------
	public void sendViaXmit(
		XmitOutputStream out)
	throws IOException, StreamException {

  		out.writeString (serverSpec);
  		out.writeString (dirAlias);
  		out.writeString (directory);
  		// The flag comes last; receiveViaXmit reads it after the three strings.
  		out.writeBoolean (getSubDir);
	}

	//-----------------------------------------------------------------------
	public void receiveViaXmit(
		XmitInputStream in)
	throws IOException, StreamException {

  		serverSpec  = in.readString();
  		dirAlias    = in.readString();
  		directory   = in.readString();
  		getSubDir   = in.readBoolean();
	}
}
