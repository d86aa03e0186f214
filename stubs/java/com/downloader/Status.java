// PRDownloader stand-in (not served): a download's status.
package com.downloader;

public enum Status {
	QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, UNKNOWN
}
