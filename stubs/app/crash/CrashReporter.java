// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under a name the code uses: Logcat only.
package app.crash;

public class CrashReporter extends com.google.firebase.crashlytics.FirebaseCrashlytics {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }
}
