// Stand-in for the AdColony video network: ready once init's delay has passed.
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdColonyNetWork {
	public boolean isShow;
	private boolean ready;
	private final String zoneId;

	public AdColonyNetWork(Activity activity, String appId, String zoneId) {
		this.zoneId = zoneId;
	}

	public void init(int ms) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				ready = true;
			}
		}, ms);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (ready) {
			isShow = true;
			Log.d("AdColony", "show " + zoneId);
		}
	}

	public void onPause() {
	}

	public void onResume() {
		isShow = false;
	}

	public void onDestroy() {
	}
}
