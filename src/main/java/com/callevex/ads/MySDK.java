package com.callevex.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.callevex.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

public class MySDK {
	private static final MySDK sdk = new MySDK();
	private final SpotControl spotControl = new SpotControl();
	/**
	 * Index in Utils.adapterData_spot of the popup spot shown now.
	 */
	private int spotIndex;

	public static MySDK getSDK() {
		return sdk;
	}

	/**
	 * When online param upgrade_version is above the installed version code, asks whether to
	 * open online param app_url; otherwise stays on this version.
	 */
	public void toUpgrade(final Activity ctx, final UpgradeListener listener) {
		int newVersion = 0, version = 0;
		try {
			newVersion = Integer.parseInt(MobclickAgent.getConfigParams(ctx, "upgrade_version"));
			version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
		} catch (NumberFormatException e) {
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (newVersion <= version) {
			listener.to_old();
			return;
		}
		new AlertDialog.Builder(ctx).setTitle("发现新版本").setMessage("有新版本可以升级,是否现在升级?")
				.setPositiveButton("升级", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MobclickAgent.getConfigParams(ctx, "app_url"))));
						listener.to_upgrade();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.to_old();
					}
				}).show();
	}

	/**
	 * Shows the current spot of online param spot (comma-separated names); isNext moves on to
	 * the next one first.
	 */
	public void showPopAd(Activity ctx, boolean isResume, boolean isNext, boolean third) {
		if (Utils.adapterData_spot == null) {
			Utils.adapterData_spot = Arrays.asList(MobclickAgent.getConfigParams(ctx, "spot").split(","));
			spotIndex = 0;
		}
		if (isNext) {
			spotIndex = (spotIndex + 1) % Utils.adapterData_spot.size();
		}
		spotControl.show(ctx, Utils.adapterData_spot.get(spotIndex), isResume);
	}
}
