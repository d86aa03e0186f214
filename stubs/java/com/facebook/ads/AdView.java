// Facebook Audience Network SDK stand-in (ad services are not rebuilt): the banner view, a blank grey strip once loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
	private final String placementId;

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		this.placementId = placementId;
	}

	public LoadConfig buildLoadAdConfig() {
		return new LoadConfig();
	}

	public void loadAd(LoadConfig config) {
		config.load(this, placementId, () -> {
			setBackgroundColor(Color.LTGRAY);
			setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
		});
	}
}
