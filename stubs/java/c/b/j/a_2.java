// Stand-in for the download library the app calls (not served), under the names it uses: the core that holds the
// executor supplier.
package c.b.j;

public class a_2 {
	private static final a_2 instance = new a_2();

	public final b_2 a = new b_2();

	public static a_2 a() {
		return instance;
	}
}
