/*
 * Builds a list dialog from every entry in my_apps. A tap resolves the row back to the same array
 * index to find the package. The list is parsed fresh on each show.
 */
package com.callevex.spot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.callevex.util.Configure;

import org.json.JSONArray;

/**
 * Lists all of our own apps in online param my_apps; a tap opens that app's market page.
 */
public class SpotMyFull implements ISpot {
	static SpotMyFull spot = null;
	Activity ctx;

	public static SpotMyFull getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotMyFull(ctx);
		}
		return spot;
	}

	private SpotMyFull(Activity ctx) {
		this.ctx = ctx;
	}

	@Override
	public void show(final Activity ctx) {
		if (isEffective()) {
			final JSONArray apps = Configure.getApps(ctx);
			String[] names = new String[apps.length()];
			for (int i = 0; i < names.length; i++) {
				// Row i holds the name of array entry i, which is how onClick can map which
				// straight back to apps.
				names[i] = apps.optJSONObject(i).optString("name");
			}
			new AlertDialog.Builder(ctx).setTitle("精品推荐").setItems(names, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					SpotMy.toMarket(ctx, apps.optJSONObject(which).optString("pkg"));
				}
			}).show();
		}
	}

	@Override
	public boolean isEffective() {
		// Uses the Activity from the first getSpots call, while show reads the list with its own
		// argument.
		return Configure.getAppCount(ctx) > 0;
	}
}
