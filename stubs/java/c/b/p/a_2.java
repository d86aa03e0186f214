// Stand-in for the download library the app calls (not served), under the names it uses: deletes a download's partial
// file.
package c.b.p;

import java.io.File;

public class a_2 implements Runnable {
	private final String path;

	public a_2(int downloadId, String path) {
		this.path = path;
	}

	@Override
	public void run() {
		new File(path).delete();
	}
}
