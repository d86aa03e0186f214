// Facebook Audience Network SDK stand-in (ad services are not rebuilt): a load error.
package com.facebook.ads;

public class AdError {
	private final String message;

	AdError(String message) {
		this.message = message;
	}

	public String getErrorMessage() {
		return message;
	}
}
