// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under a second name the code uses: Logcat only.
package fc;

public class FirebaseCrashlytics extends com.google.firebase.crashlytics.FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}
