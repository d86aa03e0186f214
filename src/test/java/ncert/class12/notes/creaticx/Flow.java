/*
 * Test helpers that start BookServer, launch screens from the intents the app itself sends, and
 * wait in wall-clock time. While waiting, the helpers keep running the main looper, because the
 * server, Volley and the downloads work on other threads and post their results there.
 */
package ncert.class12.notes.creaticx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.BookServer;

// Runs the app as its users do: the launcher activity that the manifest names, then each screen from the
// intent that the one before it started, against the app's server stand-in.
final class Flow {
	static Activity launch() throws Exception {
		BookServer.start();
		Context app = RuntimeEnvironment.getApplication();
		// Asks the package manager for the launch intent, so the activity that starts is the one
		// the manifest marks as launcher.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws Exception {
		// getNextStartedActivity consumes the intent, so each call returns the next screen
		// started. It returns null, which fails the test, when nothing new was started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("no screen was started", intent != null);
		return (T) start(intent);
	}

	private static Activity start(Intent intent) throws Exception {
		// Needs an explicit intent, since the class is read from the intent's component.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume and makes it visible, so its
		// views are laid out.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	// The launcher's subject at this position chosen, its book list as the server sent it.
	static SecondActivity books(int subject) throws Exception {
		MainActivity main = (MainActivity) launch();
		RecyclerView subjects = main.findViewById(R.id.subjects);
		row(subjects, subject).itemView.performClick();
		SecondActivity books = next(main);
		// The adapter is set only by the response listener, so this waits for the server's answer.
		await(() -> books.adapter != null);
		return books;
	}

	@SuppressWarnings("unchecked")
	static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) throws InterruptedException {
		// Rows exist only after the RecyclerView has laid them out on the main looper, and only
		// for positions that fit on screen.
		await(() -> list.findViewHolderForAdapterPosition(position) != null);
		return (T) list.findViewHolderForAdapterPosition(position);
	}

	// Runs the main looper until the condition holds, while the server and the downloads work on.
	static void await(BooleanSupplier condition) throws InterruptedException {
		// Gives up after 15 seconds, checking every 10 ms. Each pass idles the main looper so that
		// posted callbacks can change the condition.
		for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); Thread.sleep(10)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void idle(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// For example, idle(300) keeps running the looper for 300 ms of real time.
		await(() -> System.currentTimeMillis() >= end);
	}

	static File downloads() {
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "NCERTNOTES12");
	}
}
