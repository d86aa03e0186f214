// Stand-in for the AdMob SDK (ad services are not rebuilt here): the ad listener, under the name the app calls.
package c.d.b.a.a;

public abstract class c_2 {
	// Closed.
	public void a() {
	}

	// Failed to load.
	public void c(n error) {
	}

	public void e() {
	}

	public void f() {
	}

	public void g() {
	}

	public void m() {
	}
}
