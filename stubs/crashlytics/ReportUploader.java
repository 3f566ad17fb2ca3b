// Stand-in for Firebase Crashlytics' internal report uploader (under the name the code uses); nothing is sent.
package crashlytics;

public class ReportUploader {
}
