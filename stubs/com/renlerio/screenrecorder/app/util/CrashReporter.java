// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under a name the code uses: crash.CrashReporter (Logcat only) under this name.
package com.renlerio.screenrecorder.app.util;

public class CrashReporter extends crash.CrashReporter {
}
