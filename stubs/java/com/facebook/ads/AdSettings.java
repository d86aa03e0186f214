// Facebook Audience Network SDK stand-in (ad services are not rebuilt): settings; test devices change nothing here.
package com.facebook.ads;

public class AdSettings {
	public static void addTestDevice(String deviceHash) {
	}
}
