/*
 * Launches the app through Flow with native graphics, so its drawing produces real pixels. It
 * draws the whole window into a bitmap, writes it as a PNG and prints every shown text, depth
 * first.
 */
package ncert.class12.notes.creaticx;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The README's start: the app as its launcher opens it, saved to target/start.png with its texts printed.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Activity activity = Flow.launch();
		Flow.await(() -> true);
		View root = activity.getWindow().getDecorView();
		// The decor view already has its size, because Flow's setup made the activity visible and
		// laid it out.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target directory must already exist, or the stream cannot be opened.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + activity.getClass().getName() + ", saved to target/start.png");
		print(root);
	}

	/**
	 * Walks the view tree depth first. A view counts only if it is a TextView, which includes
	 * buttons, and isShown is true, so texts inside hidden parents are left out.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
