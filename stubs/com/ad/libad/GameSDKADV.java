// Stand-in for the ad library: logs each request and, for showBanner, adds a solid-colour
// banner view to the content view.
package com.ad.libad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class GameSDKADV {
	static final String TAG = "GameSDKADV";
	private final Activity activity;
	private final AbsGameSDKADV abs;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public GameSDKADV(Activity activity, AbsGameSDKADV abs) {
		this.activity = activity;
		this.abs = abs;
	}

	private void logLater(final String msg, int ms) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, msg);
			}
		}, ms);
	}

	public void startEngineSDK(int ms) {
		logLater("engine started admob:" + abs.getidAdmob() + " popup:" + abs.getIdPopupAdomb() + " chartboost:"
				+ abs.getChartBoostAppId() + "/" + abs.getChartBoostAppSignature(), ms);
	}

	public void initMobileCoreAndStartApp(int ms) {
		logLater("mobilecore started " + abs.getDevHashMobileCore() + " " + abs.getAdUnitsMobileCore() + " startapp:"
				+ abs.getIdDevStartapp() + "/" + abs.getIdAppStartapp(), ms);
	}

	public void showBanner(int ms) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				AdSize size = abs.getAdSizeAdmob();
				float dp = activity.getResources().getDisplayMetrics().density;
				View banner = new View(activity);
				banner.setBackgroundColor(Color.rgb(0x2b, 0x6c, 0xe0));
				FrameLayout content = activity.findViewById(android.R.id.content);
				content.addView(banner, new FrameLayout.LayoutParams((int) (size.getWidth() * dp),
						(int) (size.getHeight() * dp), abs.getGravity()));
			}
		}, ms);
	}

	public void showInteristitial(int ms) {
		logLater("showInteristitial", ms);
	}

	public void showInteristitial(int ms, AdvInteristitialType type) {
		logLater("showInteristitial " + type, ms);
	}

	public void showMore() {
		Log.d(TAG, "showMore");
	}

	public void onBackPress() {
		Log.d(TAG, "onBackPress");
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}
}
