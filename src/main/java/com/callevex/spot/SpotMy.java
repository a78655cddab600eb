/*
 * Offers the first app listed in online param my_apps and opens its market page on confirm. Both
 * isEffective and show re-read the list through Configure, so an update to the param takes effect
 * on the next show. toMarket is also used by SpotMyFull.
 */
package com.callevex.spot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.callevex.util.Configure;

import org.json.JSONObject;

/**
 * Recommends the first of our own apps in online param my_apps.
 */
public class SpotMy implements ISpot {
	static SpotMy spot = null;
	Activity ctx;

	public static SpotMy getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotMy(ctx);
		}
		return spot;
	}

	private SpotMy(Activity ctx) {
		this.ctx = ctx;
	}

	static void toMarket(Activity ctx, String pkg) {
		ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
	}

	@Override
	public void show(final Activity ctx) {
		if (isEffective()) {
			// Index 0 exists because isEffective just counted more than zero entries.
			final JSONObject app = Configure.getApps(ctx).optJSONObject(0);
			new AlertDialog.Builder(ctx).setTitle("精品推荐").setMessage("推荐下载:" + app.optString("name"))
					.setPositiveButton("下载", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							toMarket(ctx, app.optString("pkg"));
						}
					}).setNegativeButton("取消", null).show();
		}
	}

	@Override
	public boolean isEffective() {
		// Reads the list with the Activity stored at first creation, not the one passed to show.
		return Configure.getAppCount(ctx) > 0;
	}
}
