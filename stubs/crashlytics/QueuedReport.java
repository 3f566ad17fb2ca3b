// Stand-in for Firebase Crashlytics' internal queued crash report (under the name the code uses); nothing is sent.
package crashlytics;

import java.io.File;

public class QueuedReport {
    private final String sessionId;
    private final File reportFile;

    public QueuedReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
