// Stand-in for Firebase Crashlytics' internal logger (I = the logger; d = debug, g = warning) (under the name the code uses); nothing is sent.
package common;

import android.util.Log;

public class w_2 {
    public static final w_2 I = new w_2();

    private w_2() {
    }

    public void d(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void g(String message, Throwable t) {
        Log.w("FirebaseCrashlytics", message, t);
    }
}
