/*
 * Used as the AdCallback from the subject list. It reads "subject" from the activity's preferences
 * when it runs, not when it is built, then starts SecondActivity with that value.
 */
package app.bridge;

import android.content.Intent;

import app.ads.AdManager;

import ncert.class12.notes.creaticx.MainActivity;
import ncert.class12.notes.creaticx.SecondActivity;

// Opens the chosen subject once the ad flow has finished.
public class SubjectOpenCallback implements AdManager.AdCallback {
	public final MainActivity activity;


	public SubjectOpenCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFinished() {
		Intent intent = new Intent(activity, SecondActivity.class);
		intent.putExtra("subject", activity.prefs.getString("subject", ""));
		activity.startActivity(intent);
	}
}
