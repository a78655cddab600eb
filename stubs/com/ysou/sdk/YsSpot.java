// Stand-in for the YSOU ad SDK: show logs the spot it was built with.
package com.ysou.sdk;

import android.app.Activity;
import android.util.Log;

public class YsSpot {
	private final String id;

	public YsSpot(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		Log.d("YSOU", "show " + id);
	}
}
