/*
 * Names the shared-preferences file and its keys with default values, and maps the stored period
 * setting to a time value.
 */
package com.cyviria.redfox;

public class MyPrefs {
	public static final String pfName = "WP_PREFS";
	
	public final static String pfRipple = "ripple";
	public final static String pfSnow = "snowing";	
	public final static String pfPeriod = "period";	
	
	public final static String pfFirstTime = "firsttime";

	public final static boolean snowDef = false;	
	public final static boolean rippleDef = true;
	public final static int periodDef = 2;	
	
	private static final float timeDef0 = 15.0f;
	
	/**
	 * Scales the 15.0 base by the setting: 1 gives 30, 2 gives 60, 3 gives 120 and 4 gives 300.
	 * Any other value, including 0 or a negative one, keeps 15, and the default setting of 2 gives
	 * 60.
	 */
	public static float getPeriod(int APeriod) {
		float Result;
		
		Result = MyPrefs.timeDef0;
		switch (APeriod) {
		case 1:
			Result = Result * 2;
			break;
		case 2:
			Result = Result * 4;
			break;
		case 3:
			Result = Result * 8;
			break;
		case 4:
			Result = Result * 20;
			break;
			
		}
		
		return Result;
	}
}
