// Stand-in for the DYD ad SDK: show logs the spot it was built with.
package com.dyd.sdk;

import android.app.Activity;
import android.util.Log;

public class DydSpot {
	private final String id;

	public DydSpot(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		Log.d("DYD", "show " + id);
	}
}
