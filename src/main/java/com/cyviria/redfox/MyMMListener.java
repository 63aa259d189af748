/*
 * Sets the banner view's opacity from ad results: a returned ad makes it fully opaque and a failed
 * one leaves it faint.
 */
package com.cyviria.redfox;

import android.view.animation.AlphaAnimation;

import com.millennialmedia.android.BasicMMAdListener;
import com.millennialmedia.android.MMAdView;

public class MyMMListener extends BasicMMAdListener {
	private void hideV(MMAdView mView) {
		AlphaAnimation alp = new AlphaAnimation(1.0f, 0.2f);
		// Zero duration with fill-after applies the end alpha at once and keeps it after the
		// animation ends.
		alp.setDuration(0);
		alp.setFillAfter(true);
		mView.startAnimation(alp);	
	}

	private void showV(MMAdView mView) {
		AlphaAnimation alp = new AlphaAnimation(0.0f, 1.0f);
		alp.setDuration(0);
		alp.setFillAfter(true);
		mView.startAnimation(alp);	
	}	
	
	@Override
	public void MMAdFailed(MMAdView adView) {	
		hideV(adView);
	}
	
	@Override
	public void MMAdReturned(MMAdView adView) {
		showV(adView);
	}
}
