// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here): settings; test devices change nothing here.
package com.facebook.ads;

public class AdSettings {
	public static void addTestDevice(String deviceHash) {
	}
}
