// AdMob SDK stand-in (ad services are not rebuilt): an interstitial that shows nothing and
// reports itself closed at once, as if the user closed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;
	private String unitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void loadAd(AdRequest request) {
		request.load(unitId, () -> listener, () -> loaded = true);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			// Only onAdClosed is called here, unlike AdMob, which calls onAdOpened when the ad
			// shows.
			new Handler(Looper.getMainLooper()).post(() -> listener.onAdClosed());
		}
	}
}
