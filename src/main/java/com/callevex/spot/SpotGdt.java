/*
 * Holds one GDT interstitial for the process, built with the GDT spot id once the InterstitialAD
 * class is found. show is a no-op otherwise.
 */
package com.callevex.spot;

import android.app.Activity;

import com.qq.e.ads.InterstitialAD;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotGdt implements ISpot {
	static SpotGdt spot = null;
	private InterstitialAD ad = null;

	public static SpotGdt getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotGdt(ctx);
		}
		return spot;
	}

	private SpotGdt(Activity ctx) {
		if (isEffective()) {
			ad = new InterstitialAD(ctx, Security.getInstance().getGDT_spot());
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
		// The constant is named for a banner, but it names the InterstitialAD class itself.
		return Utils.cClass(Utils.C_BANNER_GDT);
	}
}
