// Stand-in for the download library the app calls (not served), under the names it uses: a download's status.
package c.b;

public enum i {
	QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, UNKNOWN
}
