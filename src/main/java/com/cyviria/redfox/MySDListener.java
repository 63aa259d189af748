/*
 * Receives SendDroid opt-in and alert-ad callbacks and logs each one under the app tag. Only an
 * alert-ad error does more: it is forwarded to the MySDAdFailed handler given to the constructor.
 */
package com.cyviria.redfox;

import android.content.Context;
import android.util.Log;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MySDListener implements SendDroid.OnOptInListener, AlertAd.AlertAdCallbackListener {
	private MySDAdFailed adFailed;
	
	public MySDListener(MySDAdFailed ASett) {
		super();
		
		adFailed = ASett;
	}
	
	@Override
	public void optinCompleted(Context context, boolean optedIn,
			boolean declined) {
		Log.d(MyOptions._tag, "opt-in completed");

	}
	
	@Override
	public void alertAdClosed(AlertAd ad, boolean completed) {
		Log.d(MyOptions._tag, "sd-ad closed");

	}

	@Override
	public void alertAdDisplayed(AlertAd ad) {
		Log.d(MyOptions._tag, "sd-ad displayed");

	}

	@Override
	public void alertAdError(AlertAd ad, String error) {
		Log.d(MyOptions._tag, "sd-ad error: " + error);
		
		// The error text is only logged, so the handler gets no details about the failure.
		adFailed.OnSdFailed();
	}

	@Override
	public void alertAdLoaded(AlertAd ad) {
		Log.d(MyOptions._tag, "sd-ad loaded");

	}
}
