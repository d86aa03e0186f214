// Stand-in for the download library the app calls (not served), under the names it uses: one download request.
package c.b.o;

import java.util.concurrent.Future;

import c.b.i;

public class a_2 {
	public String b;
	public String c_4;
	public String d;
	// Sequence number; a run of the request goes on only while it still holds the one it began with.
	public volatile int e;
	public Future<?> f;
	public c.b.e l;
	public c.b.c_2 m;
	public c.b.f n;
	public c.b.d_2 o;
	public c.b.b_2 p;
	public int q;
	public volatile i s;

	public a_2(e builder) {
		b = builder.url;
		c_4 = builder.dirPath;
		d = builder.fileName;
	}
}
