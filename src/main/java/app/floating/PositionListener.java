/*
 * Receives a position; CloseTargetAnimListener passes the close icon's screen coordinates to
 * moveTo.
 */
package app.floating;

public interface PositionListener {
    void moveTo(int x, int y);

    void onReady();
}
