/*
 * Wraps one remote configuration context, identified by the integer cfgHandle, and sends every
 * request through sendReceive with group code 36. The constructor opens the context through newCfg
 * and stores the returned handle. readCfg, writeCfg, insertCfg and removeCfg each send that handle
 * with a search key and k2user. freeCfg releases the handle and resets it to -1, and finalize
 * calls freeCfg. Keys queued with addCfgKey stay in newCfgKeys, and writeCfg and insertCfg send
 * that whole set.
 */
package com.seltenix.admin.das;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.K2ErrorConstants;
import com.seltenix.admin.XmitInt;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitParamList;

import java.io.IOException;

/**
 * Remote Admin Server objects, methods are invoked within here.
 */
public class DASCfg extends AdminMethod
{
	// Constants
	public static final int NONE  = 0x0000;
	/**
	 * The read flags are separate bits, so they can be OR-ed into the readOption argument of
	 * readCfg; NONE is zero.
	 */
	public static final int READ_CHILDKEYS = 0x0001;
	public static final int READ_SUBKEYS = 0x0002;
	public static final int READ_RECOMMEND = 0x0004;

	// Var
	int cfgHandle = -1;
	/**
	 * Keys queued by addCfgKey; they stay here until removeCfgKeys runs, so every later writeCfg
	 * or insertCfg sends them again.
	 */
	CfgKeys newCfgKeys = new CfgKeys();

	//------------------------------------------------------------
	DASCfg(
		AdminMethod	main, CfgKey	cfgKey)
	throws IOException, StreamException, AdminException {
		super (main);
		// The context is opened with no flags, using the charset from getCharSet.
		newCfg (cfgKey, getCharSet(), NONE);
	}

	//------------------------------------------------------------
	protected void finalize() throws Throwable {
		// Sends nothing if freeCfg has already run, since freeCfg returns early on a handle of -1.
		freeCfg();
	}


	//------------------------------------------------------------
	private void newCfg(
		CfgKey	newCfgKey,
		String	charSet,
		int		parmFlags)
	throws IOException, AdminException, StreamException {

		if (newCfgKey == null)
			throw new AdminException (this, K2ErrorConstants.K2Error_MissingArgs);

		// This changes the caller's own key object, and the change stays visible after the call.
		newCfgKey.xmitSubKeys = false;

		XmitParamList	parms = new XmitParamList();

		// When called from the constructor this is still -1; the reply then replaces it.
		parms.addParameter (this.cfgHandle);
		parms.addParameter (parmFlags);
		parms.addParameter (newCfgKey);
		parms.addParameter (charSet);
		parms.addParameter (k2user);
		parms.addParameter (0); // DebugFlags

		XmitInt cfgHandleParm = new XmitInt();
		sendReceive ((short) 36, (short) 32, parms, cfgHandleParm);

		// The handle is stored only after sendReceive returns, so a thrown exception leaves the
		// old value in place.
		this.cfgHandle = cfgHandleParm.getInt();
    }

	//------------------------------------------------------------
	/**
	 * Free Configuration context.
	 */
    public void freeCfg()
    throws IOException, AdminException, StreamException {

		// -1 means no open context, so repeated calls, including the one from finalize, send no
		// request.
		if (cfgHandle == -1)
			return;

    	XmitParamList 	parms = new XmitParamList();

		parms.addParameter (cfgHandle);
		parms.addParameter (k2user);
		parms.addParameter (0); // DebugFlags

        sendReceive ((short) 36, (short) 33, parms, null);
        // The reset happens only after a normal return, so a failed release leaves the handle set
        // for a later attempt.
        this.cfgHandle = -1;
    }


	//------------------------------------------------------------
	/**
	 * Add a config key to set
	 */
    public void addCfgKey (CfgKey cfgKey) {
		// Queued keys are marked to carry sub keys, while every search key is marked not to; a
		// null key throws NullPointerException here.
		cfgKey.xmitSubKeys = true;
		newCfgKeys.addElement(cfgKey);
    }

	//------------------------------------------------------------
	/**
	 * Remove all config keys in config
	 */
    public void removeCfgKeys() {
		newCfgKeys.removeAllElements();
	}


	//------------------------------------------------------------
	/**
	 * Read configuration keys.
	 */
    public CfgKeys readCfg(
    	CfgKey	searchKey,
    	String	lang,
		int		readOption)
	throws IOException, AdminException, StreamException {

		// Rejected before any request is built, so nothing is sent for a null key.
		if (searchKey == null)
			throw new AdminException (this, K2ErrorConstants.K2Error_MissingArgs);

		searchKey.xmitSubKeys = false;

    	XmitParamList 	parms = new XmitParamList();

		parms.addParameter (this.cfgHandle);
		// Passed through unchanged; callers combine the READ_ flags here.
		parms.addParameter (readOption);
		parms.addParameter (searchKey);
		parms.addParameter (lang);
		parms.addParameter (k2user);
		parms.addParameter (0); // DebugFlags

		// A new CfgKeys is filled from the reply and returned to the caller.
		CfgKeys cfgKeys = new CfgKeys();
		sendReceive ((short) 36, (short) 34, parms, cfgKeys);

        return cfgKeys;
    }


	//------------------------------------------------------------
	/**
	 * Change configuration keys. Given search key
	 */
    public void writeCfg(
    	CfgKey			searchKey)
	throws IOException, AdminException, StreamException {

		if (searchKey == null)
			throw new AdminException (this, K2ErrorConstants.K2Error_MissingArgs);

		searchKey.xmitSubKeys = false;

    	XmitParamList 	parms = new XmitParamList();

		parms.addParameter (this.cfgHandle);
		// writeCfg always sends READ_CHILDKEYS here, while insertCfg sends NONE; otherwise the two
		// requests are built the same way.
		parms.addParameter (READ_CHILDKEYS);
		parms.addParameter (searchKey);
		parms.addParameter (newCfgKeys);
		parms.addParameter (k2user);
		parms.addParameter (0); // DebugFlags

        sendReceive ((short) 36, (short) 35, parms, null);
    }


	//------------------------------------------------------------
	/**
	 * Insert configuration data to given search key
	 */
    public void insertCfg(
    	CfgKey	searchKey)
	throws IOException, AdminException, StreamException {

		if (searchKey == null)
			throw new AdminException (this, K2ErrorConstants.K2Error_MissingArgs);

		searchKey.xmitSubKeys = false;

    	XmitParamList 	parms = new XmitParamList();

		parms.addParameter (this.cfgHandle);
		parms.addParameter (NONE);
		parms.addParameter (searchKey);
		parms.addParameter (newCfgKeys);
		parms.addParameter (k2user);
		parms.addParameter (0); // DebugFlags

        // Uses the same second code as writeCfg, so the flag word is the only difference between
        // an insert and a write.
        sendReceive ((short) 36, (short) 35, parms, null);
    }

	//------------------------------------------------------------
	/**
	 * Remove one or more keys from configuration
	 */
    public void removeCfg(
    	CfgKey	searchKey,
    	String  primaryKeyNames[])
	throws IOException, AdminException, StreamException {

		if (searchKey == null)
			throw new AdminException (this, K2ErrorConstants.K2Error_MissingArgs);

		searchKey.xmitSubKeys = false;

    	XmitParamList 	parms = new XmitParamList();

		parms.addParameter (this.cfgHandle);
		parms.addParameter (NONE);
		parms.addParameter (searchKey);
		// The name array is passed without a null check.
		parms.addParameter (primaryKeyNames);
		parms.addParameter (k2user);
		parms.addParameter (0); // DebugFlags

        sendReceive ((short) 36, (short) 36, parms, null);
    }
}
