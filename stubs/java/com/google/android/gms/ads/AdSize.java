// AdMob SDK stand-in (ad services are not rebuilt): two banner sizes, under the letters the app uses.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize f = new AdSize();
	public static final AdSize l = new AdSize();
}
