// Stand-in for the AdMob SDK (ad services are not rebuilt here): the two banner sizes that the app picks between by
// its "btype" setting, under the letters it uses; the code does not show which sizes they are.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize f = new AdSize();
	public static final AdSize l = new AdSize();
}
