// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under a name the code uses (recordException, also called report and logException): Logcat only.
package crash;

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

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void logException(Throwable throwable) {
        recordException(throwable);
    }
}
