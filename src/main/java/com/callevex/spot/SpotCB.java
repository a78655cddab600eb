/*
 * Wraps one Chartboost instance for the process. Besides showing the ad, the host's lifecycle
 * events and back presses must be forwarded here.
 */
package com.callevex.spot;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotCB implements ISpot {
	static SpotCB spot = null;
	private Chartboost ad = null;

	public static SpotCB getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotCB(ctx);
		}
		return spot;
	}

	private SpotCB(Activity ctx) {
		if (isEffective()) {
			ad = new Chartboost(ctx, Security.getInstance().getCB_spot());
		}
	}

	@Override
	public void show(Activity ctx) {
		if (isEffective() && ad != null) {
			ad.show();
		}
	}

	@Override
	public boolean isEffective() {
		return Utils.cClass(Utils.C_SPOT_CB);
	}

	/**
	 * Each forwarder does nothing when the SDK class was missing at creation, because ad then
	 * stays null.
	 */
	public void onStart() {
		if (ad != null) {
			ad.onStart();
		}
	}

	public void onStop() {
		if (ad != null) {
			ad.onStop();
		}
	}

	public void onDestroy() {
		if (ad != null) {
			ad.onDestroy();
		}
	}

	/**
	 * True when Chartboost took the back press.
	 */
	public boolean onBack() {
		// The null check comes first, so without the SDK this returns false and the caller handles
		// back itself.
		return ad != null && ad.onBackPressed();
	}
}
