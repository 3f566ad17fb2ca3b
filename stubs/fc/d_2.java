// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under the name the code uses (a = getInstance, b = recordException): Logcat only.
package fc;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
