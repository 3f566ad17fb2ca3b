// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under a second name the code uses: Logcat only.
package fc;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
