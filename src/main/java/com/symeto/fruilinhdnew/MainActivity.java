/*
 * Concrete game activity that adds ad networks and billing to GameMain. onCreate passes itself to
 * SDK.init, then creates and starts GameSDKADV with the settings from absGameSDKADV, along with
 * the AdColony and Unity Ads wrappers; the lifecycle overrides forward to each one that was
 * created. As the AbsSDK implementation it turns game events such as pause, next level, share and
 * exit into ad requests. Its order override sends GameMain purchases to Billing.order.
 */
package com.symeto.fruilinhdnew;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.ad.libad.AbsGameSDKADV;
import com.ad.libad.AdColonyNetWork;
import com.ad.libad.AdUnityAdNetWork;
import com.ad.libad.AdvInteristitialType;
import com.ad.libad.GameSDKADV;
import com.ad.libad.TypeAttachBanner;
import com.core.io.Utils;
import com.game.line.GameMain;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;
import com.zl.properties.Billing;
import com.zl.properties.IPayState;

public class MainActivity  extends GameMain implements AbsSDK {

	/**
	 * Settings that GameSDKADV reads: network ids, the MobileCore log type and ad units, an Admob
	 * BANNER size attached to the content view at the bottom centre, and the "Puzzle" category.
	 */
	private AbsGameSDKADV absGameSDKADV = new AbsGameSDKADV() {

		@Override
		public String getidDeviceTest() {
			return "YOUR_TEST_DEVICE_ID";
		}
		

		@Override
		public String getidAdmob() {
			return "";
		}

		@Override
		public MobileCore.LOG_TYPE getLogTypeMobileCore() {
			return MobileCore.LOG_TYPE.PRODUCTION;
		}

		@Override
		public String getIdPopupAdomb() {
			return "";
		}

		@Override
		public String getIdDevStartapp() {
			return null;
		}

		@Override
		public String getIdAppStartapp() {
			return null;
		}

		@Override
		public String getChartBoostAppId(){
		return null;
		}
		@Override
		public String getChartBoostAppSignature() {
			return null;
		}

		@Override
		public MobileCore.AD_UNITS getAdUnitsMobileCore() {
			return MobileCore.AD_UNITS.INTERSTITIAL;
		}

		@Override
		public String getDevHashMobileCore() {
			return "YOUR_MOBILECORE_DEV_HASH";
		}

		@Override
		public AdSize getAdSizeAdmob() {
			return AdSize.BANNER;
		}
		@Override
		public TypeAttachBanner getTypeAttachBanner() {
			return TypeAttachBanner.TYPE_CONTENT_VIEW;
		}
		@Override
		public int getGravity() {
			// 底部居中
			return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		}
		@Override
		public String getCategory() {
			return  "Puzzle";
		}
	};

	private GameSDKADV gameSDKADV;
	private AdColonyNetWork adColonyNetWork;
	private AdUnityAdNetWork adUnityAdNetWork;
	/**
	 * Each lifecycle override calls super first and then forwards only to the ad objects that
	 * exist; they stay null if setup in onCreate failed before creating them.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if(gameSDKADV!=null)
			gameSDKADV.onStart();
	}
	@Override
	public void onStop() {
		super.onStop();
		if(gameSDKADV!=null)
			gameSDKADV.onStop();
	}
	@Override
	public void onPause() {
		super.onPause();
		if(gameSDKADV!=null)
			gameSDKADV.onPause();
		if(adColonyNetWork!=null)
			adColonyNetWork.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		if(gameSDKADV!=null)
			gameSDKADV.onResume();
		if(adColonyNetWork!=null)
			adColonyNetWork.onResume();
		if(adUnityAdNetWork!=null)
			adUnityAdNetWork.onResume();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(gameSDKADV!=null)
			gameSDKADV.onDestroy();

		if(adColonyNetWork!=null)
			adColonyNetWork.onDestroy();
		if(adUnityAdNetWork!=null)
			adUnityAdNetWork.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {		
			// An exception at any step is printed and the remaining steps are skipped, which is
			// why every later use of these fields checks for null.
			SDK.init(this);
			gameSDKADV = new GameSDKADV(this, absGameSDKADV);
			gameSDKADV.startEngineSDK(5000);
			gameSDKADV.initMobileCoreAndStartApp(3000);
            adColonyNetWork = new AdColonyNetWork(this,"YOUR_ADCOLONY_APP_ID","YOUR_ADCOLONY_ZONE_ID");
            adColonyNetWork.init(10000);
			adUnityAdNetWork  = new AdUnityAdNetWork(this,"YOUR_UNITY_ADS_GAME_ID");
			adUnityAdNetWork.init(14000);
			gameSDKADV.showBanner(2000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onExit() {
		if(gameSDKADV!=null)
			gameSDKADV.onBackPress();
		if(gameSDKADV!=null)
			gameSDKADV.showInteristitial(0,AdvInteristitialType.TYPE_MOBILDECORE);
	}

	@Override
	public void onRate() {
		Utils.rate(this);
	}

	@Override
	public void onShare() {
		// Sharing is routed to the more-apps screen, which also requests an interstitial.
		onShowMore();
		
	}

	@Override
	public void onGameOver() {
	
		
	}

	@Override
	public void onGamePause() {
		onShowInteristitial();
	
	}

	@Override
	public void onGameResume() {
		
		
	}

	@Override
	public void onGameNextLevel() {
		onShowInteristitial();
	
	}

	@Override
   public void onShowInteristitial() {
		if(gameSDKADV!=null)
		    gameSDKADV.showInteristitial(0);
		if(adColonyNetWork!=null&& !adColonyNetWork.isShow&&adColonyNetWork.isReady()){
			adColonyNetWork.show();
		}else{
			if(adUnityAdNetWork!=null&& !adUnityAdNetWork.isShow){
				adUnityAdNetWork.ShowVideoUnityAd();
			}
		}
	}

	@Override
	public void onShowBanner(int id) {
		
	}

	@Override
	public void onShowBanner() {
		
	}

	@Override
	public void onHideBanner() {
		
	}

	@Override
	public void onShowMore() {
		if(gameSDKADV!=null)
		gameSDKADV.showMore();
		onShowInteristitial();

	}

	@Override
	public void onShowAd(String type) {
		onShowInteristitial();
		
	}

	@Override
	public void order(Context context, String chargepoint, String name, IPayState listener) {
		Billing.order(context, chargepoint, name, listener);
	}
}
