/*
 * Holds compile-time constants: camera and picture sizes, base particle sizes, grid layout, fade
 * times, picture file type and count, the log tag, and ad network ids read by the ad manager
 * classes.
 */
package com.cyviria.redfox;

public class MyOptions {
	public static final boolean snow = false;
	
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;
	
	/**
	 * These are the base particle sizes that AddPS8, AddPS16 and AddPS32 pass to getPS as iSize.
	 */
	public static final int SF_8 = 8;
	public static final int SF_16 = 16;
	public static final int SF_32 = 32;	
	
	/**
	 * With steps of 60 by 80, 8 columns by 10 rows span 480 by 800, the camera size.
	 */
	public static final int cols = 8; 
	public static final int rows = 10; 

	public static final int stepX = 60;
	public static final int stepY = 80;
	
	public static final float scl = 0.25f;
	
	public static final float tFadeIn = 1;
	public static final float tFadeOut = 2;
	
	public static final String picType = ".png";
	public static final int picCnt = 7;
	public static final int PIC_WIDTH = 480;
	public static final int PIC_HEIGHT = 800;	
	
	public static final String fbUrl = "";
	public static final String moreUrl = "";
	public static final String _tag = "cyviria.redfox";	
	
	public static final String MM_IDsmall = "MM_APP_ID_PLACEHOLDER";
	public static final String MM_IDbig = "MM_APP_ID_PLACEHOLDER";
	
	public static final String SD_code = "SENDDROID_APP_ID_PLACEHOLDER"; 
	/**
	 * getMainSD passes this as the last SendDroid constructor argument, while getBRSD passes true
	 * in that place.
	 */
	public static final boolean testModeSD = false; 
	
	public static final String LB_IDsmall = "LEADBOLT_SMALL_ID_PLACEHOLDER";
	public static final String LB_IDbig = "LEADBOLT_BIG_ID_PLACEHOLDER";
	
	public static final String LB_NotifyID = "LEADBOLT_NOTIFY_ID_PLACEHOLDER";
	public static final String LB_IconID = "LEADBOLT_ICON_ID_PLACEHOLDER";			
}
