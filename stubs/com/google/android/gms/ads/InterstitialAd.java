// Stand-in for the AdMob interstitial: show logs the spot it was built with.
package com.google.android.gms.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
	private final String id;

	public InterstitialAd(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		Log.d("AdMob", "show " + id);
	}
}
