package app.compress;

import android.view.View;

import common.ViewUtils;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;

import j6.f1_2;
import j6.g1_2;
import j6.s0_2;
import j6.t0_2;
import j6.t1_2;

import j8.t_2;

import java.util.List;

/**
 * Only playback state changes are acted on. Every other player callback is empty.
 */
public class PlayerEventListener implements g1_2.c_2 {

    public final CompressVideoActivity activity;

    public PlayerEventListener(CompressVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void g0(s0_2 timeline, int reason) {

    }

    @Override
    public void X(f1_2 reason) {

    }

    @Override
    public void y(boolean boolean_value) {
    }

    @Override
    public void S(int playbackState) {
        CompressVideoActivity activity = this.activity;
        // On state 4 the controls switch so the resume button is shown and the pause button
        // hidden.
        if (playbackState == 4) {
            // Rewind to the start and show the resume button
            activity.pausePlayback();
            activity.exoPlayer.i(0, 0L);
            View imgBtnResume = activity.binding.imgBtnResume;
            imgBtnResume.setVisibility(View.VISIBLE);
            View imgBtnPause = activity.binding.imgBtnPause;
            ViewUtils.hide(imgBtnPause);
        } else if (playbackState == 3) {
            CompressVideoViewModel compressViewModel = activity.viewModel;
            // Duration truncated to whole hundreds
            float totalDuration = (long) (float) compressViewModel.video.duration / 100L * 100L;
            // Defaults 24 nulls firstExtra and keeps the message and payload.
            compressViewModel.mutableState.setValue(new StatusMessage(StatusMessage.UPDATE_TOTAL_DURATION, "", Float.valueOf(totalDuration), null, 24));
            activity.handler.postDelayed(activity.hideRunnable, 100);
        }

    }

    @Override
    public void j0(int playbackState, boolean p1) {

    }

    @Override
    public void n0(int reason, g1_2.d_2 oldPosition, g1_2.d_2 newPosition) {

    }

    @Override
    public void W(boolean value) {
    }

    @Override
    public void G(int number) {

    }

    @Override
    public void b0(int repeatModeOff) {

    }

    @Override
    public void B() {

    }

    @Override
    public void w() {

    }

    @Override
    public void O(boolean value) {

    }

    @Override
    public void F(b7.a_2 value) {

    }

    @Override
    public void h0(int number) {

    }

    @Override
    public void N(j6.o_2 mediaMetadata) {

    }

    @Override
    public void Y(t1_2 cueGroup) {

    }

    @Override
    public void c0(g1_2.b_2 isLoading) {

    }

    @Override
    public void s(v7.d_2 repeatModeOff) {

    }

    @Override
    public void U(j6.n_2 parameters) {

    }

    @Override
    public void a0(int number, boolean changed) {

    }

    @Override
    public void f0(g1_2.a_2 state) {

    }

    @Override
    public void M(t0_2 isLoading) {

    }

    @Override
    public void k0(int width, int height) {

    }

    @Override
    public void i0(List list) {

    }

    @Override
    public void m0(j6.o_2 mediaMetadata) {

    }

    @Override
    public void p0(boolean repeatModeOff) {

    }

    @Override
    public void Q(int number, boolean changed) {

    }

    @Override
    public void R(float repeatModeOff) {

    }

    @Override
    public void p() {

    }

    @Override
    public void x() {

    }

    @Override
    public void b(t_2 videoSize) {

    }
}
