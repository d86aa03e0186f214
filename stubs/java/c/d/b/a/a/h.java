// Stand-in for the AdMob SDK (ad services are not rebuilt here): the banner view, a blank grey strip once loaded.
package c.d.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class h extends View {
	private c_2 listener;
	private String unitId;

	public h(Context context) {
		super(context);
	}

	public void setAdSize(f size) {
	}

	public void setAdUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setAdListener(c_2 listener) {
		this.listener = listener;
	}

	public void a(e request) {
		request.load(unitId, () -> listener, () -> {
			setBackgroundColor(Color.LTGRAY);
			setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
		});
	}
}
