/*
 * On any broadcast it receives, starts loading a notification ad and an icon ad and creates the
 * shared SendDroid instance from MyAdManagerS.
 */
package com.cyviria.redfox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		MyAdManager.getNotifyController(context).loadNotification();
		MyAdManager.getIconController(context).loadIcon();
		MyAdManagerS.getBRSD(context);
	}

}
