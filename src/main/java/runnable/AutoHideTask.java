package runnable;

import app.floating.FloatingCollapseView;

/**
 * Dims the floating bubble 3 s after it was last touched or opened. FloatingCollapseView makes it
 * with kind 2; DragTouchListener and the service post and remove it on the bubble's handler.
 */
public final class AutoHideTask implements Runnable {
    public final int kind;
    public final FloatingCollapseView view;

    public AutoHideTask(int kind, FloatingCollapseView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Does nothing while the timer shows (showOpacityRedIcon checks it).
        view.showOpacityRedIcon();
    }
}
