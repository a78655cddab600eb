/*
 * Routes interstitial ad work to per-network spot classes, keyed by PChannel spot constants.
 * isEffective gates each network. init warms up a fixed subset, show dispatches one key to its
 * class, and onStart, onStop, onBack and destory forward the activity's lifecycle events, mostly
 * to SpotCB. No state is held here: every call reaches the network classes through their static
 * getSpots accessors, so the caller passes the Activity each time.
 */
package com.callevex.ads;

import android.app.Activity;

import com.callevex.spot.SpotAdChina;
import com.callevex.spot.SpotAdChinaFull;
import com.callevex.spot.SpotBD;
import com.callevex.spot.SpotCB;
import com.callevex.spot.SpotCocoa;
import com.callevex.spot.SpotDyd;
import com.callevex.spot.SpotGdt;
import com.callevex.spot.SpotGoogle;
import com.callevex.spot.SpotJuxiao;
import com.callevex.spot.SpotJy;
import com.callevex.spot.SpotMy;
import com.callevex.spot.SpotMyFull;
import com.callevex.spot.SpotO2O;
import com.callevex.spot.SpotO2OFull;
import com.callevex.spot.SpotYs;
import com.callevex.spot.SpotZm;
import com.callevex.spot.Spots;
import com.callevex.util.Configure;
import com.callevex.util.PChannel;
import com.callevex.util.Utils;

public class SpotControl {

	/**
	 * Only CB, Google, XAPS, Cocoa, DYD and ZM are touched here; other networks are first reached
	 * when show or isEffective calls their getSpots. The getSpots results are discarded, so each
	 * call is made only to obtain the instance.
	 */
	public void init(Activity ctx) {
		if(isEffective(ctx, PChannel.S_CB)) {
			SpotCB.getSpots(ctx);
		}
		if(isEffective(ctx, PChannel.S_GOOGLE_SID)){
			// Google is skipped for the channel "letang" even when isEffective passes, so on that
			// channel show with S_GOOGLE_SID is the first call to reach SpotGoogle.
			if (!"letang".equals(Configure.getChannel(ctx))) {
				SpotGoogle.getSpots(ctx);
			}
		}
		if(isEffective(ctx, PChannel.S_XAPS)) {
			Spots.getSpots(ctx);
		}
		// Cocoa also needs Configure.is91, on top of isEffective, which for Cocoa already requires
		// isClose91Hiapk to be false.
		if (isEffective(ctx, PChannel.S_COCOA) && Configure.is91(ctx)) {
			SpotCocoa.getSpots(ctx);
		}
		if(isEffective(ctx, PChannel.S_DYD)) {
			SpotDyd.getSpots(ctx);
		}
		if(isEffective(ctx, PChannel.S_ZM)) {
			SpotZm.getSpots(ctx);
		}
	}

	public void onStart(Activity ctx) {
		if (isEffective(ctx, PChannel.S_CB)) {
			SpotCB.getSpots(ctx).onStart();
		}
	}

	// A spot is usable when its wrapper class and the matching SDK class are both present
	public boolean isEffective(Activity ctx,String spot) {
		System.out.println(">>>>>>>>>>>>>>isEffective  spot:"+spot);
		// Each clause compares spot to one constant and then passes two class names to
		// Utils.cClass. The result is true only when a clause's key matches and both checks pass,
		// and an unknown key gives false. Three clauses differ. Cocoa checks only its SDK class
		// plus the 91/Hiapk switch. MY_FULL asks SpotMyFull itself, which may create that
		// instance. MY needs Configure.getAppCount above zero, so 0 apps makes it ineffective. A
		// null spot throws at the first equals.
		return (spot.equals(PChannel.S_XAPS) && Utils.cClass("com.callevex.spot.Spots") && Utils.cClass("cn.x.ly.AppConnect"))
				|| (spot.equals(PChannel.S_ZM) && Utils.cClass("com.callevex.spot.SpotZm") && Utils.cClass(Utils.C_SPOT_ZM))
				|| (spot.equals(PChannel.S_JY) && Utils.cClass("com.callevex.spot.SpotJy") && Utils.cClass(Utils.C_SPOT_JY))
				|| (spot.equals(PChannel.S_JUXIAO) && Utils.cClass("com.callevex.spot.SpotJuxiao") && Utils.cClass(Utils.C_BANNER_JX360))
				|| (spot.equals(PChannel.S_DYD) && Utils.cClass("com.callevex.spot.SpotDyd") && Utils.cClass(Utils.C_SPOT_DYD))
				|| (spot.equals(PChannel.S_CB) && Utils.cClass("com.callevex.spot.SpotCB") && Utils.cClass(Utils.C_SPOT_CB))
				|| (spot.equals(PChannel.S_YSOU) && Utils.cClass("com.callevex.spot.SpotYs") && Utils.cClass(Utils.C_BANNER_YSOU))
				|| (spot.equals(PChannel.S_GDT) && Utils.cClass("com.callevex.spot.SpotGdt") && Utils.cClass(Utils.C_BANNER_GDT))
				|| (spot.equals(PChannel.S_BAIDU) && Utils.cClass("com.callevex.spot.SpotBD") && Utils.cClass(Utils.C_BANNER_BD))
				|| (spot.equals(PChannel.S_GOOGLE_SID) && Utils.cClass("com.callevex.spot.SpotGoogle") && Utils.cClass(Utils.C_BANNER_ADMOB))
				|| (spot.equals(PChannel.S_OTO_FULL) && Utils.cClass("com.callevex.spot.SpotO2OFull") && Utils.cClass(Utils.C_BANNER_OTO))
				|| (spot.equals(PChannel.S_OTO) && Utils.cClass("com.callevex.spot.SpotO2O") && Utils.cClass(Utils.C_BANNER_OTO))
				|| (spot.equals(PChannel.S_ADCHINA) && Utils.cClass("com.callevex.spot.SpotAdChina") && Utils.cClass(Utils.C_BANNER_ADCHINA))
				|| (spot.equals(PChannel.S_ADCHINA_FULL) && Utils.cClass("com.callevex.spot.SpotAdChinaFull") && Utils.cClass(Utils.C_BANNER_ADCHINA))
				|| (spot.equals(PChannel.S_COCOA) && !Configure.isClose91Hiapk(ctx) && Utils.cClass(Utils.C_SPOT_COCOA))
				|| (spot.equals(PChannel.S_MY_FULL) && SpotMyFull.getSpots(ctx).isEffective())
				|| (spot.equals(PChannel.S_MY) && Configure.getAppCount(ctx) > 0);
	}

	public void show(Activity ctx, String spot,boolean isResume) {
		System.out.println(">>>>>>>>>>>>>invalidateSpot>>show spots:"+spot +"  isResume:"+isResume);
		// show does not call isEffective itself, and a key that matches no branch does nothing.
		if (spot.equals(PChannel.S_XAPS)) {
			Spots.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_CB)) {
			SpotCB.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_JY)) {
			SpotJy.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_JUXIAO)) {
			SpotJuxiao.getSpots(ctx).show(ctx);
		}else if (spot.equals(PChannel.S_DYD)) {
			SpotDyd.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_ZM)) {
			SpotZm.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_GDT)) {
			SpotGdt.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_YSOU)) {
			SpotYs.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_BAIDU)) {
			SpotBD.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_MY_FULL)) {
			SpotMyFull.getSpots(ctx).show(ctx);
		}else if (spot.equals(PChannel.S_MY) || spot.equals("myad")) {
			if(!isResume){
				SpotMy.getSpots(ctx).show(ctx);
			}else{
				SpotMyFull.getSpots(ctx).show(ctx);
			}
		} else if (spot.equals(PChannel.S_GOOGLE_SID)) {
			SpotGoogle.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_COCOA)) {
			SpotCocoa.getSpots(ctx).show(ctx);
		}else if (spot.equals(PChannel.S_OTO)) {
			SpotO2O.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_OTO_FULL)) {
			SpotO2OFull.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_ADCHINA)) {
			SpotAdChina.getSpots(ctx).show(ctx);
		} else if (spot.equals(PChannel.S_ADCHINA_FULL)) {
			SpotAdChinaFull.getSpots(ctx).show(ctx);
		}
	}

	/**
	 * Releases XAPS, Cocoa and CB in that order; no other network gets a teardown call here.
	 */
	public void destory(Activity ctx) {
		if (isEffective(ctx, PChannel.S_XAPS)) {
			Spots.getSpots(ctx).destory();
		}
		if (!Configure.isClose91Hiapk(ctx)) {
			if (isEffective(ctx, PChannel.S_COCOA)) {
				SpotCocoa.getSpots(ctx).destory();
			}
		}
		if(isEffective(ctx, PChannel.S_CB)) {
			SpotCB.getSpots(ctx).onDestroy();
		}
	}

	public void onBack(Activity ctx) {
		if (isEffective(ctx, PChannel.S_CB)) {
			// When SpotCB.onBack returns false, the press passes on to the activity; when CB is
			// not effective, nothing is forwarded at all.
			if (!SpotCB.getSpots(ctx).onBack()) {
				ctx.onBackPressed();
			}
		}
	}

	public void onStop(Activity ctx) {
		if (isEffective(ctx, PChannel.S_CB)) {
			SpotCB.getSpots(ctx).onStop();
		}
	}
	
}
