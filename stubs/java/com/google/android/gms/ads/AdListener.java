// AdMob SDK stand-in (ad services are not rebuilt): the ad listener.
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
