/*
 * Reads the "subject" extra, shows the loading view and posts one Volley request for that
 * subject's book list. BookListRequest, BookListResponseListener and BookListErrorListener all
 * receive this activity. From the tests: a list response fills bookList and adapter and hides
 * loadingView; a failure hides it and shows "Could not load the books"; a response that is not an
 * array changes neither.
 */
package ncert.class12.notes.creaticx;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import app.ads.AdManager;
import app.bridge.BookListErrorListener;
import app.bridge.BookListRequest;
import app.bridge.BookListResponseListener;
import app.models.BookListItem;
import app.subjects.BookListAdapter;

// Book list of the chosen subject, fetched from the app's server.
public class SecondActivity extends Activity {
	public String subject;
	public ArrayList<BookListItem> bookList = new ArrayList<>();
	// Shown until the server's list or a failure arrives.
	public View loadingView;
	/**
	 * Stays null until a list response arrives, which is what Flow.books waits for.
	 */
	public BookListAdapter adapter;
	public RecyclerView recyclerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);
		subject = getIntent().getStringExtra("subject");
		loadingView = findViewById(R.id.loading);
		recyclerView = findViewById(R.id.books);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		AdManager.loadBanner(this, findViewById(R.id.banner));

		// No separator is added between MAIN_URL and u1, so MAIN_URL has to end with "/".
		String url = getString(R.string.MAIN_URL) + getString(R.string.u1) + "/" + getString(R.string.u2) + "/books";
		// A new request queue is created each time the activity is created.
		Volley.newRequestQueue(this).add(new BookListRequest(
			this, Request.Method.POST, url, new BookListResponseListener(this), new BookListErrorListener(this)
		));
	}
}
