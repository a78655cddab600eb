/*
 * Static relay: init stores one AbsSDK and each method forwards to it. init must run first,
 * because before that sdk is null and any forward throws NullPointerException.
 */
package com.gamemenu.engine;

public class SDK {
	static AbsSDK sdk;

	/**
	 * A later init replaces the target for all forwards.
	 */
	public static void init(AbsSDK absSDK) {
		sdk = absSDK;
	}

	public static void onShowInteristitial() {
		sdk.onShowInteristitial();
	}

	public static void onGamePause() {
		sdk.onGamePause();
	}

	public static void onGameNextLevel() {
		sdk.onGameNextLevel();
	}

	public static void onShare() {
		sdk.onShare();
	}

	public static void onShowMore() {
		sdk.onShowMore();
	}

	public static void onRate() {
		sdk.onRate();
	}

	public static void onExit() {
		sdk.onExit();
	}
}
