// Stand-in for the AdMob SDK (ad services are not rebuilt here): an ad request and its builder.
package c.d.b.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class e {
	public static class a_2 {
		public e a() {
			return new e();
		}
	}

	// Answers on the main looper, after the caller has set its listener: an empty unit id fails,
	// any other loads. Nothing reaches a network.
	void load(String unitId, Supplier<c_2> listener, Runnable loaded) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (unitId != null && !unitId.isEmpty()) {
				loaded.run();
			} else if (listener.get() != null) {
				listener.get().c(new n("No ad unit id"));
			}
		});
	}
}
