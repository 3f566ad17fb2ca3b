package app.animation2;

import android.animation.ValueAnimator;

/*
import analytics.Refreshable;
import player.EditConstants;
import player.PlaybackContract;
import player.PlaybackState;
*/
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
/*
import util.MediaPicker;
*/

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import crashlytics.ThreadPools;

/**
 * The latch field holds a different type for each method: a PlaybackState, a ViewAnimator or a
 * CountDownLatch.
 */
public final class LatchCallback implements AnimationStarter, Continuation {
    // The role of MediaPicker.PickCallback (onPicked below) is a lambda of ExoPlayer merged into
    // this class; nothing in the app makes it, kind 1 reads ExoPlayer's package-private
    // PlaybackInfo and the other kinds a Refreshable of no served library, so its text is kept out
    // of the build.
    public final int kind;
    public final Object latch;

    public LatchCallback(int kind, Object latch) {
        this.kind = kind;
        this.latch = latch;
    }

    /*
    @Override
    public final void onPicked(Object obj) {
        switch (this.kind) {
            case 1:
                PlaybackState this$0 = (PlaybackState) this.latch;
                PlaybackContract.EventListener listener = (PlaybackContract.EventListener) obj;
                int i = EditConstants.INITIAL_STATE;
                listener.onTracksChanged(this$0.trackSelection.tracks);
                return;
            // Every kind except 1 expects the picked object to be a Refreshable.
            default:
                ((Refreshable) obj).reset();
                return;
        }
    }
    */

    @Override
    public final void onStart() {
        ValueAnimator valueAnimator = (ViewAnimator) this.latch;
        // Always runs from 0 to 1 over 500 ms, whatever state the view is in.
        valueAnimator.setFloatValues(0.0f, 1.0f);
        valueAnimator.setDuration(500L);
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.latch;
        ExecutorService executorService = ThreadPools.executor;
        // Counts down without checking the task outcome, so a waiter is released on failure too.
        latch.countDown();
        return null;
    }
}
