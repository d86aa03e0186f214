// Stand-in for the download library the app calls (not served), under the names it uses: delivers a cancel on the
// main thread, so the request is done with.
package c.b.o;

import c.b.i;

public class d_2 implements Runnable {
	private final a_2 request;

	public d_2(a_2 request) {
		this.request = request;
	}

	@Override
	public void run() {
		request.s = i.CANCELLED;
		c.b.n.b_2.a().a.remove(request.q, request);
	}
}
