// Stand-in for the download library the app calls (not served), under the names it uses: its executors: a for
// downloads, b for background work, c for the main thread.
package c.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
	public final ExecutorService a = Executors.newFixedThreadPool(3);
	public final Executor b = Executors.newSingleThreadExecutor();
	public final Executor c = command -> new Handler(Looper.getMainLooper()).post(command);
}
