/*
 * Opens the reader the way a user does: storage granted, subject 0 chosen, the book optionally
 * downloaded, then its row tapped. It checks the title, the file name, the page count, bookmarks
 * kept per file and the message for a book that is not on disk.
 */
package ncert.class12.notes.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.subjects.BookListAdapter;
import app.subjects.BookmarkAdapter;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
	// The physics book at this row, downloaded first when asked, then opened by a tap on its row.
	private static FinalpdfActivity open(int position, boolean download) throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
			Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
		);
		SecondActivity books = Flow.books(0);
		BookListAdapter.BookListViewHolder row = Flow.row(books.recyclerView, position);
		if (download) {
			row.downloadButton.performClick();
			// Waits for the finished file, which appears only once the download completes.
			Flow.await(() -> new File(Flow.downloads(), books.bookList.get(position).fileName).exists());
		}
		row.itemView.performClick();
		// The row tap must have started FinalpdfActivity.
		return Flow.next(books);
	}

	/**
	 * Joins the text of each bookmark row with spaces; for example, pages 2 and 3 give "2 3".
	 */
	private static String pages(FinalpdfActivity reader) throws InterruptedException {
		StringBuilder pages = new StringBuilder();
		for (int i = 0; i < reader.bookmarks.getAdapter().getItemCount(); i++) {
			BookmarkAdapter.BookmarkViewHolder row = Flow.row(reader.bookmarks, i);
			pages.append(row.pageNoText.getText()).append(' ');
		}
		return pages.toString().trim();
	}

	@Test
	public void tappingADownloadedBookOpensItPageByPage() throws Exception {
		FinalpdfActivity reader = open(0, true);
		assertEquals("Physics Part 1", reader.getTitle().toString());
		assertEquals("physics1.pdf", reader.fileName);
		assertEquals(3, reader.pager.getAdapter().getCount());
	}

	@Test
	public void bookmarksAreAddedListedOpenedAndRemoved() throws Exception {
		FinalpdfActivity reader = open(0, true);
		// A bookmark for another file is inserted directly, to show that the list keeps to the
		// open file.
		reader.database.getWritableDatabase().execSQL(
			"INSERT INTO bookmark (filename, pageno) VALUES (?, ?)", new Object[]{"chemistry1.pdf", 2}
		);
		// Pager index 1 is saved as page 2, and index 2 as page 3.
		reader.pager.setCurrentItem(1);
		reader.findViewById(R.id.bookmark).performClick();
		reader.pager.setCurrentItem(2);
		reader.findViewById(R.id.bookmark).performClick();
		assertEquals("2 3", pages(reader));

		reader.pager.setCurrentItem(0);
		// Row 1 is page 3, so tapping it must move the pager to index 2.
		Flow.row(reader.bookmarks, 1).itemView.performClick();
		assertEquals(2, reader.pager.getCurrentItem());

		((BookmarkAdapter.BookmarkViewHolder) Flow.row(reader.bookmarks, 0)).deleteButton.performClick();
		// The first row, page 2, is deleted, leaving only page 3 in the list.
		assertEquals("Removed Page Pageno. 2", ShadowToast.getTextOfLatestToast());
		assertEquals("3", pages(reader));
		// Pointing the reader at the other file and refreshing shows that deleting left
		// chemistry's bookmark alone.
		reader.fileName = "chemistry1.pdf";
		reader.refresh();
		assertEquals("another book's bookmark stays", "2", pages(reader));
	}

	@Test
	public void aBookNotDownloadedYetSaysSoAndCloses() throws Exception {
		// Row 1 (physics2.pdf) is opened without downloading, so the reader must finish at once.
		FinalpdfActivity reader = open(1, false);
		assertTrue(reader.isFinishing());
		assertEquals("Download the book first", ShadowToast.getTextOfLatestToast());
	}
}
