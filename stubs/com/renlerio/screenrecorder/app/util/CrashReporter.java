// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under a name the code uses (report = recordException): Logcat only.
package com.renlerio.screenrecorder.app.util;

public class CrashReporter extends com.google.firebase.crashlytics.FirebaseCrashlytics {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }
}
