package app.bridge;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ncert.class12.notes.creaticx.SecondActivity;

public class BookListErrorListener implements Response.ErrorListener {
	public final SecondActivity activity;

	public BookListErrorListener(SecondActivity activity) {
		this.activity = activity;
	}

	/**
	 * A failure ends the loading and tells the user; the list keeps whatever it had.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingView.setVisibility(View.GONE);
		Toast.makeText(activity, "Could not load the books", Toast.LENGTH_SHORT).show();
	}
}
