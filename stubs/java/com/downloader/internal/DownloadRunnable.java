// PRDownloader stand-in (not served): downloads one request over HTTP into its partial file, going on from the
// file's length when resumed, and renames it to the final name when done. A pause or cancel stops it at the next read.
package com.downloader.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.downloader.Status;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.Utils;

public class DownloadRunnable implements Runnable {
	private final DownloadRequest request;
	private final int sequence;

	public DownloadRunnable(DownloadRequest request) {
		this.request = request;
		this.sequence = request.sequenceNumber;
	}

	private boolean current() {
		return request.status == Status.RUNNING && request.sequenceNumber == sequence;
	}

	@Override
	public void run() {
		if (request.status != Status.QUEUED || request.sequenceNumber != sequence) {
			return;
		}
		request.status = Status.RUNNING;
		File partial = new File(Utils.getTempPath(request.dirPath, request.fileName));
		try {
			partial.getParentFile().mkdirs();
			HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
			if (partial.length() > 0) {
				connection.setRequestProperty("Range", "bytes=" + partial.length() + "-");
			}
			boolean append = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
			try (InputStream in = connection.getInputStream()) {
				OutputStream out = null;
				byte[] buffer = new byte[8192];
				try {
					for (int n; (n = in.read(buffer)) != -1; ) {
						if (!current()) {
							return;
						}
						if (out == null) {
							out = new FileOutputStream(partial, append);
						}
						out.write(buffer, 0, n);
					}
				} finally {
					if (out != null) {
						out.close();
					}
				}
			}
			if (current() && partial.renameTo(new File(request.dirPath, request.fileName))) {
				request.status = Status.COMPLETED;
			}
		} catch (IOException e) {
			// A failed download is forgotten, so its status reads UNKNOWN and a new tap starts again.
			if (current()) {
				DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId, request);
			}
		}
	}
}
