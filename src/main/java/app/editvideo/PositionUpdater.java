package app.editvideo;

import com.google.android.exoplayer2.ExoPlayer;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import java.util.ArrayList;

import model.EditVideoItem;

/**
 * Playback-position updater of the editor (EditVideoActivity.hideControlsTask): every 100 ms it
 * turns the player's clip and position into a place on the whole timeline (the kept ranges of the
 * clips before it plus the offset in the current one, divided by the speed, rounded down to 100 ms)
 * and posts it as event 20 for the controller's slider. While playing, at the end of a clip's kept range it goes
 * on at the next clip's start; at the end of the last clip it pauses
 * and goes back to the first clip's start.
 */
public final class PositionUpdater implements Runnable {
    public final EditVideoActivity activity;

    public PositionUpdater(EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ExoPlayer player = activity.exoPlayer;
        EditVideoViewModel viewModel = activity.viewModel;
        if (player == null || viewModel == null) {
            return;
        }
        ArrayList<EditVideoItem> videos = viewModel.videos;
        // Only one update is ever pending, however often it is posted.
        activity.mainHandler.removeCallbacks(this);
        activity.mainHandler.postDelayed(this, 100L);
        int index = player.getCurrentMediaItemIndex();
        if (index < 0 || index >= videos.size()) {
            return;
        }
        EditVideoItem current = videos.get(index);
        long position = player.getCurrentPosition();
        if (player.isPlaying() && position >= current.end) {
            if (index + 1 < videos.size()) {
                player.seekTo(index + 1, videos.get(index + 1).start);
            } else {
                activity.pausePlayback();
                player.seekTo(0, videos.get(0).start);
                index = 0;
                current = videos.get(0);
                position = current.start;
            }
        } else if (player.isPlaying() && position < current.start) {
            player.seekTo(index, current.start);
            position = current.start;
        }
        long timeline = Math.max(0L, Math.min(position, current.end) - current.start);
        for (int i = 0; i < index; i++) {
            timeline += videos.get(i).end - videos.get(i).start;
        }
        float value = (long) (timeline / viewModel.speed) / 100L * 100L;
        viewModel.mutableEvents.setValue(new VideoEvent(20, "", Float.valueOf(value), null, 24));
    }
}
