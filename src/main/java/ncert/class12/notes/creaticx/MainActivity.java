/*
 * Builds the launcher screen. It constructs AdManager, loads the banner and both interstitials
 * under the "mainpref" key, and shows sixteen subjects two per row through CategoryAdapter.
 * CategoryAdapter gets the names from R.array.subjects and the icon ids in the same order. The
 * "mysession" preferences opened here are the file that SubjectsTest reads for the chosen subject,
 * the banner settings and the "mainpref" counter.
 */
package ncert.class12.notes.creaticx;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.subjects.CategoryAdapter;

// Launcher screen: the subjects, in the order of CategoryClickListener's keys, above a banner.
public class MainActivity extends Activity {
	public SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		prefs = getSharedPreferences("mysession", MODE_PRIVATE);

		// The instance is not kept; the loaders below are called on the class.
		new AdManager(this);
		AdManager.loadBanner(this, findViewById(R.id.banner));
		// showInterstitial dereferences both, so both are loaded up front.
		AdManager.loadAdmobInterstitial("mainpref");
		AdManager.loadFacebookInterstitial("mainpref");

		// The icons must stay in the order of R.array.subjects. SubjectsTest checks that index 2
		// is Chemistry and index 15 is Sociology, which matches the last icon.
		int[] icons = {
			R.drawable.physics, R.drawable.maths, R.drawable.chemistry, R.drawable.biology,
			R.drawable.english, R.drawable.bs, R.drawable.cs, R.drawable.microe,
			R.drawable.macroe, R.drawable.ie, R.drawable.geography, R.drawable.history,
			R.drawable.ip, R.drawable.pe, R.drawable.ps, R.drawable.sociology
		};
		RecyclerView recyclerView = findViewById(R.id.subjects);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		recyclerView.setAdapter(new CategoryAdapter(this, getResources().getStringArray(R.array.subjects), icons));
	}
}
