// Facebook Audience Network SDK stand-in (ad services are not rebuilt): the load config that
// buildLoadAdConfig() builds, and the load it answers.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadConfig {
	AdListener listener;

	public LoadConfig withAdListener(AdListener listener) {
		this.listener = listener;
		return this;
	}

	public LoadConfig build() {
		return this;
	}

	// Answers on the main looper: an empty placement id fails, any other loads. Nothing reaches a
	// network.
	void load(Ad ad, String placementId, Runnable loaded) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (placementId == null || placementId.isEmpty()) {
				listener.onError(ad, new AdError("No placement id"));
			} else {
				loaded.run();
				listener.onAdLoaded(ad);
			}
		});
	}
}
