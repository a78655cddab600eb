/*
 * Launch activity that keeps SplashActivity's behaviour unchanged.
 */
package com.symeto.fruilinhdnew;

import com.ad.splash.SplashActivity;

public class  GameCenterlauncher extends SplashActivity {
}
