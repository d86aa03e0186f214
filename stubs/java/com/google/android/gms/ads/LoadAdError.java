// Stand-in for the AdMob SDK (ad services are not rebuilt here): a load error.
package com.google.android.gms.ads;

public class LoadAdError {
	private final String message;

	LoadAdError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
