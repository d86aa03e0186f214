package app.ads;

import android.os.CountDownTimer;

// Allows interstitials to be shown again once the timer finishes.
public final class AdDelayTimer extends CountDownTimer {

	public AdDelayTimer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	/**
	 * Only the finish matters, so ticks do nothing.
	 */
	@Override
	public void onTick(long millisUntilFinished)
	{ }

	@Override
	public void onFinish() {
		// Lifts the lockout that starts after an interstitial ends.
		AdManager.canShowAd = true;
	}
}
