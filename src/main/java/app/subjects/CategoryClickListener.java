/*
 * Maps a tapped subject row to its subject key, saves it under "subject" and then goes through the
 * interstitial flow, which opens SecondActivity through SubjectOpenCallback.
 */
package app.subjects;

import android.view.View;

import app.ads.AdManager;
import app.bridge.SubjectOpenCallback;

import ncert.class12.notes.creaticx.MainActivity;

// Click listener of recycler item of main activity.
public class CategoryClickListener implements View.OnClickListener {
	public final CategoryAdapter adapter;
	public final int position;

	public CategoryClickListener(CategoryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Keys follow row positions, so this order must match the adapter's subjectNames order.
		// Positions above 15 fall back to "maths".
		switch (this.position) {
			case 0:
				this.adapter.prefsEditor.putString("subject", "physics");
				break;
			case 1:
				this.adapter.prefsEditor.putString("subject", "maths");
				break;
			case 2:
				this.adapter.prefsEditor.putString("subject", "chemistry");
				break;
			case 3:
				this.adapter.prefsEditor.putString("subject", "biology");
				break;
			case 4:
				this.adapter.prefsEditor.putString("subject", "english");
				break;
			case 5:
				this.adapter.prefsEditor.putString("subject", "bs");
				break;
			case 6:
				this.adapter.prefsEditor.putString("subject", "cs");
				break;
			case 7:
				this.adapter.prefsEditor.putString("subject", "microe");
				break;
			case 8:
				this.adapter.prefsEditor.putString("subject", "macroe");
				break;
			case 9:
				this.adapter.prefsEditor.putString("subject", "ie");
				break;
			case 10:
				this.adapter.prefsEditor.putString("subject", "geography");
				break;
			case 11:
				this.adapter.prefsEditor.putString("subject", "history");
				break;
			case 12:
				this.adapter.prefsEditor.putString("subject", "ip");
				break;
			case 13:
				this.adapter.prefsEditor.putString("subject", "pe");
				break;
			case 14:
				this.adapter.prefsEditor.putString("subject", "ps");
				break;
			case 15:
				this.adapter.prefsEditor.putString("subject", "sociology");
				break;
			default:
				this.adapter.prefsEditor.putString("subject", "maths");
				break;
		}
		// Applied before showInterstitial because its callback may run at once and then reads
		// "subject".
		this.adapter.prefsEditor.apply();
		// The "mainpref" key gives subject taps their own ad counter, separate from the book
		// list's "secondpref".
		AdManager.showInterstitial(
			(MainActivity) this.adapter.context,
			new SubjectOpenCallback((MainActivity) this.adapter.context),
			"mainpref"
		);
	}
}
