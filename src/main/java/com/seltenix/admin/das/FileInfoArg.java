/*
 * Names one file by server spec, directory alias and file name, and serializes them as three
 * strings in that order.
 */
package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * The only constructor takes all three values, so receiveViaXmit can only refill an existing
 * instance.
 */
class FileInfoArg implements Xmitable {

	// Variables
	public String
		serverSpec,
		dirAlias,
		fileName;

	//-----------------------------------------------------------------------
	/**
	 * Specified Constructor
	 */
	public FileInfoArg(
		String	serverSpec,
		String	dirAlias,
		String	fileName) {

		// The values are stored as given, without checks.
		this.serverSpec  = serverSpec;
		this.dirAlias    = dirAlias;
		this.fileName    = fileName;
	}

	//-----------------------------------------------------------------------
	public void sendViaXmit(
		XmitOutputStream out)
	throws IOException, StreamException {

  		// This order must match the reads in receiveViaXmit.
  		out.writeString (serverSpec);
  		out.writeString (dirAlias);
  		out.writeString (fileName);
	}

	//-----------------------------------------------------------------------
	public void receiveViaXmit(
		XmitInputStream in)
	throws IOException, StreamException {

  		serverSpec  = in.readString();
  		dirAlias    = in.readString();
  		fileName    = in.readString();
	}
}
