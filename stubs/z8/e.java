// Stand-in for Firebase Crashlytics' internal breadcrumb source: q registers a handler (under the name the code uses); nothing is sent.
package z8;

import java.util.ArrayList;
import java.util.List;

public class e {
    public final int kind;
    public final List<ic.a_2> handlers = new ArrayList<>();

    public e(int kind) {
        this.kind = kind;
    }

    public void q(ic.a_2 handler) {
        handlers.add(handler);
    }
}
