// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under a name the code uses (report = recordException): Logcat only.
package com.renlerio.screenrecorder.app.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
