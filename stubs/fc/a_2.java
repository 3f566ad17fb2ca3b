// Stand-in for Firebase Crashlytics' internal analytics deferred proxy (a = event logger, b = breadcrumb source, c = handlers queued until then) (under the name the code uses); nothing is sent.
package fc;

import java.util.ArrayList;

public class a_2 {
    public hc.a_2 a;
    public Object b;
    public final ArrayList<ic.a_2> c = new ArrayList<>();
}
