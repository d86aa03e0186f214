// Facebook Audience Network SDK stand-in (ad services are not rebuilt): an interstitial that shows
// nothing and reports itself displayed and dismissed at once, as if the user closed it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	private final String placementId;
	private LoadConfig config;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public LoadConfig buildLoadAdConfig() {
		return new LoadConfig();
	}

	public void loadAd(LoadConfig config) {
		this.config = config;
		config.load(this, placementId, () -> loaded = true);
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public boolean show() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		InterstitialAdListener listener = (InterstitialAdListener) config.listener;
		new Handler(Looper.getMainLooper()).post(() -> {
			listener.onInterstitialDisplayed(this);
			listener.onInterstitialDismissed(this);
		});
		return true;
	}
}
