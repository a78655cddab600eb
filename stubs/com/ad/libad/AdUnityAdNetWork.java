// Stand-in for the Unity Ads video network: ready once init's delay has passed.
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdUnityAdNetWork {
	public boolean isShow;
	private boolean ready;
	private final String gameId;

	public AdUnityAdNetWork(Activity activity, String gameId) {
		this.gameId = gameId;
	}

	public void init(int ms) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				ready = true;
			}
		}, ms);
	}

	public void ShowVideoUnityAd() {
		if (ready) {
			isShow = true;
			Log.d("UnityAds", "show " + gameId);
		}
	}

	public void onResume() {
		isShow = false;
	}

	public void onDestroy() {
	}
}
