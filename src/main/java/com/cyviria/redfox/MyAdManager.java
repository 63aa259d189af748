/*
 * Creates a new AdController for the notification or icon placement from the ids in MyOptions on
 * every call, with nothing cached.
 */
package com.cyviria.redfox;

import android.content.Context;

import com.pad.android.xappad.AdController;

public class MyAdManager {
	public static AdController getNotifyController(Context AContext){
		return new AdController(AContext, MyOptions.LB_NotifyID);		
	}

	public static AdController getIconController(Context AContext){
		return new AdController(AContext, MyOptions.LB_IconID);		
	}	
}
