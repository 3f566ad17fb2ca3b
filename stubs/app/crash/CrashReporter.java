// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under a name the code uses: crash.CrashReporter (Logcat only) under this name.
package app.crash;

public class CrashReporter extends crash.CrashReporter {
}
