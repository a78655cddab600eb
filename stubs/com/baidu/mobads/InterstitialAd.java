// Stand-in for the Baidu interstitial: show logs the spot it was built with.
package com.baidu.mobads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
	private final String id;

	public InterstitialAd(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		Log.d("Baidu", "show " + id);
	}
}
