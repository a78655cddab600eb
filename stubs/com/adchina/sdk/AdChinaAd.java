// Stand-in for the AdChina ad SDK: show logs the spot it was built with.
package com.adchina.sdk;

import android.app.Activity;
import android.util.Log;

public class AdChinaAd {
	private final String id;

	public AdChinaAd(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		Log.d("AdChina", "show " + id);
	}
}
