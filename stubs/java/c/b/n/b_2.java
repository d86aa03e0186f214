// Stand-in for the download library the app calls (not served), under the names it uses: the queue of requests by id.
package c.b.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import c.b.o.a_2;

public class b_2 {
	private static final b_2 instance = new b_2();

	public final Map<Integer, a_2> a = new ConcurrentHashMap<>();
	public final AtomicInteger b = new AtomicInteger();

	public static b_2 a() {
		return instance;
	}
}
