package analytics;

/** Something that can be told to refresh itself (used by MenuActionListener and CrashReportCallback). */
public interface Refreshable {
    void refresh();
}
