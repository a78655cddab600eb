/*
 * Builds its only view in code, a centered label on a green background, so no layout resource is
 * needed. onCreate then queues a one-shot Runnable that hands over to the next screen.
 */
package com.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows the app's label for 2 s, then starts the package's MainActivity and finishes.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView name = new TextView(this);
		// loadLabel gives the manifest's application label, or the package name when no label is
		// set.
		name.setText(getApplicationInfo().loadLabel(getPackageManager()));
		name.setTextSize(32);
		name.setTextColor(Color.WHITE);
		name.setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
		name.setGravity(Gravity.CENTER);
		setContentView(name);
		// A Handler made without a Looper binds to the thread running onCreate, the main thread,
		// so the Runnable runs there after 2000 ms.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The target is found by class name at run time, so this works for whatever
				// package it ships in. finish removes the splash from the back stack.
				startActivity(new Intent().setClassName(SplashActivity.this, getPackageName() + ".MainActivity"));
				finish();
			}
		}, 2000);
	}
}
