// Stand-in for the GDT interstitial: show logs the spot it was built with.
package com.qq.e.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAD {
	private final String id;

	public InterstitialAD(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		Log.d("GDT", "show " + id);
	}
}
