// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under a name the code uses: Logcat only.
package app.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
