// PRDownloader stand-in (not served): the queue of requests by id.
package com.downloader.internal;

import com.downloader.request.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequestQueue {
	private static final DownloadRequestQueue instance = new DownloadRequestQueue();

	public final Map<Integer, DownloadRequest> currentRequestMap = new ConcurrentHashMap<>();
	public final AtomicInteger sequenceGenerator = new AtomicInteger();

	public static DownloadRequestQueue getInstance() {
		return instance;
	}
}
