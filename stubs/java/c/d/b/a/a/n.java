// Stand-in for the AdMob SDK (ad services are not rebuilt here): a load error.
package c.d.b.a.a;

public class n {
	private final String message;

	n(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
