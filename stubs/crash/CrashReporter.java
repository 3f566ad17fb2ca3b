// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under a name the code uses (recordException, also called report and logException): Logcat only.
package crash;

public class CrashReporter extends com.google.firebase.crashlytics.FirebaseCrashlytics {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void logException(Throwable throwable) {
        recordException(throwable);
    }
}
