// Stand-in for the 360 (Mediav) ad SDK's interstitial: with no network the ad fails, else it
// is shown (logged).
package com.mediav.ads.sdk.adcore;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class MediavAdView {
	private final String id;
	private MediavAdEventListener listener;

	MediavAdView(String id) {
		this.id = id;
	}

	public void setAdEventListener(MediavAdEventListener listener) {
		this.listener = listener;
	}

	public void showAds(Activity activity) {
		NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			listener.onAdviewGotAdFail(this);
		} else {
			listener.onAdviewGotAdSucceed(this);
			Log.d("Mediav", "show " + id);
		}
	}
}
