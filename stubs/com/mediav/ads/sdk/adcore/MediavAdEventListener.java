// 360 (Mediav) ad SDK interface (stand-in): what an interstitial reports.
package com.mediav.ads.sdk.adcore;

public interface MediavAdEventListener {
	void onAdviewGotAdSucceed(MediavAdView view);

	void onAdviewGotAdFail(MediavAdView view);

	void onAdviewClosed(MediavAdView view);

	void onAdviewIntoLandpage(MediavAdView view);

	void onAdviewDismissedLandpage(MediavAdView view);

	void onAdviewDestroyed(MediavAdView view);

	void onAdviewClicked(MediavAdView view);
}
