package app.editvideo;

import common.ViewUtils;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ActivityEditVideoBinding;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import j6.e0_2;
import j6.f1_2;
import j6.g1_2;
import j6.s0_2;
import j6.t0_2;
import j6.t1_2;

import j8.t_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only S has behaviour; every other player callback is a no-op.
 */
public final class EditVideoPlayerListener implements g1_2.c_2 {
    public final EditVideoActivity activity;

    public EditVideoPlayerListener(EditVideoActivity editVideoActivity) {
        this.activity = editVideoActivity;
    }

    @Override
    public final void B() {}

    @Override
    public final void F(b7.a_2 value) {}

    @Override
    public final void G(int i) {}

    @Override
    public final void M(t0_2 value) {}

    @Override
    public final void N(j6.o_2 value) {}

    @Override
    public final void O(boolean flag) {}

    @Override
    public final void Q(int i, boolean flag) {}

    @Override
    public final void R(float f) {}

    @Override
    public final void U(j6.n_2 value) {}

    @Override
    public final void W(boolean flag) {}

    @Override
    public final void X(f1_2 value) {}

    @Override
    public final void Y(t1_2 value) {}

    @Override
    public final void a0(int i, boolean flag) {}

    @Override
    public final void b(t_2 value) {}

    @Override
    public final void b0(int i) {}

    @Override
    public final void c0(g1_2.b_2 value) {}

    @Override
    public final void f0(g1_2.a_2 value) {}

    @Override
    public final void g0(s0_2 value, int i) {}

    @Override
    public final void h0(int i) {}

    @Override
    public final void i0(List list) {}

    @Override
    public final void j0(int i, boolean flag) {}

    @Override
    public final void k0(int first, int second) {}

    @Override
    public final void m0(j6.o_2 value) {}

    @Override
    public final void n0(int i, g1_2.d_2 first, g1_2.d_2 second) {}

    @Override
    public final void p() {}

    @Override
    public final void p0(boolean flag) {}

    @Override
    public final void s(v7.d_2 value) {}

    @Override
    public final void w() {}

    @Override
    public final void x() {}

    @Override
    public final void y(boolean flag) {}

    /**
     * Only values 3 and 4 are handled; any other value returns immediately. Both branches read
     * lateinit fields and throw UninitializedPropertyAccessException if this runs before
     * exoPlayer, binding or viewModel is set.
     */
    @Override
    public final void S(int i) {
        EditVideoActivity editVideoActivity = this.activity;
        if (i != 3) {
            if (i != 4) {
                return;
            }
            // On 4 the order is: pause, reset the player with 0 and 0L, then swap the buttons so
            // resume is the one left visible.
            int viewNone = EditVideoActivity.VIEW_NONE;
            editVideoActivity.pausePlayback();
            e0_2 exoPlayer = editVideoActivity.exoPlayer;
            if (exoPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            exoPlayer.i(0, 0L);
            ActivityEditVideoBinding activityEditVideoBinding = editVideoActivity.binding;
            if (activityEditVideoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View imgBtnResume = activityEditVideoBinding.imgBtnResume;
            Intrinsics.checkNotNullExpressionValue(imgBtnResume, "binding.imgBtnResume");
            // 0 is View.VISIBLE.
            imgBtnResume.setVisibility(0);
            ActivityEditVideoBinding activityEditVideoBinding2 = editVideoActivity.binding;
            if (activityEditVideoBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imgBtnPause = activityEditVideoBinding2.imgBtnPause;
            Intrinsics.checkNotNullExpressionValue(imgBtnPause, "binding.imgBtnPause");
            ViewUtils.hide(imgBtnPause);
            return;
        }
        // On 3 the view model is told first; hideControlsTask then runs 100 ms later on the main
        // handler. Each call with 3 posts it again.
        EditVideoViewModel editVideoViewModel = editVideoActivity.viewModel;
        if (editVideoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        editVideoViewModel.onPlayerReady();
        editVideoActivity.mainHandler.postDelayed(editVideoActivity.hideControlsTask, 100);
    }
}
