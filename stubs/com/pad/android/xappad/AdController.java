// Stand-in for LeadBolt's notification and icon ads: no ad network here.
package com.pad.android.xappad;

import android.content.Context;

public class AdController {
	public AdController(Context pContext, String pSectionId) {
	}

	public void loadNotification() {
	}

	public void loadIcon() {
	}
}
