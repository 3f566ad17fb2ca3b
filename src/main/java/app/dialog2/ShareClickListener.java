/*
 * Shared click listener whose id picks the branch and the target's type: 0 passes a
 * MediaResultDialog's bound item to onItemDelete and dismisses, 1 pauses playback in
 * EditVideoActivity, 2 calls the floating view listener's onHome, and any other value opens
 * AudioSettingActivity from SettingFragment.
 */
package app.dialog2;

import android.content.Intent;
import android.view.View;

import com.renlerio.screenrecorder.view.audio_setting.AudioSettingActivity;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.renlerio.screenrecorder.view.setting.SettingFragment;

import ag.i_2;
import app.floating.FloatingExpandView;
import filepicker.MediaItem;

public final class ShareClickListener implements View.OnClickListener {
    // Selects which click action onClick performs.
    public final int id;
    /**
     * Cast in onClick to the class the id's branch expects, so id and target must match.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                MediaResultDialog mediaResultDialog = (MediaResultDialog) this.target;
                i_2.f(mediaResultDialog, "this$0");
                MediaItem mediaItem = mediaResultDialog.mediaItem;
                // No item bound yet means no callback and no dismiss.
                if (mediaItem != null) {
                    mediaResultDialog.listener.onItemDelete(mediaItem);
                    mediaResultDialog.dismiss();
                    return;
                }
                return;
            case 1:
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.target;
                i_2.f(editVideoActivity, "this$0");
                editVideoActivity.pausePlayback();
                return;
            case 2:
                FloatingExpandView floatingExpandView = (FloatingExpandView) this.target;
                i_2.f(floatingExpandView, "this$0");
                floatingExpandView.listener.onHome();
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) this.target;
                i_2.f(settingFragment, "this$0");
                // Started through the fragment's resultLauncher rather than startActivity, so the
                // activity's result is delivered back to SettingFragment. requireActivity needs
                // the fragment to be attached.
                Intent intent = new Intent(settingFragment.requireActivity(), AudioSettingActivity.class);
                settingFragment.resultLauncher.launch(intent);
                return;
        }
    }

    public ShareClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
