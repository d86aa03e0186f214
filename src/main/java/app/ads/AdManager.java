/*
 * Chooses between AdMob and Facebook for banner and interstitial ads using values in the
 * "mysession" preferences, and runs a caller's callback once any ad step is over. showInterstitial
 * keeps a call counter per preference key and shows an interstitial only when that counter equals
 * "adcounter". It tries the network named by "type" first and then the other one. Closing an
 * interstitial starts a one-second AdDelayTimer that keeps canShowAd false, reloads that network's
 * ad and runs the stored callback. The constructor or loadBanner must run first so prefs and
 * prefsEditor exist, and the interstitial fields must hold objects before showInterstitial reaches
 * a due counter.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import ncert.class12.notes.creaticx.utils.MyApplication;

/**
 * Shows banner and interstitial ads from AdMob or Facebook,
 * depending on the network stored in the preferences.
 */
public class AdManager {
	/**
	 * Static and shared by every method; holds "type", "adcounter", "btype", the ad unit ids and
	 * one counter per screen key such as "mainpref" or "secondpref".
	 */
	public static SharedPreferences prefs;
	public static SharedPreferences.Editor prefsEditor;

	/**
	 * Only the most recent callback is kept, so a newer showInterstitial call replaces the one an
	 * ad that is still open will run when it closes.
	 */
	public static AdCallback listener;

	/**
	 * Each load call replaces this field with a new instance.
	 */
	public static InterstitialAd fbInterstitial;
	public static com.google.android.gms.ads.InterstitialAd admobInterstitial;

	/**
	 * Only one delay timer is kept; the close handlers cancel the old one before they start a new
	 * one, so one timer at a time sets canShowAd back to true.
	 */
	public static CountDownTimer adTimer;

	// App should show an ad only once within a timer interval.
	public static boolean canShowAd = true;

	// Shows an interstitial when the counter is due; the callback runs now or once the ad closes.
	public static void showInterstitial(
		Activity activity,
		AdCallback listener,
		String prefName
	) {
		// Stored statically because the ad-closed handlers have no other way to reach the caller's
		// callback.
		AdManager.listener = listener;

		// While false, which covers the second after an ad closes, the counter is left alone and
		// the callback runs at once.
		if (canShowAd) {
			// Show an ad once the counter reaches "adcounter", otherwise count up.
			if (prefs.getInt(prefName, 0) == prefs.getInt("adcounter", 2)) {
				// Try the configured network first, then the other one.
				if (prefs.getString("type", "admob").equals("admob")) {
					// Every branch that shows an ad returns without running the callback; the
					// network's close handler runs it later. Resetting the counter to 1 with the
					// default adcounter of 2 means the next call counts up to 2 and the call after
					// that shows an ad.
					if (admobInterstitial.isLoaded()) {
						admobInterstitial.show();
						prefsEditor.putInt(prefName, 1);
						prefsEditor.apply();
						return;
					} else if (fbInterstitial.isAdLoaded()) {
						// Showing the fallback network's ad also starts a fresh AdMob load, so the
						// preferred network may be ready next time.
						loadAdmobInterstitial(prefName);
						fbInterstitial.show();
						prefsEditor.putInt(prefName, 1);
						prefsEditor.apply();
						return;
					}
				} else {
					if (fbInterstitial.isAdLoaded()) {
						fbInterstitial.show();
						prefsEditor.putInt(prefName, 1);
						prefsEditor.apply();
						return;
					} else if (admobInterstitial.isLoaded()) {
						// Same as the AdMob branch: a fresh Facebook load starts while the
						// fallback AdMob ad is shown.
						loadFacebookInterstitial(prefName);
						admobInterstitial.show();
						prefsEditor.putInt(prefName, 1);
						prefsEditor.apply();
						return;
					}
				}
				// Neither ad is ready, so both are requested again and the counter stays at its
				// due value; the next call tries again and this call continues without an ad.
				loadAdmobInterstitial(prefName);
				loadFacebookInterstitial(prefName);
			} else {
				// The two defaults differ, 0 in the comparison and 1 here. On a first call with no
				// stored counter, 0 does not equal 2, so 2 is stored and the second call shows an
				// ad.
				prefsEditor.putInt(prefName, prefs.getInt(prefName, 1) + 1);
				prefsEditor.apply();
			}
			// Reached only when no ad was shown, so the caller continues at once.
			AdManager.listener.onAdFinished();
		} else {
			listener.onAdFinished();
		}
	}

	/**
	 * Instances hold no state; the constructor only fills the static preference fields the other
	 * methods read.
	 */
	public AdManager(Activity activity) {
		prefs = activity.getSharedPreferences("mysession", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
	}

	// Loads a banner of the configured network into the layout.
	public static void loadBanner(Activity activity, final RelativeLayout layout)
	{
		// Sets the static fields here too, so a banner can load without the constructor having
		// run.
		prefs = activity.getSharedPreferences("mysession", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		if (prefs.getString("type", "admob").equals("admob"))
			loadAdmobBanner(activity, layout);
		else
			loadFacebookBanner(activity, layout);
	}

	/**
	 * If the AdMob banner fails, Facebook is tried only when "type" is admob. The Facebook side
	 * falls back only when "type" is facebook, so a failed banner falls back at most once and no
	 * loop forms.
	 */
	public static void loadAdmobBanner(final Activity activity, final RelativeLayout layout)
	{
		com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
		// A "btype" of 1 selects AdSize.l, and any other value selects AdSize.f.
		adView.setAdSize(prefs.getInt("btype", 1) == 1? com.google.android.gms.ads.AdSize.l: com.google.android.gms.ads.AdSize.f);
		adView.setAdUnitId(prefs.getString("abanner", ""));
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		adView.setAdListener(
			new com.google.android.gms.ads.AdListener() {
				@Override
				public void onAdClicked() {
				}

				@Override
				public void onAdOpened() {
				}

				@Override
				public void onAdFailedToLoad(LoadAdError error) {
					Log.e("ADMOB", "onAdFailedToLoad:" + error.toString());
					// The failed view is removed first, so the layout never holds two banners.
					layout.removeAllViews();
					if (prefs.getString("type", "admob").equals("admob")) {
						loadFacebookBanner(activity, layout);
					}
				}

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdLeftApplication() {
				}

				@Override
				public void onAdLoaded() {
				}
			}
		);
	}

	public static void loadAdmobInterstitial(final String prefName)
	{
		// Built on the application context, so the ad does not hold on to the calling activity.
		admobInterstitial = new com.google.android.gms.ads.InterstitialAd(MyApplication.getContext());
		admobInterstitial.setAdUnitId(prefs.getString("ainterstial", ""));

		AdRequest adRequest = new AdRequest.Builder().build();
		admobInterstitial.loadAd(adRequest);
		// Only the close event matters here; the other handlers are empty.
		admobInterstitial.setAdListener(
			new com.google.android.gms.ads.AdListener() {
				@Override
				public void onAdClosed() {
					// Example: after a close, canShowAd stays false for 1000 ms, so a
					// showInterstitial call within that second skips ads entirely.
					if (adTimer != null) {
						adTimer.cancel();
					}
					canShowAd = false;
					adTimer = new AdDelayTimer(1000, 1000);
					adTimer.start();
					// A shown interstitial is not reused, so a new one is requested right away.
					loadAdmobInterstitial(prefName);
					// Runs the callback from the latest showInterstitial call, which continues the
					// caller's navigation.
					listener.onAdFinished();
				}

				@Override
				public void onAdClicked() {
				}

				@Override
				public void onAdOpened() {
				}

				@Override
				public void onAdFailedToLoad(LoadAdError error) {
				}

				@Override
				public void onAdLeftApplication() {
				}

				@Override
				public void onAdLoaded() {
				}
			}
		);
	}

	/**
	 * Facebook banners always use the fixed 50dp height, whatever "btype" holds.
	 */
	public static void loadFacebookBanner(final Activity activity, final RelativeLayout layout)
	{
		final AdView adView = new AdView(
			activity,
			prefs.getString("fbanner", ""),
			AdSize.BANNER_HEIGHT_50
		);

		// Add the ad view to your activity layout
		layout.addView(adView);

		// Request an ad
		final AdListener adListener = new AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				// Ad error callback
				layout.removeAllViews();
				// Falls back only when Facebook is the configured network; see the matching rule
				// in loadAdmobBanner.
				if (prefs.getString("type", "admob").equals("facebook"))
				{
					loadAdmobBanner(activity, layout);
				}
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Ad loaded callback
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Ad impression logged callback
			}
		};

		// Registers the Facebook test device.
		AdSettings.addTestDevice("c2d3c356-cf65-4bc7-bbe0-31bd191a69ca");

		adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
	}

	/**
	 * Works like loadAdmobInterstitial but for Facebook, reading the unit id stored under
	 * "finterstial".
	 */
	public static void loadFacebookInterstitial(final String prefName)
	{
		fbInterstitial = new InterstitialAd(
			MyApplication.getContext(),
			prefs.getString("finterstial", "")
		);

		InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDismissed(Ad dismissed) {
				Log.e("FbInter", "Interstitial ad dismissed.");
				// Uses the same shared one-second delay as the AdMob close handler, so closing an
				// ad from either network blocks the next one.
				if (adTimer != null) {
					adTimer.cancel();
				}
				canShowAd = false;
				adTimer = new AdDelayTimer(1000, 1000);
				adTimer.start();
				loadFacebookInterstitial(prefName);
				listener.onAdFinished();
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Interstitial ad failed to load
				Log.e("FbInter", "Interstitial ad failed to load: " + adError.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Interstitial ad is loaded and ready to be displayed
				Log.d("FbInter", "Interstitial ad is loaded and ready to be displayed!");
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Interstitial ad clicked
				Log.d("FbInter", "Interstitial ad clicked!");
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Interstitial ad impression logged
				Log.d("FbInter", "Interstitial ad impression logged!");
			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				Log.e("FbInter", "Interstitial ad displayed.");
			}


		};
		// Registers the Facebook test device.
		AdSettings.addTestDevice("c2d3c356-cf65-4bc7-bbe0-31bd191a69ca");

		// On this SDK the listener is passed in through the load config rather than set on the ad.
		fbInterstitial.loadAd(
			fbInterstitial.buildLoadAdConfig()
				.withAdListener(interstitialAdListener)
				.build()
		);
	}

	/**
	 * Implemented by callers to go on after the ad step; it runs either straight from
	 * showInterstitial or from an interstitial's close handler.
	 */
	public interface AdCallback {
		void onAdFinished();
	}
}
