// Stand-in for the download library the app calls (not served), under the names it uses: the request builder.
package c.b.o;

public class e {
	final String url;
	final String dirPath;
	final String fileName;

	public e(String url, String dirPath, String fileName) {
		this.url = url;
		this.dirPath = dirPath;
		this.fileName = fileName;
	}
}
