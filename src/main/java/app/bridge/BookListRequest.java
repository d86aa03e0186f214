package app.bridge;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import ncert.class12.notes.creaticx.SecondActivity;

// Request that sends the class and the chosen subject as parameters to fetch the book list.
public class BookListRequest extends StringRequest {

	public final SecondActivity activity;

	public BookListRequest(SecondActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}

	/**
	 * Subject is read from the activity each time the parameters are built. std is always 12.
	 */
	@Override
	public Map<String, String> getParams() {
		HashMap<String, String> params = new HashMap<>();
		params.put("std", "12");
		params.put("subject", activity.subject);
		return params;
	}
}
