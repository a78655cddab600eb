// Stand-in for the JY ad SDK: show logs the spot it was built with.
package com.jy.sdk;

import android.app.Activity;
import android.util.Log;

public class JySpot {
	private final String id;

	public JySpot(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		Log.d("JY", "show " + id);
	}
}
