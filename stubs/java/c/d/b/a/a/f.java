// Stand-in for the AdMob SDK (ad services are not rebuilt here): banner sizes.
package c.d.b.a.a;

public class f {
	public static final f f = new f();
	public static final f l = new f();
}
