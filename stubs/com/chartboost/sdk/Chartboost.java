// Stand-in for the Chartboost SDK: show logs and stays open until back closes it.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	static final String TAG = "Chartboost";
	private final String id;
	private boolean showing;

	public Chartboost(Activity activity, String id) {
		this.id = id;
	}

	public void show() {
		showing = true;
		Log.d(TAG, "show " + id);
	}

	public void onStart() {
		Log.d(TAG, "onStart");
	}

	public void onStop() {
		Log.d(TAG, "onStop");
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy");
	}

	/**
	 * True, closing it, while one is showing.
	 */
	public boolean onBackPressed() {
		boolean wasShowing = showing;
		showing = false;
		return wasShowing;
	}
}
