/*
 * Drives the physics row's download controls against BookServer, which sends the file slowly
 * enough to pause midway. Each test grants or withholds storage permissions, then opens the list
 * with Flow.books(0). It checks the finished file in Documents/NCERTNOTES12, the ".temp" file that
 * exists while bytes arrive, and PRDownloader's status for the id stored in downloadIds[0].
 */
package ncert.class12.notes.creaticx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.BookListResponseListener;
import app.subjects.BookListAdapter;
import com.downloader.PRDownloader;
import com.downloader.Status;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	private final File book = new File(Flow.downloads(), "physics1.pdf");
	private final File partial = new File(Flow.downloads(), "physics1.pdf.temp");
	private SecondActivity books;
	private BookListAdapter.BookListViewHolder row;

	/**
	 * With granted false no permission is given, so a tap must only ask for one.
	 */
	private void physicsRow(boolean granted) throws Exception {
		if (granted) {
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
			);
		}
		books = Flow.books(0);
		row = Flow.row(books.recyclerView, 0);
	}

	/**
	 * Looks the download up by the id the adapter stored for row 0.
	 */
	private Status status() {
		return PRDownloader.getStatus(books.adapter.downloadIds[0]);
	}

	/**
	 * Waits for the finished file, then compares it byte for byte with the file the server sent.
	 * It also requires that no partial file is left behind.
	 */
	private void assertDownloaded() throws Exception {
		Flow.await(book::exists);
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/files/physics1.pdf")), Files.readAllBytes(book.toPath()));
		assertFalse(partial.exists());
	}

	@Test
	public void withoutStorageAccessATapAsksForItAndDownloadsNothing() throws Exception {
		physicsRow(false);
		row.downloadButton.performClick();
		String[] asked = shadowOf(books).getLastRequestedPermission().requestedPermissions;
		assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
		assertEquals(View.GONE, row.progressLayout.getVisibility());
		// Id 0 shows that no download was ever started for the row.
		assertEquals(0, books.adapter.downloadIds[0]);
	}

	@Test
	public void aTapDownloadsTheBookIntoItsFolder() throws Exception {
		physicsRow(true);
		row.downloadButton.performClick();
		assertEquals(View.VISIBLE, row.progressLayout.getVisibility());
		assertEquals(View.GONE, row.downloadButton.getVisibility());
		assertDownloaded();
	}

	@Test
	public void aRunningDownloadPausesAndResumes() throws Exception {
		physicsRow(true);
		row.downloadButton.performClick();
		// Waits until some bytes are written and the download is running, so the pause below lands
		// midway through the file.
		Flow.await(() -> partial.length() > 0 && status() == Status.RUNNING);
		// A second tap on the download button pauses rather than starting another download.
		row.downloadButton.performClick();
		assertEquals("the download button pauses a running row", Status.PAUSED, status());
		row.pauseResumeIcon.performClick();
		// The pause/resume icon is tinted green after resuming and yellow after pausing.
		assertEquals(books.getColor(R.color.green), row.pauseResumeIcon.getImageTintList().getDefaultColor());

		Flow.await(() -> status() == Status.RUNNING);
		row.pauseResumeIcon.performClick();
		assertEquals(Status.PAUSED, status());
		assertEquals(books.getColor(R.color.yellow), row.pauseResumeIcon.getImageTintList().getDefaultColor());
		long kept = partial.length();
		// 300 ms is long enough for the server to have sent about 15 more 1 KB chunks had the
		// download kept going; an unchanged length shows nothing was written.
		Flow.idle(300);
		assertEquals("paused: the partial file stays as it was", kept, partial.length());
		assertFalse(book.exists());

		row.pauseResumeIcon.performClick();
		assertDownloaded();
	}

	@Test
	public void cancellingStopsTheDownloadAndDeletesItsPartialFile() throws Exception {
		physicsRow(true);
		row.downloadButton.performClick();
		Flow.await(() -> partial.length() > 0);
		row.cancelIcon.performClick();
		Flow.await(() -> !partial.exists());
		// Once cancelled, PRDownloader no longer knows the id, so its status is UNKNOWN.
		assertEquals(Status.UNKNOWN, status());
		assertEquals(View.VISIBLE, row.downloadButton.getVisibility());
		assertEquals(View.GONE, row.progressLayout.getVisibility());
		// Waits again to show that neither a partial file nor a finished one reappears afterwards.
		Flow.idle(300);
		assertFalse(partial.exists() || book.exists());
	}

	@Test
	public void aFileNameThatLeavesTheFolderDownloadsNothing() throws Exception {
		physicsRow(true);
		// Replaces the list with one entry whose file name climbs out of the download folder. A
		// tap on it must start nothing.
		new BookListResponseListener(books).onResponse(
			"[{\"std\":\"12\",\"subject\":\"physics\",\"filename\":\"../escape.pdf\",\"name\":\"Escape\"}]"
		);
		BookListAdapter.BookListViewHolder escape = Flow.row(books.recyclerView, 0);
		escape.downloadButton.performClick();
		assertEquals(View.GONE, escape.progressLayout.getVisibility());
		assertEquals(0, books.adapter.downloadIds[0]);
	}
}
