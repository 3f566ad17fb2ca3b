/*
 * Reacts to ExoPlayer playback-state changes for VideoPlayerActivity, reading and writing the
 * activity's binding, exoPlayer and mainHandler fields directly. When the player becomes ready, it
 * sizes the seek slider to the duration, fills in the total-time label and starts the progress
 * refresh through the activity's updateProgressRunnable, which PlayerTaskRunnable's type 0 also
 * reposts. When playback ends, it rewinds to the start and restores the header, controller and
 * resume button so the video can be played again. Every other listener callback has an empty body,
 * so those events change nothing.
 */
package app.player.callbacks;

import ag.Intrinsics;

import common.ViewUtils;

import android.view.View;
import android.widget.ImageView;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import app.ui.binding.ActivityVideoPlayerBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;


import app.util.TimeFormatter;

import java.util.List;

public final class PlayerStateListener implements Player.Listener {
    /**
     * The activity whose fields every callback here reads and changes; it is set once in the
     * constructor.
     */
    public final VideoPlayerActivity activity;

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata data) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onMediaMetadataChanged(com.google.android.exoplayer2.MediaMetadata value) {
    }

    @Override
    public final void onPlayerError(com.google.android.exoplayer2.PlaybackException value) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean flag) {
    }

    @Override
    public final void onPlayerStateChanged(boolean flag, int value) {
    }

    @Override
    public final void onVolumeChanged(float value) {
    }

    @Override
    public final void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo value) {
    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {
    }

    @Override
    public final void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters value) {
    }

    @Override
    public final void onTracksChanged(com.google.android.exoplayer2.Tracks value) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {
    }

    @Override
    public final void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize value) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    public final void c0(Player.Events value) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
    }

    @Override
    public final void onMediaItemTransition(com.google.android.exoplayer2.MediaItem value, int reason) {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPlayerErrorChanged(com.google.android.exoplayer2.PlaybackException value) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo previous, Player.PositionInfo current, int reason) {
    }

    public final void p() {
    }

    @Override
    public final void onCues(com.google.android.exoplayer2.text.CueGroup value) {
    }

    public final void w() {
    }

    public final void x() {
    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {
    }

    public PlayerStateListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean flag) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // Only states 3 (Player.STATE_READY) and 4 (Player.STATE_ENDED) are handled; idle,
        // buffering and any other state fall through and do nothing.
        if (state == 3) {
            ActivityVideoPlayerBinding videoPlayerBinding = videoPlayerActivity.binding;
            if (videoPlayerBinding != null) {
                ExoPlayer player = videoPlayerActivity.exoPlayer;
                if (player != null) {
                    // Rounds the duration down to a multiple of 100 ms so the slider's upper bound
                    // lies on the 100 ms step set next; for example, 12,345 ms becomes 12,300.
                    // PlayerTaskRunnable rounds positions the same way, so a position of 12,340
                    // also becomes 12,300 and never passes this bound.
                    long roundedDuration = (((long) player.getDuration()) / 100) * 100;
                    videoPlayerBinding.sliderVideo.setValueTo((float) roundedDuration);
                    // Each field is read and null-checked again before every use; a null binding
                    // or player at any step ends the method in an exception instead of leaving a
                    // partial setup.
                    ActivityVideoPlayerBinding videoPlayerBinding2 = videoPlayerActivity.binding;
                    if (videoPlayerBinding2 != null) {
                        videoPlayerBinding2.sliderVideo.setStepSize(100.0f);
                        ActivityVideoPlayerBinding videoPlayerBinding3 = videoPlayerActivity.binding;
                        if (videoPlayerBinding3 != null) {
                            List<String> stringList = TimeFormatter.stringList;
                            ExoPlayer player2 = videoPlayerActivity.exoPlayer;
                            if (player2 != null) {
                                videoPlayerBinding3.tvTotalDuration.setText(TimeFormatter.format(player2.getDuration()));
                                // Posted here so progress updates begin only once the player is
                                // ready and the total duration is on screen.
                                videoPlayerActivity.mainHandler.postDelayed(videoPlayerActivity.updateProgressRunnable, 100L);
                                return;
                            }
                            // Reached when the activity's exoPlayer is null; the branch ends in an
                            // exception.
                            Intrinsics.l("exoPlayer");
                            throw null;
                        }
                        Intrinsics.l("binding");
                        throw null;
                    }
                    Intrinsics.l("binding");
                    throw null;
                }
                Intrinsics.l("exoPlayer");
                throw null;
            }
            Intrinsics.l("binding");
            throw null;
        } else if (state == 4) {
                // Playback has reached the end of the media; the activity's pause is applied
                // before the rewind and the control reset below.
                videoPlayerActivity.pausePlayback();
            ExoPlayer player3 = videoPlayerActivity.exoPlayer;
            if (player3 != null) {
                // Seeks to window 0 at position 0 ms, putting the player back at the start of the
                // first item.
                player3.seekTo(0, 0L);
                ActivityVideoPlayerBinding videoPlayerBinding4 = videoPlayerActivity.binding;
                if (videoPlayerBinding4 != null) {
                    // The header and controller bars are shown again so the ended video has its
                    // controls visible.
                    View header = videoPlayerBinding4.linearHeader;
                    Intrinsics.e(header, "binding.linearHeader");
                    header.setVisibility(View.VISIBLE);
                    ActivityVideoPlayerBinding videoPlayerBinding5 = videoPlayerActivity.binding;
                    if (videoPlayerBinding5 != null) {
                        View controller = videoPlayerBinding5.linearController;
                        Intrinsics.e(controller, "binding.linearController");
                        controller.setVisibility(View.VISIBLE);
                        ActivityVideoPlayerBinding videoPlayerBinding6 = videoPlayerActivity.binding;
                        if (videoPlayerBinding6 != null) {
                            View resumeButton = videoPlayerBinding6.imgViewResume;
                            Intrinsics.e(resumeButton, "binding.imgViewResume");
                            resumeButton.setVisibility(View.VISIBLE);
                            ActivityVideoPlayerBinding videoPlayerBinding7 = videoPlayerActivity.binding;
                            if (videoPlayerBinding7 != null) {
                                // The pause button is hidden while the resume button is shown,
                                // matching the paused state after the end.
                                ImageView imageView = videoPlayerBinding7.imgViewPause;
                                Intrinsics.e(imageView, "binding.imgViewPause");
                                ViewUtils.hide(imageView);
                                return;
                            }
                            Intrinsics.l("binding");
                            throw null;
                        }
                        Intrinsics.l("binding");
                        throw null;
                    }
                    Intrinsics.l("binding");
                    throw null;
                }
                Intrinsics.l("binding");
                throw null;
            }
            Intrinsics.l("exoPlayer");
            throw null;
        }
    }
}
