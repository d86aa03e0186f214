/*
 * Checks the book-list screen against BookServer. Subject 0 (physics) must list the server's two
 * books in order, and subject 3 none. A request to a stopped server must end the loading with a
 * message.
 */
package ncert.class12.notes.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bridge.BookListResponseListener;
import app.subjects.BookListAdapter;
import server.BookServer;

@RunWith(RobolectricTestRunner.class)
public class BookListTest {
	@Test
	public void aSubjectListsExactlyTheServersBooks() throws Exception {
		SecondActivity books = Flow.books(0);
		assertEquals(View.GONE, books.loadingView.getVisibility());
		assertEquals(2, books.adapter.getItemCount());
		BookListAdapter.BookListViewHolder second = Flow.row(books.recyclerView, 1);
		assertEquals("Physics Part 2", second.bookName.getText().toString());
		assertEquals("physics2.pdf", books.bookList.get(1).fileName);

		assertEquals("no books for biology", 0, Flow.books(3).adapter.getItemCount());
	}

	@Test
	public void aFailedRequestEndsTheLoadingWithAMessageAndAResponseThatIsNotAnArrayKeepsItLoading() throws Exception {
		MainActivity main = (MainActivity) Flow.launch();
		// The server is stopped before the subject is tapped, so the request fails. The finally
		// block restarts it for the tests that follow in the same process.
		BookServer.stop();
		try {
			Flow.row(main.findViewById(R.id.subjects), 0).itemView.performClick();
			SecondActivity books = Flow.next(main);
			// Keeps the main looper running long enough for Volley to report the failure.
			Flow.idle(1500);
			assertEquals(View.GONE, books.loadingView.getVisibility());
			assertEquals("Could not load the books", ShadowToast.getTextOfLatestToast());

			// Loading is shown again so that the next assertion proves the listener itself left it
			// untouched.
			books.loadingView.setVisibility(View.VISIBLE);
			// A JSON object where an array is expected must change nothing: loading stays visible
			// and no adapter is made.
			new BookListResponseListener(books).onResponse("{\"error\":\"busy\"}");
			assertEquals(View.VISIBLE, books.loadingView.getVisibility());
			assertNull(books.adapter);
		} finally {
			BookServer.start();
		}
	}
}
