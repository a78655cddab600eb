/*
 * A popup ad source that SpotControl can show or skip.
 */
package com.callevex.spot;

import android.app.Activity;

public interface ISpot {
	void show(Activity ctx);

	boolean isEffective();
}
