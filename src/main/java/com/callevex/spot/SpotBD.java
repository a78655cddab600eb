/*
 * Holds one Baidu interstitial for the process. It is built with the Baidu spot id only when the
 * Baidu InterstitialAd class loads.
 */
package com.callevex.spot;

import android.app.Activity;

import com.baidu.mobads.InterstitialAd;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotBD implements ISpot {
	static SpotBD spot = null;
	private InterstitialAd ad = null;

	/**
	 * Only the first call creates the object. Its Activity stays bound to the ad, and later calls
	 * just return the cached spot.
	 */
	public static SpotBD getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotBD(ctx);
		}
		return spot;
	}

	private SpotBD(Activity ctx) {
		if (isEffective()) {
			ad = new InterstitialAd(ctx, Security.getInstance().getBD_spot());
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
		return Utils.cClass(Utils.C_BANNER_BD);
	}
}
