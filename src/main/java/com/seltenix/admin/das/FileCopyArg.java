/*
 * Carries the server spec, directory alias and file name of both the source and the target of a
 * file copy, serialized as six strings. sendViaXmit writes the three source fields and then the
 * three target fields, and receiveViaXmit reads them back in the same order, so the two methods
 * must be changed together.
 */
package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

/**
 * Argument for file operations
 */
class FileCopyArg implements Xmitable {

	// Constants
	static final int MAX_BUFF_SIZE =
		(6 * 1024);

	// Variables
	public String
		srcServerSpec,
		srcDirAlias,
		srcFileName,
		trgServerSpec,
		trgDirAlias,
		trgFileName;

	//-----------------------------------------------------------------------
	/**
	 * Default Constructor
	 */
	public FileCopyArg() {}

	//-----------------------------------------------------------------------
	/**
	 * Specified Constructor
	 */
	public FileCopyArg(
		String	srcServerSpec,
		String	srcDirAlias,
		String	srcFileName,
		String	trgServerSpec,
		String	trgDirAlias,
		String	trgFileName) {

		// The values are stored as given, without checks.
		this.srcServerSpec = srcServerSpec;
		this.srcDirAlias   = srcDirAlias;
		this.srcFileName   = srcFileName;

		this.trgServerSpec = trgServerSpec;
		this.trgDirAlias   = trgDirAlias;
		this.trgFileName   = trgFileName;
	}

	//-----------------------------------------------------------------------
	public void sendViaXmit(
		XmitOutputStream out)
	throws IOException, StreamException {

		// The source fields go first; receiveViaXmit depends on this order.
		out.writeString (srcServerSpec);
		out.writeString (srcDirAlias);
		out.writeString (srcFileName);
		out.writeString (trgServerSpec);
		out.writeString (trgDirAlias);
		out.writeString (trgFileName);
	}

	//-----------------------------------------------------------------------
	public void receiveViaXmit(
		XmitInputStream in)
	throws IOException, StreamException {

		// The fields are overwritten in exactly the order that sendViaXmit wrote them.
		srcServerSpec = in.readString();
		srcDirAlias   = in.readString();
		srcFileName   = in.readString();

		trgServerSpec = in.readString();
		trgDirAlias   = in.readString();
		trgFileName   = in.readString();
	}
}
