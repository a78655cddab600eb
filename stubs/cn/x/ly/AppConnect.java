// Stand-in for the offer-wall SDK: the points balance lives in the SharedPreferences file
// app_connect (key points); answers come later on the main looper, as the service's would.
package cn.x.ly;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppConnect {
	static final String TAG = "AppConnect";
	static final String CURRENCY = "金币";
	private static AppConnect instance;
	private final SharedPreferences points;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private AppConnect(Context ctx) {
		points = ctx.getSharedPreferences("app_connect", Context.MODE_PRIVATE);
	}

	public static AppConnect getInstance(String key, String channel, Context ctx) {
		Log.d(TAG, "connect " + key + " " + channel);
		return getInstance(ctx);
	}

	public static AppConnect getInstance(Context ctx) {
		if (instance == null) {
			instance = new AppConnect(ctx);
		}
		return instance;
	}

	public void setWebViewTransparent(boolean transparent) {
	}

	public void initPopAd(Context ctx) {
		Log.d(TAG, "initPopAd");
	}

	public void showPopAd(Context ctx) {
		Log.d(TAG, "showPopAd");
	}

	public void showAppOffers(Context ctx) {
		Log.d(TAG, "showAppOffers");
	}

	public void getPoints(final UpdatePointsNotifier notifier) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				notifier.getUpdatePoints(CURRENCY, points.getInt("points", 0));
			}
		});
	}

	public void spendPoints(final int amount, final UpdatePointsNotifier notifier) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				int balance = points.getInt("points", 0);
				if (amount > balance) {
					notifier.getUpdatePointsFailed("not enough points");
				} else {
					points.edit().putInt("points", balance - amount).commit();
					notifier.getUpdatePoints(CURRENCY, balance - amount);
				}
			}
		});
	}

	public void close() {
		Log.d(TAG, "close");
		instance = null;
	}
}
