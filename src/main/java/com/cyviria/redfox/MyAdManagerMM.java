package com.cyviria.redfox;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.millennialmedia.android.MMAdView;

import java.util.Hashtable;

public class MyAdManagerMM {
	private static MMAdView mainMM;	
	
	/**
	 * Both sides must be at least 728 pixels, so rotating the device does not change the result.
	 */
	private static boolean isTablet(Context context) {
	    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
	    return metrics.heightPixels >= 728 && metrics.widthPixels >= 728;
	}	
		
	public static MMAdView getMainMM(Activity AA, LinearLayout ll) {
		// The view is created and added to ll once for each activity. Later calls from the same
		// activity return it without adding it to the layout again.
		if (mainMM == null || mainMM.getContext() != AA) {
	    	Hashtable<String, String> map = new Hashtable<String, String>();
	    	
	    	String idMM;
            
	    	if (isTablet(AA)) {	    		
	            map.put("width", "728");
	            map.put("height", "90");	    		
	            idMM = MyOptions.MM_IDbig;
	    	} else {
	    		map.put("width", "480");
	            map.put("height", "60");
	            idMM = MyOptions.MM_IDsmall;
	    	}	
	    	
	    	mainMM = new MMAdView(AA, idMM, "MMBannerAdBottom", 30, map);
	    	mainMM.setId(1897808289);

	    	// Add the listener
	    	mainMM.setListener(new MyMMListener());
			ll.addView(mainMM, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		} 
		
		return mainMM;
	}	
	
}
