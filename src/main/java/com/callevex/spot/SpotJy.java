/*
 * Holds one JY popup for the process, created from the JY spot id. When JySpot is missing, the
 * spot reports not effective and show does nothing.
 */
package com.callevex.spot;

import android.app.Activity;

import com.jy.sdk.JySpot;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotJy implements ISpot {
	static SpotJy spot = null;
	private JySpot ad = null;

	/**
	 * The first caller's Activity is the one the cached ad keeps.
	 */
	public static SpotJy getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotJy(ctx);
		}
		return spot;
	}

	private SpotJy(Activity ctx) {
		if (isEffective()) {
			ad = new JySpot(ctx, Security.getInstance().getJY_spot());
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
		return Utils.cClass(Utils.C_SPOT_JY);
	}
}
