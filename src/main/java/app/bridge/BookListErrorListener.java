package app.bridge;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ncert.class12.notes.creaticx.SecondActivity;

public class BookListErrorListener implements Response.ErrorListener {
	public final SecondActivity activity;

	public BookListErrorListener(SecondActivity activity) {
		this.activity = activity;
	}

	/**
	 * Failures are ignored, so the loading view and the list keep whatever state they had.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
