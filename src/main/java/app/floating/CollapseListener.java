/*
 * Touch callbacks that DragTouchListener fires for the collapsed floating bubble.
 */
package app.floating;

public interface CollapseListener {
    void onClick();

    void onDrag(int x, int y);

    void onDragEnd(int x, int y);

    void onPress();
}
