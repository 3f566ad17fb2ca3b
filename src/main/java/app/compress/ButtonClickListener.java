/*
 * Dispatches a click, by the constructor index, to one of several actions on a target whose type
 * that index fixes. Any index other than 0 to 3 falls to the default branch, which treats target
 * as an ExitConfirmDialog. Case 0 drives a small state machine kept in the activity's currentState
 * field: from state 1 it moves to 2 by showing the resolution and fps panel, and from any other
 * state it defers to showResolutionState.
 */
package app.compress;

import android.view.View;
import android.widget.ImageView;

import app.dialog.ExitConfirmDialog;
import app.settings.ui.VideoSettingsDialog;

import common.ViewUtils;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

public class ButtonClickListener implements View.OnClickListener {

    public final Object target;
    public final int index;

    public ButtonClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                CompressVideoActivity activity = (CompressVideoActivity) target;
                // From state 1, hide the back button and reveal the resolution/fps panel
                if (activity.currentState == 1) {
                    ImageView btnBack = activity.binding.imgBtnBack;
                    ViewUtils.hide(btnBack);
                    View layout = activity.binding.linearResolutionFps;
                    layout.setVisibility(View.VISIBLE);
                    // Recording state 2 means the next click on this button takes the else branch.
                    activity.currentState = 2;
                } else {
                    activity.showResolutionState();
                }
                break;
            }
            case 1: {
                EditVideoActivity activity = (EditVideoActivity) target;
                activity.showExitDialog();
                break;
            }
            case 2: {
                VideoSettingsDialog dialog = (VideoSettingsDialog) target;
                String title = dialog.getContext().getString(R.string.tv_setting_quality);
                // This is the same picker as the resolution case in ActionClickListener, but with
                // the quality label, the quality options and the id 2.
                dialog.showOptionPicker(title, dialog.tvQualityValue, dialog.qualityOptions, 2);
                break;
            }
            case 3: {
                VideoPlayerActivity activity = (VideoPlayerActivity) target;
                activity.pausePlayback();
                break;
            }
            default: {
                ExitConfirmDialog dialog = (ExitConfirmDialog) target;
                // getClass() is called only for its side effect: a null callback throws
                // NullPointerException here, before the dialog is dismissed.
                dialog.callback.getClass();
                dialog.dismiss();
                break;
            }
        }
    }
}
