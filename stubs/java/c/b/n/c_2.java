// Stand-in for the download library the app calls (not served), under the names it uses: downloads one request over
// HTTP into its partial file, going on from the file's length when resumed, and renames it to the final
// name when done. A pause or cancel stops it at the next read.
package c.b.n;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import b.r.t;
import c.b.i;
import c.b.o.a_2;

public class c_2 implements Runnable {
	private final a_2 request;
	private final int sequence;

	public c_2(a_2 request) {
		this.request = request;
		this.sequence = request.e;
	}

	private boolean current() {
		return request.s == i.RUNNING && request.e == sequence;
	}

	@Override
	public void run() {
		if (request.s != i.QUEUED || request.e != sequence) {
			return;
		}
		request.s = i.RUNNING;
		File partial = new File(t.T(request.c_4, request.d));
		try {
			partial.getParentFile().mkdirs();
			HttpURLConnection connection = (HttpURLConnection) new URL(request.b).openConnection();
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
			if (current() && partial.renameTo(new File(request.c_4, request.d))) {
				request.s = i.COMPLETED;
			}
		} catch (IOException e) {
			// A failed download is forgotten, so its status reads UNKNOWN and a new tap starts again.
			if (current()) {
				b_2.a().a.remove(request.q, request);
			}
		}
	}
}
