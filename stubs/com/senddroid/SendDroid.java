// Stand-in for the SendDroid SDK: no ad network here.
package com.senddroid;

import android.content.Context;

public class SendDroid {
	public interface OnOptInListener {
		void optinCompleted(Context context, boolean optedIn, boolean declined);
	}

	public SendDroid(Context pContext, String pAppId, String pPackageName, boolean pTestMode) {
	}
}
