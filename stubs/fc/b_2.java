// Stand-in for Firebase Crashlytics' internal analytics connector listener (a = event logger, b = breadcrumb source) (under the name the code uses); nothing is sent.
package fc;

public class b_2 {
    public hc.a_2 a;
    public Object b;

    public b_2() {
    }
}
