/*
 * Handles the editor's progress dialog. Only onReject acts: it calls j0_2.i() when the current
 * conversion state has its task, then hides the progress layout.
 */
package app.editvideo;

import common.j0_2;
import common.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog2.DialogListener;

import app.ui.binding.ActivityEditVideoBinding;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the progress dialog. On reject it stops the running task for the
 * current conversion type and hides the progress layout.
 */
public final class ProgressDialogListener implements DialogListener {

    public final EditVideoActivity activity;

    public ProgressDialogListener(EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReject() {
        EditVideoActivity editVideoActivity = this.activity;
        EditVideoViewModel viewModel = editVideoActivity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        int conversionType = viewModel.conversionState;
        // State 2 pairs with imagesTask, which PrepareConversionTask sets, and state 3 pairs with
        // ffmpegTask. j0_2.i() runs only if that task exists. Any other state skips straight to
        // hiding the layout.
        if (conversionType == 2) {
            if (viewModel.imagesTask != null) {
                j0_2.i();
            }
        } else if (conversionType == 3) {
            if (viewModel.ffmpegTask != null) {
                j0_2.i();
            }
        }
        ActivityEditVideoBinding binding = editVideoActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout layoutProgress = binding.layoutProgress;
        Intrinsics.checkNotNullExpressionValue(layoutProgress, "binding.layoutProgress");
        ViewUtils.hide(layoutProgress);
        // Marks the editor as showing view 1 once the progress layout is gone.
        editVideoActivity.currentView = 1;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onAccept() {
    }
}
