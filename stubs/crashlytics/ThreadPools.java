// Stand-in for Firebase Crashlytics' internal thread pools (executor = its background executor) (under the name the code uses); nothing is sent.
package crashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ThreadPools() {
    }
}
