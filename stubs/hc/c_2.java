// Stand-in for Firebase Crashlytics' internal blocking analytics event logger: events go to Logcat (under the name the code uses); nothing is sent.
package hc;

import android.os.Bundle;
import android.util.Log;
import java.util.concurrent.TimeUnit;

public class c_2 implements a_2 {
    private final Object logger;
    private final TimeUnit timeUnit;

    public c_2(Object logger, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeUnit = timeUnit;
    }

    @Override
    public void c(Bundle params) {
        Log.d("FirebaseCrashlytics", "analytics event " + params);
    }
}
