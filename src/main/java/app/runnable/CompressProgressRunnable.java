/*
 * For every kind except 0, reads the compress screen's player position, publishes it on the view
 * model's status LiveData and schedules the activity's hideRunnable 100 ms later. Before either is
 * used, viewModel is checked first and then exoPlayer, and a missing one stops the run.
 */
package app.runnable;

import app.compress.CompressVideoViewModel;
import app.compress.StatusMessage;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Kind 0 always throws (its target belonged to another class merged into this one). Every other
 * kind runs the compress progress update.
 */
public final class CompressProgressRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public CompressProgressRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) this.target;
                ag.i_2.f(compressVideoActivity, "this$0");
                CompressVideoViewModel compressVideoViewModel = compressVideoActivity.viewModel;
                if (compressVideoViewModel != null) {
                    ExoPlayer player = compressVideoActivity.exoPlayer;
                    if (player != null) {
                        // Current position rounded down to a multiple of 100
                        long position = (player.getCurrentPosition() / 100L) * 100L;
                        androidx.lifecycle.MutableLiveData<StatusMessage> status = compressVideoViewModel.mutableState;
                        Object statusMessage = StatusMessage.PRIMARY;
                        // The rounded position is sent as a float. For example, a player position
                        // of 1234 ms becomes 1200 and then 1200.0f.
                        float f = (float) position;
                        String str = "";
                        // LiveData.setValue must be called on the main thread, so this runnable
                        // has to run there.
                        status.setValue(new StatusMessage(6, str, Float.valueOf(f), null, 24));
                        // Only hideRunnable is scheduled here, after 100 ms. This runnable does
                        // not post itself again.
                        compressVideoActivity.handler.postDelayed(compressVideoActivity.hideRunnable, 100L);
                        return;
                    }
                    // ag.i_2.l is given the name of the null field, and throw null then ends the
                    // run with a NullPointerException.
                    ag.i_2.l("exoPlayer");
                    throw null;
                }
                ag.i_2.l("viewModel");
                throw null;
        }
    }
}
