// PRDownloader stand-in (not served): delivers a cancel on the main thread, so the request is done with.
package com.downloader.request;

import com.downloader.Status;
import com.downloader.internal.DownloadRequestQueue;

public class DeliverCancelEvent implements Runnable {
	private final DownloadRequest request;

	public DeliverCancelEvent(DownloadRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		request.status = Status.CANCELLED;
		DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId, request);
	}
}
