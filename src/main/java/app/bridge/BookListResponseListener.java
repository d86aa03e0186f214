/*
 * Turns the server's JSON array of books into BookListItem objects in the activity's list, then
 * puts a new BookListAdapter on the recycler view.
 */
package app.bridge;

import android.view.View;

import com.android.volley.Response;

import app.models.BookListItem;
import app.subjects.BookListAdapter;

import ncert.class12.notes.creaticx.SecondActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookListResponseListener implements Response.Listener<String> {
	public final SecondActivity activity;

	public BookListResponseListener(SecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			// Cleared before parsing so a repeated response does not duplicate entries. If parsing
			// fails, the list stays empty or partly filled.
			activity.bookList.clear();
			JSONArray books = new JSONArray(response);
			// Hidden only after the text parses as an array; on a JSONException the loading view
			// stays visible.
			activity.loadingView.setVisibility(View.GONE);
			for (int i = 0; i < books.length(); i++) {
				JSONObject c = books.getJSONObject(i);
				BookListItem bookListItem = new BookListItem();
				// Values are read and discarded, but getString throws if either key is missing,
				// which stops parsing at that entry.
				c.getString("std");
				c.getString("subject");
				bookListItem.fileName = c.getString("filename");
				bookListItem.name = c.getString("name");
				activity.bookList.add(bookListItem);
			}
			// A new adapter is built on every response rather than notifying the old one.
			activity.adapter = new BookListAdapter(activity, activity.bookList);
			activity.recyclerView.setAdapter(activity.adapter);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
