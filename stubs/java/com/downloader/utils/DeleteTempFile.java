// PRDownloader stand-in (not served): deletes a download's partial file.
package com.downloader.utils;

import java.io.File;

public class DeleteTempFile implements Runnable {
	private final String path;

	public DeleteTempFile(int downloadId, String path) {
		this.path = path;
	}

	@Override
	public void run() {
		new File(path).delete();
	}
}
