/*
 * Holds one YSOU popup for the process, built from the YS spot id. It is created only when the
 * YsSpot class loads.
 */
package com.callevex.spot;

import android.app.Activity;

import com.ysou.sdk.YsSpot;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotYs implements ISpot {
	static SpotYs spot = null;
	private YsSpot ad = null;

	public static SpotYs getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotYs(ctx);
		}
		return spot;
	}

	private SpotYs(Activity ctx) {
		if (isEffective()) {
			// Built with the first getSpots Activity; later Activities do not change it.
			ad = new YsSpot(ctx, Security.getInstance().getYS_spot());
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
		return Utils.cClass(Utils.C_BANNER_YSOU);
	}
}
