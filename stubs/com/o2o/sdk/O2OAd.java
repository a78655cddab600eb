// Stand-in for the O2O ad SDK: show logs the spot it was built with.
package com.o2o.sdk;

import android.app.Activity;
import android.util.Log;

public class O2OAd {
	private final String id;

	public O2OAd(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		Log.d("O2O", "show " + id);
	}
}
