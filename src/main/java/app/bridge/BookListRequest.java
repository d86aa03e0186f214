package app.bridge;

import c.a.b.p;
import c.a.b.v.h;

import java.util.HashMap;
import java.util.Map;

import ncert.class12.notes.creaticx.SecondActivity;

// Request that sends the class and the chosen subject as parameters to fetch the book list.
public class BookListRequest extends h {

	public final SecondActivity activity;

	public BookListRequest(SecondActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}

	/**
	 * Subject is read from the activity each time the parameters are built. std is always 12.
	 */
	@Override
	public Map<String, String> k() {
		HashMap<String, String> params = new HashMap<>();
		params.put("std", "12");
		params.put("subject", activity.subject);
		return params;
	}
}
