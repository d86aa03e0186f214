// Stand-in for the AdMob SDK (ad services are not rebuilt here): an interstitial that shows nothing and
// reports itself closed at once, as if the user closed it.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m {
	private c_2 listener;
	private String unitId;
	private boolean loaded;

	public m(Context context) {
	}

	public void d(String unitId) {
		this.unitId = unitId;
	}

	public void b(e request) {
		request.load(unitId, () -> listener, () -> loaded = true);
	}

	public void c(c_2 listener) {
		this.listener = listener;
	}

	public boolean a() {
		return loaded;
	}

	public void f() {
		if (loaded) {
			loaded = false;
			new Handler(Looper.getMainLooper()).post(() -> listener.a());
		}
	}
}
