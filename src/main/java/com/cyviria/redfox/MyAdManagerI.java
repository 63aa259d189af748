/*
 * Keeps one shared AdController for the main placement, built on first request with the small or
 * big id chosen by screen width. ClearMainAC destroys it and clears the field, so the next request
 * builds a new one.
 */
package com.cyviria.redfox;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.pad.android.iappad.AdController;

public class MyAdManagerI {
	private static AdController mainAC;
	
	private static boolean isSmall(Activity AGame) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        AGame.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        
        // A width of 467 pixels picks the small id, while 468 and up picks the big one.
        return (displaymetrics.widthPixels < 468);
	}
	
	private static AdController GetController(Activity AGame, final String idSmall, final String idBig) {
	    return new AdController(AGame, isSmall(AGame) ? idSmall : idBig);
	}
	
	public static AdController getMainAdController(Activity AGame) {
		// Width is checked only on creation, so later calls return the cached controller even from
		// another activity.
		if (mainAC == null)
			mainAC = GetController(AGame, MyOptions.LB_IDsmall, MyOptions.LB_IDbig);
		return mainAC;		
	}
	
	public static void ClearMainAC() {
		if (mainAC != null) {
			mainAC.destroyAd();
			mainAC = null;
		}
	}
}
