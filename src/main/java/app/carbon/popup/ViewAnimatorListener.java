package app.carbon.popup;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.RecyclerView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewAnimatorListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // kind 0 expects a RecyclerView; every other kind expects a DefaultTimeBar.
        switch (kind) {
            case 0:
                RecyclerView targetView = (RecyclerView) view;
                RecyclerView.n0(targetView);
                break;

            default:
                DefaultTimeBar targetView1 = (DefaultTimeBar) view;
                // The animator must produce Float values, as ofFloat does. Only the seek bounds
                // are redrawn.
                // scrubberScale and seekBounds are private fields of ExoPlayer's DefaultTimeBar
                // (this is its own scrubber-scaling step) with no public member, and nothing in the
                // app makes this kind, so these two lines are kept out of the build.
                /*
                targetView1.scrubberScale = (Float) animation.getAnimatedValue();
                targetView1.invalidate(targetView1.seekBounds);
                */
                break;
        }
    }
}
