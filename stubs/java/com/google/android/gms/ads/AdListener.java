// Stand-in for the AdMob SDK (ad services are not rebuilt here): the ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(LoadAdError error) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}

	public void onAdClicked() {
	}
}
