/*
 * Lazily creates two shared SendDroid instances and shows alert ads. The main one uses the
 * activity's application context and MyOptions.testModeSD, and the other uses the given context
 * with true in that position. The clear methods only drop the reference, so the next get builds a
 * new instance.
 */
package com.cyviria.redfox;

import android.app.Activity;
import android.content.Context;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MyAdManagerS {
	private static SendDroid mainSD;
	private static SendDroid brSD;

	public static SendDroid getMainSD(Activity AGame) {
		if (mainSD == null) {
			mainSD = new SendDroid(AGame.getApplicationContext(),
					MyOptions.SD_code, AGame.getPackageName(), MyOptions.testModeSD);
		}
		return mainSD;
	}	
	
	public static void ClearMainSD() {
		if (mainSD != null) {			
			mainSD = null;
		}
	}
	
	public static SendDroid getBRSD(Context context) {
		if (brSD == null) {
			// Passes true where getMainSD passes MyOptions.testModeSD.
			brSD = new SendDroid(context, MyOptions.SD_code,
					context.getPackageName(), true);
		}

		return brSD;
	}
	
	public static void ClearBRSD() {
		if (brSD != null) {			
			brSD = null;
		}
	}	
	
	public static void showAd(Activity AGame, AlertAd.AlertAdCallbackListener AListener) {
        // A new AlertAd is built on each call, and the listener is set before showing so it
        // receives the callbacks.
        AlertAd dAd = new AlertAd(AGame.getApplicationContext(), MyOptions.SD_code);
        dAd.setListener(AListener);
        dAd.showAlertAd();
	}

}
