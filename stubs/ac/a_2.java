// Stand-in for Firebase Crashlytics' internal analytics connector (d = register a listener for an origin; none here) (under the name the code uses); nothing is sent.
package ac;

public interface a_2 {
    b_2 d(String origin, fc.b_2 listener);
}
