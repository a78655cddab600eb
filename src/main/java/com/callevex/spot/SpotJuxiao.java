/*
 * Wraps one lazily created Mediav interstitial behind ISpot. getSpots builds the single shared
 * instance on the first call, and its constructor creates the ad view and listener only when
 * isEffective passes. show then displays that view. If creation throws, mediavAdView stays null
 * and show does nothing.
 */
package com.callevex.spot;

import android.app.Activity;

import com.mediav.ads.sdk.adcore.MediavAdEventListener;
import com.mediav.ads.sdk.adcore.MediavAdView;
import com.mediav.ads.sdk.adcore.MediavSimpleAds;
import com.callevex.ads.MySDK;
import com.callevex.ads.Security;
import com.callevex.log.MyLog;
import com.callevex.util.Configure;
import com.callevex.util.Utils;

public class SpotJuxiao implements ISpot {
	static SpotJuxiao spot = null;
	Activity ctx;
	private MediavAdView mediavAdView = null;

	public static SpotJuxiao getSpots(Activity ctx) {
		// The first caller's Activity is kept; later calls with another activity return the same
		// instance and view.
		if (spot == null) {
			spot = new SpotJuxiao(ctx);
		}
		return spot;
	}

	private SpotJuxiao(Activity ctx) {
		this.ctx = ctx;
		if (isEffective()) {
			try {
				mediavAdView = MediavSimpleAds.initSimpleInterstitial(ctx, Security.getInstance().getJX_spot(), Configure.LOG_ON);
				mediavAdView.setAdEventListener(new MediavAdEventListener() {
					@Override
					public void onAdviewGotAdSucceed(MediavAdView view) {
					}

					@Override
					public void onAdviewClosed(MediavAdView view) {
					}

					@Override
					public void onAdviewIntoLandpage(MediavAdView view) {
					}

					@Override
					public void onAdviewGotAdFail(MediavAdView view) {
						MyLog.d("InterstitialAd", ">>>>>>>>>>>>>onAdviewGotAdFail");
						// Falls back to MySDK.showPopAd only when adapterData_spot holds more than
						// one entry, so a size of 1 or a null list skips the fallback.
						if (Utils.adapterData_spot!=null && Utils.adapterData_spot.size()>1) {
							MySDK.getSDK().showPopAd(ctx, false, true, false);
						}
					}

					@Override
					public void onAdviewDismissedLandpage(MediavAdView view) {

					}

					@Override
					public void onAdviewDestroyed(MediavAdView view) {
					}

					@Override
					public void onAdviewClicked(MediavAdView view) {
					}
				});
			} catch (Exception e) {
				MyLog.d("", "广点通插屏广告异常", e);
			}
		}
	}

	@Override
	public void show(Activity ctx) {
		MyLog.d("Spots", ">>>>>>>>360>>>showPopad>>>>>>>>");
		if (isEffective() && mediavAdView != null) {
			mediavAdView.showAds(ctx);
		}
	}

	@Override
	public boolean isEffective() {
		return Utils.cClass(Utils.C_BANNER_JX360);
	}

}
