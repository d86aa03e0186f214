// Stand-in for the download library the app calls (not served), under the names it uses: status, pause, resume and
// the partial file's path, by request id.
package b.r;

import java.io.File;

import c.b.i;
import c.b.n.b_2;
import c.b.n.c_2;
import c.b.o.a_2;

public class t {
	public static i S(int id) {
		a_2 request = b_2.a().a.get(id);
		return request == null ? i.UNKNOWN : request.s;
	}

	// The run stops at its next read and the partial file stays.
	public static void n0(int id) {
		a_2 request = b_2.a().a.get(id);
		if (request != null && request.s == i.RUNNING) {
			request.s = i.PAUSED;
		}
	}

	// Queues a paused request again; its run goes on from the partial file.
	public static void z0(int id) {
		a_2 request = b_2.a().a.get(id);
		if (request != null && request.s == i.PAUSED) {
			request.s = i.QUEUED;
			request.e = b_2.a().b.incrementAndGet();
			request.f = c.b.j.a_2.a().a.a.submit(new c_2(request));
		}
	}

	public static String T(String dirPath, String fileName) {
		return new File(dirPath, fileName + ".temp").getPath();
	}
}
