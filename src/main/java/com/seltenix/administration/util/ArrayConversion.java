package com.seltenix.administration.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ArrayConversion  {

	// Given a Enumeration, copy all the elements into a string array
	public static String[] getStringArray(Enumeration anEnumeration) {
		if(anEnumeration == null)
			return null;

		Vector vector = new Vector();
		while(anEnumeration.hasMoreElements())
			vector.addElement(anEnumeration.nextElement());
		String[] array = new String[vector.size()];
		vector.copyInto(array);
		return array;
	}
	// Given two arrays of strings, containing peer keys and values, return a hashtable
	// containing the keys and values
	public static Hashtable getHashtable(String[] aKeyArray, String[] aValueArray) {
		Hashtable hashtable = new Hashtable();
		if (aKeyArray == null || aValueArray == null)
			return hashtable;
		if (aKeyArray.length != aValueArray.length)
			throw new RuntimeException("Unequal # of keys and values");

		for (int i = 0; i < aKeyArray.length; i++) {
			hashtable.put(aKeyArray[i], aValueArray[i]);
		}
		return hashtable;
	}
}
