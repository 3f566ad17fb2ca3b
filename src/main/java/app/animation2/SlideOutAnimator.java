/*
 * When its ViewAnimator starts, this prepares it to slide the view off screen. Start and end
 * translationY are set, plus a duration scaled to the distance still left to cover.
 */
package app.animation2;

import android.view.View;
import android.view.ViewGroup;

public final class SlideOutAnimator implements AnimationStarter {
    public final ViewAnimator animatedView;
    public final int gravity;

    public SlideOutAnimator(ViewAnimator viewAnimator) {
        this.animatedView = viewAnimator;
        // 80 is Gravity.BOTTOM, and since the field is final, atBottom below is always true.
        this.gravity = 80;
    }

    @Override
    public final void onStart() {
        ViewAnimator viewAnimator = this.animatedView;
        View view = viewAnimator.view;
        int measuredHeight = view.getMeasuredHeight ();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams ();
        // slide towards the bottom edge when the gravity is bottom, else towards the top
        boolean atBottom = (this.gravity & 112) == 80;
        if (layoutParams != null && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // The margin on the exiting side is added so the view fully clears its container edge.
            measuredHeight += atBottom ? marginLayoutParams.bottomMargin : marginLayoutParams.topMargin;
        }
        viewAnimator.setFloatValues (view.getTranslationY (), atBottom ? measuredHeight : -measuredHeight);
        // A 200 px view with a 20 px bottom margin at translationY 55 has 0.75 of the 220 px left
        // to cover, giving 112 ms of the full 150.
        viewAnimator.setDuration ((long) ((1.0f - Math.abs ((view.getTranslationY ()) / measuredHeight)) * 150.0f));
    }
}
