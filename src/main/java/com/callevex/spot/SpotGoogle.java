/*
 * Holds one AdMob interstitial for the process, made with the Google spot id. It is created only
 * if the AdMob InterstitialAd class loads on the first getSpots.
 */
package com.callevex.spot;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotGoogle implements ISpot {
	static SpotGoogle spot = null;
	private InterstitialAd ad = null;

	public static SpotGoogle getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotGoogle(ctx);
		}
		return spot;
	}

	private SpotGoogle(Activity ctx) {
		if (isEffective()) {
			// ad stays null when the check fails, and both conditions in show guard against that.
			ad = new InterstitialAd(ctx, Security.getInstance().getGoogle_spot());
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
		return Utils.cClass(Utils.C_BANNER_ADMOB);
	}
}
