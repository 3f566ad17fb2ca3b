/*
 * Acts only when the progress dialog is rejected; onDismiss and onAccept have empty bodies.
 */
package app.compress;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog2.DialogListener;

import common.ViewUtils;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;

public class ProgressDialogListener implements DialogListener {

    public final CompressVideoActivity activity;

    public ProgressDialogListener(CompressVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onAccept() {

    }

    @Override
    public void onReject() {
        CompressVideoActivity activity = this.activity;
        // Cancel the ongoing compression and hide the progress layout
        if (activity.viewModel.compressInfo != null) {
            aa.j0_2.i();
        }
        ConstraintLayout layout = activity.binding.layoutProgress;
        ViewUtils.hide(layout);
        // Back in state 1, the next click on the ButtonClickListener index 0 button reveals the
        // resolution and fps panel again.
        activity.currentState = 1;
    }
}
