// Stand-in for the ZM ad SDK: show logs the spot it was built with.
package com.zm.sdk;

import android.app.Activity;
import android.util.Log;

public class ZmSpot {
	private final String id;

	public ZmSpot(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		Log.d("ZM", "show " + id);
	}
}
