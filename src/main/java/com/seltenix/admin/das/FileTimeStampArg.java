/*
 * Holds a file time stamp as six short fields from year down to second, all zero by default. It
 * serializes them as six shorts in that order. The copy constructor accepts null, and toString
 * prints one labelled line per field.
 */
package com.seltenix.admin.das;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.Xmitable;

import java.io.IOException;

class FileTimeStampArg implements Xmitable {

	// Variables
	public short
		year   = 0,
		month  = 0,
		day    = 0,
		hour   = 0,
		minute = 0,
		second = 0;

	//-----------------------------------------------------------------------
	public FileTimeStampArg() {}

	//-----------------------------------------------------------------------
	/**
	 * Copy Constructor
	 */
	public FileTimeStampArg(
		FileTimeStampArg other) {

		// With a null argument the new object keeps all six fields at zero.
		if (null != other) {
			this.year   = other.year;
			this.month  = other.month;
			this.day    = other.day;
			this.hour   = other.hour;
			this.minute = other.minute;
			this.second = other.second;
		}
	}


	//-----------------------------------------------------------------------
	public void sendViaXmit(
		XmitOutputStream out)
	throws IOException, StreamException {

		// Written from year down to second with no range checks; receiveViaXmit reads them back in
		// this same order.
		out.writeShort (this.year);
		out.writeShort (this.month);
		out.writeShort (this.day);
		out.writeShort (this.hour);
		out.writeShort (this.minute);
		out.writeShort (this.second);

	}

	//-----------------------------------------------------------------------
	public void receiveViaXmit(
		XmitInputStream in)
	throws IOException, StreamException {

		// Each field is overwritten in the order sendViaXmit wrote them.
		this.year   = in.readShort();
		this.month  = in.readShort();
		this.day    = in.readShort();
		this.hour   = in.readShort();
		this.minute = in.readShort();
		this.second = in.readShort();
	}

	//-----------------------------------------------------------------------
	public String toString() {

		// Gives six lines, each indented by two spaces and ended by a newline, for example "  Year
		// :0" followed by a newline for a default object.
		StringBuffer buf = new StringBuffer();

		buf.append ("  Year   :").append (year).append ("\n");
		buf.append ("  Month  :").append (month).append ("\n");
		buf.append ("  Day    :").append (day).append ("\n");
		buf.append ("  Hour   :").append (hour).append ("\n");
		buf.append ("  Minute :").append (minute).append ("\n");
		buf.append ("  Second :").append (second).append ("\n");

		return buf.toString();
	}
}
