// PRDownloader stand-in (not served): one download request.
package com.downloader.request;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Status;

import java.util.concurrent.Future;

public class DownloadRequest {
	public String url;
	public String dirPath;
	public String fileName;
	// A run of the request goes on only while it still holds the sequence number it began with.
	public volatile int sequenceNumber;
	public Future<?> future;
	public OnProgressListener onProgressListener;
	public OnDownloadListener onDownloadListener;
	public OnStartOrResumeListener onStartOrResumeListener;
	public OnPauseListener onPauseListener;
	public OnCancelListener onCancelListener;
	public int downloadId;
	public volatile Status status;

	public DownloadRequest(DownloadRequestBuilder builder) {
		url = builder.url;
		dirPath = builder.dirPath;
		fileName = builder.fileName;
	}
}
