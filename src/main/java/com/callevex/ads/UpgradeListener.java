/*
 * Callback for MySDK.toUpgrade, which calls one of these two methods.
 */
package com.callevex.ads;

public interface UpgradeListener {
	void to_upgrade();

	void to_old();
}
