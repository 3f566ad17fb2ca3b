/*
 * Callbacks for the actions of the expanded floating menu, each taking no arguments.
 */
package app.floating;

public interface ExpandListener {
    void onClose();

    void onCollapse();

    void onHome();

    void onPause2();

    void onRecord();

    void onResume2();

    void onScreenshot();

    void onSettings();

    void onStop2();

    void onTool();
}
