package com.seltenix.administration.util;

/**
 * This class provdies static methods to handle common HTML form elements such as 
 * integer, string, checkbox
 */
public class HtmlFormHelper {
	
	/**
	 * @param aStringParam : string parameter
	 * @return String result
	 */
	public static String checkString(String aStringParam) {
		return checkString(aStringParam, "");
	}
	
	/**
	 * @param aStringParam : string parameter
	 * @param aStringDefault : default string value
	 * @return String result
	 */
	public static String checkString(String aStringParam, String aStringDefault) {
		if(null == aStringParam)
			aStringParam = aStringDefault; 
		return aStringParam;
	}
	
	/**
	 * @param aStringParam : string parameter
	 * @param aIntDefault : default integer value
	 * @return int result
	 */
	public static int checkInt(String aStringParam, int aIntDefault){
		int iTemp=0;
		try{
			iTemp = Integer.parseInt(aStringParam);
		}catch(Exception exp)
		{
			return aIntDefault;	
		}
		return iTemp;
	}
	
	/**
	 * @param aStringParam : string parameter
	 * @param aShortDefault : default short value
	 * @return short result
	 */
	public static short checkShort(String aStringParam, short aShortDefault){
		short iTemp=0;
		try{
			iTemp = Short.parseShort(aStringParam);
		}catch(Exception exp)
		{
			return aShortDefault;	
		}
		return iTemp;
	}
	
	/**
	 * @param aStringParam : string parameter
	 * @return boolean result
	 */
	public static boolean getCheckbox(String aStringParam){
		boolean bReturn = false;
		
		if(null == aStringParam)
			return bReturn;

		if(aStringParam.equalsIgnoreCase("on") 
			|| aStringParam.equals("1")
			|| aStringParam.equalsIgnoreCase("true"))
			bReturn = true;

		return bReturn;
	}
	
	/**
	 * @param aBooleanParam : Boolean parameter
	 * @return int result, 1 for true and 0 for false
	 */
	public static int getYesNo(boolean aBooleanParam){
		int iReturn = 0;
		
		if(true == aBooleanParam)
			iReturn = 1;
		
		return iReturn;		
	}	
}
