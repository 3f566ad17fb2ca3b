/*
 * Makes the collapsed bubble draggable. A press records where the window and the finger started
 * and pauses auto-hide, and each move shifts the window's layout position by the finger's offset.
 * Release decides whether the gesture was a tap, reports the drop point, snaps x back to 0 and
 * restarts auto-hide after three seconds. The listener works on the view's shared layoutParams,
 * windowManager and autoHideTask, and reports through its CollapseListener.
 */
package app.floating;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public final FloatingCollapseView view;

    /**
     * Window position and raw finger position at the last press; moves and the release are
     * measured against them.
     */
    public int startX;

    public int startY;

    public float startRawX;

    public float startRawY;

    public DragTouchListener(FloatingCollapseView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        FloatingCollapseView view = this.view;

        Intrinsics.checkNotNullParameter(v, "v");
        // Called for every touch event, before the action is checked.
        v.performClick();
        Intrinsics.checkNotNull(event);

        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN. Returning true keeps the following move and up events
            // coming to this listener.
            case 0:
                WindowManager.LayoutParams params1 = view.layoutParams;
                this.startX = params1.x;
                this.startY = params1.y;
                this.startRawX = event.getRawX();
                this.startRawY = event.getRawY();

                // pause auto hide
                view.getHandler().removeCallbacks(view.autoHideTask);

                view.showOpacityIcon();
                view.callbacks.onPress();

                return true;
            // Action 1 is ACTION_UP.
            case 1:
                int currentX = this.startX;

                WindowManager.LayoutParams params2 = view.layoutParams;

                int finalX = params2.x;
                int currentY = this.startY;
                int finalY = params2.y;
                int differentX = Math.abs(currentX - finalX);
                int differentY = Math.abs(currentY - finalY);

                Log.i("different", "x: " + differentX + ", y: " + differentY);

                // A tap is a window shift under 10 px on both axes. For example, start y 800 and
                // end y 806 with x unchanged counts as a click, and onDragEnd still follows it.
                boolean isClick = differentX < 10 && differentY < 10;

                if (isClick) {
                    view.callbacks.onClick();
                }

                WindowManager.LayoutParams params3 = view.layoutParams;

                // onDragEnd receives the drop point before x is zeroed. Then x snaps to 0, the end
                // edge under the view's TOP | END gravity, while y is kept.
                view.callbacks.onDragEnd(params3.x, params3.y);
                params3.x = 0;

                // position at corner
                view.windowManager.updateViewLayout(view, params3);

                view.getHandler().postDelayed(view.autoHideTask, 3000L);

                Log.i(
                    "final coordinate",
                    "x: " + params3.x + ", y: " + params3.y
                );

                return false;
            // Action 2 is ACTION_MOVE. With startX 0, startY 800 and the finger moved 120 left and
            // 40 down, x = -(0 - 120) = 120 and y = 840.
            case 2:
                WindowManager.LayoutParams params4 = view.layoutParams;
                int dragX = (int) (event.getRawX() - this.startRawX);
                int dragY = (int) (event.getRawY() - this.startRawY);
                int x = this.startX + dragX;
                params4.x = -x;
                int y = this.startY + dragY;
                params4.y = y;

                Log.i(
                    "on touch",
                    "x: " + params4.x + ", y: " + params4.y
                );

                view.windowManager.updateViewLayout(view, params4);

                view.callbacks.onDrag(params4.x, params4.y);

                return true;
            default:
                return false;
        }
    }

}
