// Stand-in for Firebase Crashlytics' internal breadcrumb handler (under the name the code uses); nothing is sent.
package ic;

public interface a_2 {
    void a(String breadcrumb);
}
