package com.callevex.list;

import android.content.Context;
import android.os.Handler;

/**
 * An offer wall: its answers reach the Handler as what 1 (points), 2 (spent) or 0 (failed).
 */
public interface IOfferChannel {
	String TAG = "OfferChannel";

	void setContext(Context ctx);

	void setHandler(Handler handler);

	void loadOffer();

	void getPoints_handler();

	void spendOffer_handler(int money);

	String getPropName();

	void destroy(Context ctx);
}
