// Stand-in for SendDroid's alert ad: no ad network here, so showing one fails.
package com.senddroid;

import android.content.Context;

public class AlertAd {
	public interface AlertAdCallbackListener {
		void alertAdClosed(AlertAd ad, boolean completed);

		void alertAdDisplayed(AlertAd ad);

		void alertAdError(AlertAd ad, String error);

		void alertAdLoaded(AlertAd ad);
	}

	private AlertAdCallbackListener mListener;

	public AlertAd(Context pContext, String pAppId) {
	}

	public void setListener(AlertAdCallbackListener pListener) {
		mListener = pListener;
	}

	public void showAlertAd() {
		if (mListener != null)
			mListener.alertAdError(this, "no ad network");
	}
}
