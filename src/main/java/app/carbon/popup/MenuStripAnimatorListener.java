/*
 * Animation update listener that, on each frame, passes the MenuStrip it was built with, held as a
 * RecyclerView, to RecyclerView.n0.
 */
package app.carbon.popup;

import android.animation.ValueAnimator;

import carbon.widget.MenuStrip;
import carbon.widget.RecyclerView;

public final class MenuStripAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecyclerView recyclerView;

    public MenuStripAnimatorListener(MenuStrip menuStrip) {
        this.recyclerView = menuStrip;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        RecyclerView.n0(recyclerView);
    }
}
