package app.player.callbacks;

import ag.Intrinsics;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import app.ui.binding.VideoPlayerBinding;

import j6.e0_2;

import l7.g0_2;
import l7.l0_2;

import lb.k_2;

import app.util.TimeFormatter;

/**
 * One Runnable serving several tasks. type picks the branch, and target must be of the class that
 * branch casts to, or run() throws ClassCastException.
 */
public final class PlayerTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                VideoPlayerActivity activity = (VideoPlayerActivity) target;
                int initialValue = VideoPlayerActivity.INITIAL_VALUE;
                Intrinsics.f(activity, "this$0");
                e0_2 player = activity.exoPlayer;
                // A null player or binding ends in a thrown exception, so this may run only after
                // both are set.
                if (player == null) {
                    Intrinsics.l("exoPlayer");
                    throw null;
                } else {
                    long position = player.T();
                    // Example: 12,345 becomes 12,300. This keeps the value on the slider's 100
                    // step.
                    long step = 100;
                    // Round the position down to the slider's 100 ms step
                    long roundedPosition = (position / step) * step;
                    VideoPlayerBinding videoPlayerBinding = activity.binding;
                    if (videoPlayerBinding != null) {
                        videoPlayerBinding.currentTimeText.setText(TimeFormatter.format(roundedPosition));
                        VideoPlayerBinding videoPlayerBinding2 = activity.binding;
                        if (videoPlayerBinding2 != null) {
                            videoPlayerBinding2.progressSlider.setValue((float) roundedPosition);
                            // Posting the activity's update runnable again in 100 ms keeps the
                            // refresh repeating until removeCallbacks cancels it.
                            activity.mainHandler.postDelayed(activity.updateProgressRunnable, 100L);
                            return;
                        } else {
                            Intrinsics.l("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.l("binding");
                        throw null;
                    }
                }
            case 1:
                ((n6.a_2) target).d(null);
                return;
            case 2:
                g0_2 period = (g0_2) target;
                // The callback fires only while i0 is false. Otherwise the task does nothing.
                if (!period.i0) {
                    l0_2.a_2 callback = period.N;
                    callback.getClass();
                    callback.b(period);
                    return;
                }
                return;
            default:
                k_2 dropdownHolder = (k_2) target;
                boolean isPopupShowing = dropdownHolder.h.isPopupShowing();
                dropdownHolder.t(isPopupShowing);
                // m is stored after t() gets the same popup state, so both agree.
                dropdownHolder.m = isPopupShowing;
                return;
        }
    }

    public PlayerTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
