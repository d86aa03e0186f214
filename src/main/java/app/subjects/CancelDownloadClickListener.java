/*
 * Cancels the row's download by working directly on the downloader's internal queue. It marks the
 * request cancelled, cancels its future, posts the cancel event on the main thread, deletes the
 * temp file in the background and removes the request from the map. The row then shows its
 * download button again.
 */
package app.subjects;

import android.view.View;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.DeliverCancelEvent;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.DeleteTempFile;
import com.downloader.utils.Utils;

public class CancelDownloadClickListener implements View.OnClickListener {
	public final BookListAdapter adapter;
	public final int position;
	public final BookListAdapter.BookListViewHolder holder;

	public CancelDownloadClickListener(
		BookListAdapter adapter,
		int position,
		BookListAdapter.BookListViewHolder holder
	) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		// The id is the one DownloadClickListener stored for this position. If no queued request
		// has that id, only the row reset below happens.
		int downloadId = this.adapter.downloadIds[this.position];
		DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
		DownloadRequest request = queue.currentRequestMap.get(downloadId);

		// cancel the request and delete the file
		if (request != null) {
			request.status = Status.CANCELLED;
			if (request.future != null) {
				request.future.cancel(true);
			}
			Core.getInstance().executorSupplier.mainThreadExecutor.execute(new DeliverCancelEvent(request));
			// Built from the same directory and file name the request was created with, so it
			// points at that download's partial file.
			String file = Utils.getTempPath(request.dirPath, request.fileName);
			Core.getInstance().executorSupplier.backgroundExecutor.execute(new DeleteTempFile(request.downloadId, file));
			queue.currentRequestMap.remove(request.downloadId);
		}

		// Reset download button and icon.
		holder.downloadButton.setVisibility(View.VISIBLE);
		// Runs whether or not a request was found, so the row always leaves its progress state.
		holder.progressLayout.setVisibility(View.GONE);
	}
}
