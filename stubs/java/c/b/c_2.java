// Stand-in for the download library the app calls (not served), under the names it uses: a listener type the app
// attaches empty.
package c.b;

public interface c_2 {
}
