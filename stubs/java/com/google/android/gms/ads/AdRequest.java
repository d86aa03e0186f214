// AdMob SDK stand-in (ad services are not rebuilt): an ad request and its builder.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}

	// Answers on the main looper, after the caller has set its listener: an empty unit id fails,
	// any other loads. Nothing reaches a network.
	void load(String unitId, Supplier<AdListener> listener, Runnable loaded) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (unitId != null && !unitId.isEmpty()) {
				// No onAdLoaded reaches the listener here, unlike AdMob, which calls it after a
				// load succeeds.
				loaded.run();
			} else if (listener.get() != null) {
				listener.get().onAdFailedToLoad(new LoadAdError("No ad unit id"));
			}
		});
	}
}
