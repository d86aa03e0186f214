// PRDownloader stand-in (not served): status, pause and resume by request id.
package com.downloader;

import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;

public class PRDownloader {
	public static Status getStatus(int id) {
		DownloadRequest request = DownloadRequestQueue.getInstance().currentRequestMap.get(id);
		return request == null ? Status.UNKNOWN : request.status;
	}

	// The run stops at its next read and the partial file stays.
	public static void pause(int id) {
		DownloadRequest request = DownloadRequestQueue.getInstance().currentRequestMap.get(id);
		if (request != null && request.status == Status.RUNNING) {
			request.status = Status.PAUSED;
		}
	}

	// Queues a paused request again; its run goes on from the partial file.
	public static void resume(int id) {
		DownloadRequest request = DownloadRequestQueue.getInstance().currentRequestMap.get(id);
		if (request != null && request.status == Status.PAUSED) {
			request.status = Status.QUEUED;
			request.sequenceNumber = DownloadRequestQueue.getInstance().sequenceGenerator.incrementAndGet();
			request.future = Core.getInstance().executorSupplier.networkExecutor.submit(new DownloadRunnable(request));
		}
	}
}
