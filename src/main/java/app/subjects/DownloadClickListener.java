/*
 * Starts, pauses or resumes the PDF download for one book row. It first checks storage permission,
 * makes sure the download folder under Documents exists and refuses file names that resolve
 * outside that folder. It then acts on the downloader's status for the id stored at this row's
 * position. A new download is built by hand and submitted straight into the downloader's internal
 * queue. Its id is derived from the URL, folder and file name and stored in the adapter's
 * downloadIds, so the pause and cancel listeners can find it.
 */
package app.subjects;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.models.BookListItem;

import ncert.class12.notes.creaticx.R;
import ncert.class12.notes.creaticx.SecondActivity;

public class DownloadClickListener implements View.OnClickListener {
	public final BookListAdapter adapter;
	public final BookListAdapter.BookListViewHolder holder;
	public final int position;
	public final BookListItem item;

	public DownloadClickListener(
		BookListAdapter adapter,
		BookListAdapter.BookListViewHolder holder,
		int position,
		BookListItem item
	) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		// Ask for storage access first.
		if (ContextCompat.checkSelfPermission(this.adapter.activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// requestPermissions exists only from API 23, so on older versions nothing is asked.
			// Either way this tap returns; the result goes to the activity with request code 100,
			// and the user has to tap again.
			Activity activity = (SecondActivity) this.adapter.activity;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				activity.requestPermissions(new String[]{
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE
				}, 100);
			}
			return;
		}

		// Create the download folder if it is missing.
		String path =
			Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
				+ "/NCERTNOTES12";
		// mkdir creates only the last level, so the Documents directory must already exist.
		File folder = new File(path);
		if (!folder.exists()) {
			folder.mkdir();
		}

		// The file must be stored directly inside the download folder.
		if (!isInsideFolder(folder, this.item.fileName)) {
			// Example: "book.pdf" passes, while "../x.pdf" resolves to Documents/x.pdf and is
			// refused. The tap then ends without any change to the row.
			return;
		}

		// The row switches to its progress view before the status checks, so pausing, resuming and
		// a new download all leave it there.
		holder.downloadButton.setVisibility(View.GONE);
		holder.progressLayout.setVisibility(View.VISIBLE);

		// If already downloading, pause the download
		if (Status.RUNNING == PRDownloader.getStatus(this.adapter.downloadIds[this.position])) {
			// A second tap on a running download pauses it; the bar keeps whatever look it already
			// had.
			PRDownloader.pause(this.adapter.downloadIds[this.position]);
			return;
		}

		// Indeterminate, because none of the listeners set below report progress to the row.
		holder.progressBar.setIndeterminate(true);
		holder.progressBar.getIndeterminateDrawable().setColorFilter(
			Color.GREEN, PorterDuff.Mode.SRC_IN
		);

		// If paused, resume it.
		if (Status.PAUSED == PRDownloader.getStatus(this.adapter.downloadIds[this.position])) {
			PRDownloader.resume(this.adapter.downloadIds[this.position]);
			return;
		}

		// Else Initiate new download
		String url = this.adapter.activity.getResources().getString(R.string.MAIN_URL) +
			this.adapter.activity.getResources().getString(R.string.u1) + File.separator +
			this.adapter.activity.getResources().getString(R.string.u2) + File.separator +
			"admin/files/" + this.item.fileName;
		String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
			+ "/NCERTNOTES12/";
		DownloadRequestBuilder builder = new DownloadRequestBuilder(url, dirPath, this.item.fileName);
		DownloadRequest request = new DownloadRequest(builder);
		// Empty listener objects, so download events do not update this row.
		request.onStartOrResumeListener = new OnStartOrResumeListener() {};
		request.onPauseListener = new OnPauseListener() {};
		request.onCancelListener = new OnCancelListener() {};
		request.onProgressListener = new OnProgressListener() {};
		request.onDownloadListener = new OnDownloadListener() {};

		// The download id is the hash code of the MD5 hex of url, folder and file name.
		String key = request.url + File.separator + request.dirPath + File.separator + request.fileName;
		byte[] digest;
		try {
			// The platform always provides MD5 and UTF-8, so these catches only turn checked
			// exceptions into unchecked ones.
			digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("NoSuchAlgorithmException", e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("UnsupportedEncodingException", e);
		}
		StringBuilder hex = new StringBuilder(digest.length * 2);
		for (byte value : digest) {
			// Masking gives the unsigned value, and the zero pad keeps two hex digits per byte:
			// byte -1 becomes "ff" and byte 10 becomes "0a", so 16 bytes make 32 characters.
			int unsigned = value & 0xff;
			if (unsigned < 16) {
				hex.append("0");
			}
			hex.append(Integer.toHexString(unsigned));
		}
		// The same URL, folder and file name always give the same id, so repeated taps on one book
		// map to one download.
		request.downloadId = hex.toString().hashCode();

		// Queue the request and submit it to the download executor.
		DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
		// Registered before it is submitted, so a cancel tap can find the request by id right
		// away.
		queue.currentRequestMap.put(request.downloadId, request);
		request.status = Status.QUEUED;
		request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
		// The future is kept on the request so CancelDownloadClickListener can cancel it.
		request.future = Core.getInstance().executorSupplier.networkExecutor.submit(new DownloadRunnable(request));
		// Ids are stored by row position, not by item, so the other row listeners read them by
		// position too.
		this.adapter.downloadIds[this.position] = request.downloadId;
	}

	/**
	 * Returns true only when the name resolves to a path strictly below the folder. Canonical
	 * paths resolve ".." and links. The trailing separator stops a sibling such as "NCERTNOTES12x"
	 * from matching, and "." is refused because it resolves to the folder itself. An empty name, a
	 * null name or an IOException returns false.
	 */
	private static boolean isInsideFolder(File folder, String name) {
		if (name == null || name.isEmpty()) {
			return false;
		}
		try {
			String base = folder.getCanonicalPath();
			String target = new File(folder, name).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
}
