// Stand-in for the Cocoa ad SDK: show logs the spot it was built with.
package com.cocoa.sdk;

import android.app.Activity;
import android.util.Log;

public class CocoaSpot {
	private final String id;

	public CocoaSpot(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		Log.d("Cocoa", "show " + id);
	}

	public void close() {
		Log.d("Cocoa", "close " + id);
	}
}
