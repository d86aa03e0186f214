// AdMob SDK stand-in (ad services are not rebuilt): a load error.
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
