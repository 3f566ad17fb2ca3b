/*
 * Events a recorder reports: lifecycle changes, saved or shared file paths, coded errors and
 * warnings.
 */
package app.recorder;

public interface RecorderCallback {
    void onStart();

    void onPause();

    void onResume();

    void onStop();

    void onSaved(String filePath);

    void onError(int code, String message);

    void onWarning(String message);

    void onShare(String filePath);
}
