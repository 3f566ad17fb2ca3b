/*
 * Reacts to ExoPlayer playback state changes for the compress screen; every other Player.Listener
 * callback, and the extra methods w, c0, p and x, has an empty body. When playback ends, it
 * rewinds to the start and swaps the pause button for the resume button. When the player becomes
 * ready, it publishes the video's total duration through the view model's state and schedules the
 * activity's hide runnable 100 ms later.
 */
package app.compress;

import android.view.View;

import common.ViewUtils;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;

import com.google.android.exoplayer2.Player;


import java.util.List;

public class PlayerEventListener implements Player.Listener {

    /**
     * The listener reaches directly into this activity for its player, view bindings, view model
     * and handler.
     */
    public final CompressVideoActivity activity;

    public PlayerEventListener(CompressVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaItemTransition(com.google.android.exoplayer2.MediaItem timeline, int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters reason) {

    }

    @Override
    public void onIsLoadingChanged(boolean boolean_value) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        CompressVideoActivity activity = this.activity;
        // 4 is ExoPlayer's Player.STATE_ENDED. The idle and buffering states match neither branch
        // and do nothing.
        if (playbackState == 4) {
            // Rewind to the start and show the resume button
            activity.pausePlayback();
            activity.exoPlayer.seekTo(0, 0L);
            View imgBtnResume = activity.binding.imgBtnResume;
            imgBtnResume.setVisibility(View.VISIBLE);
            View imgBtnPause = activity.binding.imgBtnPause;
            ViewUtils.hide(imgBtnPause);
        } else if (playbackState == 3) {
            CompressVideoViewModel compressViewModel = activity.viewModel;
            // Duration truncated to whole hundreds
            float totalDuration = (long) (float) compressViewModel.video.duration / 100L * 100L;
            // Flag 24 sets bit 8, so this constructor nulls the fourth argument. The message stays
            // empty and the duration travels as the Float payload.
            compressViewModel.mutableState.setValue(new StatusMessage(StatusMessage.UPDATE_TOTAL_DURATION, "", Float.valueOf(totalDuration), null, 24));
            // The 100 ms delay matches the one SliderTouchListener uses when a drag ends.
            activity.handler.postDelayed(activity.hideRunnable, 100);
        }

    }

    @Override
    public void onDeviceVolumeChanged(int playbackState, boolean p1) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public void onIsPlayingChanged(boolean value) {
    }

    @Override
    public void onRepeatModeChanged(int number) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int repeatModeOff) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    public void w() {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean value) {

    }

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata value) {

    }

    @Override
    public void onAudioSessionIdChanged(int number) {

    }

    @Override
    public void onPlayerError(com.google.android.exoplayer2.PlaybackException mediaMetadata) {

    }

    @Override
    public void onTracksChanged(com.google.android.exoplayer2.Tracks cueGroup) {

    }

    public void c0(Player.Events isLoading) {

    }

    @Override
    public void onCues(com.google.android.exoplayer2.text.CueGroup repeatModeOff) {

    }

    @Override
    public void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo parameters) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean changed, int number) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands state) {

    }

    @Override
    public void onMediaMetadataChanged(com.google.android.exoplayer2.MediaMetadata isLoading) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onCues(List list) {

    }

    @Override
    public void onPlayerErrorChanged(com.google.android.exoplayer2.PlaybackException mediaMetadata) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean repeatModeOff) {

    }

    @Override
    public void onPlayerStateChanged(boolean changed, int number) {

    }

    @Override
    public void onVolumeChanged(float repeatModeOff) {

    }

    public void p() {

    }

    public void x() {

    }

    @Override
    public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {

    }
}
