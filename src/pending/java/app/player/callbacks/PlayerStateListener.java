package app.player.callbacks;

import ag.Intrinsics;

import common.ViewUtils;

import android.view.View;
import android.widget.ImageView;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import app.ui.binding.VideoPlayerBinding;

import j6.e0_2;
import j6.f1_2;
import j6.g1_2;
import j6.n_2;
import j6.o_2;
import j6.s0_2;
import j6.t0_2;
import j6.t1_2;

import j8.t_2;

import app.util.TimeFormatter;

import java.util.List;

/**
 * Every callback is implemented, but only S() reacts, and only to states 3 and 4. All others are
 * empty.
 */
public final class PlayerStateListener implements g1_2.c_2 {
    public final VideoPlayerActivity activity;

    @Override
    public final void B() {
    }

    @Override
    public final void F(b7.a_2 data) {
    }

    @Override
    public final void G(int value) {
    }

    @Override
    public final void M(t0_2 value) {
    }

    @Override
    public final void N(o_2 value) {
    }

    @Override
    public final void O(boolean flag) {
    }

    @Override
    public final void Q(int value, boolean flag) {
    }

    @Override
    public final void R(float value) {
    }

    @Override
    public final void U(n_2 value) {
    }

    @Override
    public final void W(boolean flag) {
    }

    @Override
    public final void X(f1_2 value) {
    }

    @Override
    public final void Y(t1_2 value) {
    }

    @Override
    public final void a0(int value, boolean flag) {
    }

    @Override
    public final void b(t_2 value) {
    }

    @Override
    public final void b0(int value) {
    }

    @Override
    public final void c0(g1_2.b_2 value) {
    }

    @Override
    public final void f0(g1_2.a_2 value) {
    }

    @Override
    public final void g0(s0_2 value, int reason) {
    }

    @Override
    public final void h0(int value) {
    }

    @Override
    public final void i0(List list) {
    }

    @Override
    public final void j0(int value, boolean flag) {
    }

    @Override
    public final void k0(int width, int height) {
    }

    @Override
    public final void m0(o_2 value) {
    }

    @Override
    public final void n0(int reason, g1_2.d_2 previous, g1_2.d_2 current) {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void s(v7.d_2 value) {
    }

    @Override
    public final void w() {
    }

    @Override
    public final void x() {
    }

    @Override
    public final void y(boolean flag) {
    }

    public PlayerStateListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void p0(boolean flag) {
    }

    @Override
    public final void S(int state) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // For state 3, the slider range and step are set before the refresh loop starts, so the
        // first update finds a valid range.
        if (state == 3) {
            VideoPlayerBinding videoPlayerBinding = videoPlayerActivity.binding;
            if (videoPlayerBinding != null) {
                e0_2 player = videoPlayerActivity.exoPlayer;
                if (player != null) {
                    // The maximum is rounded down to the 100 step set next. Example: 61,234
                    // becomes 61,200. The total-time text uses the unrounded value, so it can read
                    // up to 99 ms more than the slider end.
                    long roundedDuration = (((long) player.g0()) / 100) * 100;
                    videoPlayerBinding.progressSlider.setValueTo((float) roundedDuration);
                    VideoPlayerBinding videoPlayerBinding2 = videoPlayerActivity.binding;
                    if (videoPlayerBinding2 != null) {
                        videoPlayerBinding2.progressSlider.setStepSize(100.0f);
                        VideoPlayerBinding videoPlayerBinding3 = videoPlayerActivity.binding;
                        if (videoPlayerBinding3 != null) {
                            List<String> stringList = TimeFormatter.stringList;
                            e0_2 player2 = videoPlayerActivity.exoPlayer;
                            if (player2 != null) {
                                videoPlayerBinding3.totalTimeText.setText(TimeFormatter.format(player2.g0()));
                                // Each state-3 report posts the update runnable once more.
                                videoPlayerActivity.mainHandler.postDelayed(videoPlayerActivity.updateProgressRunnable, 100L);
                                return;
                            }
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
            int initialValue = VideoPlayerActivity.INITIAL_VALUE;
            videoPlayerActivity.pausePlayback();
            e0_2 player3 = videoPlayerActivity.exoPlayer;
            if (player3 != null) {
                player3.i(0, 0L);
                // If the binding is missing at any later check, the method throws partway, after
                // earlier views were already changed.
                VideoPlayerBinding videoPlayerBinding4 = videoPlayerActivity.binding;
                if (videoPlayerBinding4 != null) {
                    View header = videoPlayerBinding4.linearHeader;
                    Intrinsics.e(header, "binding.linearHeader");
                    header.setVisibility(0);
                    VideoPlayerBinding videoPlayerBinding5 = videoPlayerActivity.binding;
                    if (videoPlayerBinding5 != null) {
                        View controller = videoPlayerBinding5.linearController;
                        Intrinsics.e(controller, "binding.linearController");
                        controller.setVisibility(0);
                        VideoPlayerBinding videoPlayerBinding6 = videoPlayerActivity.binding;
                        if (videoPlayerBinding6 != null) {
                            View resumeButton = videoPlayerBinding6.imgViewResume;
                            Intrinsics.e(resumeButton, "binding.imgViewResume");
                            resumeButton.setVisibility(0);
                            VideoPlayerBinding videoPlayerBinding7 = videoPlayerActivity.binding;
                            if (videoPlayerBinding7 != null) {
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
