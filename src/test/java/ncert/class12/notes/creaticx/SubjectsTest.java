/*
 * Checks the launcher screen. It must list sixteen subjects with icons, and a tap must save the
 * chosen subject and open its list. It also checks which banner network is used for the ids in
 * "mysession", and how the "mainpref" counter and AdManager.canShowAd decide when an interstitial
 * shows.
 */
package ncert.class12.notes.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;
import app.subjects.CategoryAdapter;

@RunWith(RobolectricTestRunner.class)
public class SubjectsTest {
	/**
	 * This is the same preferences file that MainActivity and the ad code use.
	 */
	private static SharedPreferences session() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("mysession", Context.MODE_PRIVATE);
	}

	@Test
	public void startListsTheSixteenSubjectsWithIcons() throws Exception {
		MainActivity main = (MainActivity) Flow.launch();
		RecyclerView subjects = main.findViewById(R.id.subjects);
		assertEquals(16, subjects.getAdapter().getItemCount());
		CategoryAdapter.CategoryViewHolder chemistry = Flow.row(subjects, 2);
		assertEquals("Chemistry", chemistry.subjectName.getText().toString());
		assertTrue(chemistry.subjectIcon.getDrawable() != null);
		// Index 15, the last subject name, pairs with the last icon.
		assertEquals("Sociology", ((CategoryAdapter) subjects.getAdapter()).subjectNames[15]);
	}

	@Test
	public void bannerFallsBackOnlyFromTheConfiguredNetwork() throws Exception {
		RelativeLayout banner = Flow.launch().findViewById(R.id.banner);
		shadowOf(Looper.getMainLooper()).idle();
		// With no ids stored, neither network adds a view to the banner.
		assertEquals("both ids empty: AdMob, then Facebook, then nothing", 0, banner.getChildCount());

		// Only a Facebook placement is set, and no type is given, so the banner must be a Facebook
		// AdView.
		session().edit().putString("fbanner", "placement").commit();
		banner = Flow.launch().findViewById(R.id.banner);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);

		// The type is facebook but its placement is empty, while an AdMob unit is set, so the
		// banner must be AdMob's.
		session().edit().putString("type", "facebook").putString("fbanner", "").putString("abanner", "unit").commit();
		banner = Flow.launch().findViewById(R.id.banner);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
	}

	@Test
	public void choosingASubjectSavesItAndOpensItsBookList() throws Exception {
		MainActivity main = (MainActivity) Flow.launch();
		Flow.row(main.findViewById(R.id.subjects), 2).itemView.performClick();
		assertEquals("chemistry", session().getString("subject", null));
		SecondActivity books = Flow.next(main);
		assertEquals("chemistry", books.subject);
	}

	@Test
	public void everySecondOpeningShowsALoadedInterstitialThenLocksAdsOutForASecond() throws Exception {
		// AdMob, the configured network, then Facebook when only it has an ad.
		for (String unit : new String[]{"ainterstial", "finterstial"}) {
			// A previous pass leaves ads locked out, so the flag is reset before each pass.
			AdManager.canShowAd = true;
			// Clearing the file restarts the counter at 0 and leaves only this network's unit set.
			session().edit().clear().putString(unit, "unit").commit();
			MainActivity main = (MainActivity) Flow.launch();
			RecyclerView subjects = main.findViewById(R.id.subjects);
			Flow.row(subjects, 0).itemView.performClick();
			assertTrue("first opening: no ad", shadowOf(main).getNextStartedActivity() != null);

			// The second opening shows the interstitial instead of starting the screen, and the
			// counter reads 1.
			subjects.findViewHolderForAdapterPosition(0).itemView.performClick();
			assertNull("the ad is showing", shadowOf(main).getNextStartedActivity());
			assertEquals(1, session().getInt("mainpref", 0));
			// Once the main looper runs, the ad is done and the book list starts.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue("opens once the ad closes", shadowOf(main).getNextStartedActivity() != null);

			// The third opening comes while ads are locked out: the screen opens at once and the
			// counter stays at 1.
			subjects.findViewHolderForAdapterPosition(0).itemView.performClick();
			assertTrue(shadowOf(main).getNextStartedActivity() != null);
			assertEquals("locked out: not counted", 1, session().getInt("mainpref", 0));
			assertFalse(AdManager.canShowAd);
			// One second later the lockout has passed.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertTrue(AdManager.canShowAd);
		}
	}
}
