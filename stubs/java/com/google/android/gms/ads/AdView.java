// AdMob SDK stand-in (ad services are not rebuilt): the banner view, a blank grey strip once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdListener listener;
	private String unitId;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * The size is ignored here, unlike AdMob, which lays the banner out at it.
	 */
	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		request.load(unitId, () -> listener, () -> {
			setBackgroundColor(Color.LTGRAY);
			setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
		});
	}
}
