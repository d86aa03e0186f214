// Facebook Audience Network SDK stand-in (ad services are not rebuilt): the interstitial's listener.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
