/*
 * Dispatches a click to one of six actions, chosen by the int type fixed at construction and
 * applied to an untyped target that each case casts to the class it needs. Type 0 confirms an
 * EditTextDialog entry, 1 shows the resolution and frame-rate controls of an EditVideoActivity, 2
 * closes the player controller from an EditVolumeFragment, 3 opens the frame-rate picker of a
 * VideoSettingsDialog, 4 starts playback in a VideoPlayerActivity, and any other value finishes
 * through an ExitConfirmDialog's callback. Type and target must be paired correctly, because a
 * target of the wrong class fails its cast with a ClassCastException when the view is clicked.
 */
package app.dialog2;

import common.ViewUtils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

import app.ui.binding.ActivityEditVideoBinding;
import app.edit.EditVolumeFragment;
import app.settings.ui.VideoSettingsDialog;
import app.dialog.ExitConfirmDialog;
import app.util.OutputPaths;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; values other than 0 to 4 fall to the default case.
     */
    public final int type;
    /**
     * Object the chosen case acts on; its class must match what that case casts it to.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // In every case, a required view or view model field found null leads to ag.i_2.l with the
        // field name and then throw null, so no case continues with a null field.
        switch (type) {
            case 0:
                EditTextDialog editTextDialog = (EditTextDialog) target;
                ag.i_2.f(editTextDialog, "this$0");
                EditText editText = editTextDialog.contentEditText;
                if (editText != null) {
                    String text = editText.getText().toString();
                    // Reject names containing any forbidden file name character
                    for (Character character : OutputPaths.INVALID_CHARS) {
                        ag.i_2.e(character, "i");
                        char charValue = character;
                        ag.i_2.f(text, "<this>");
                        // indexOf from position 0 with case-sensitive matching returns -1 when the
                        // character is absent, so any result of 0 or more rejects the name. The
                        // loop stops at the first forbidden character, so only one toast is shown.
                        if (kotlin.text.StringsKt.indexOf(text, charValue, 0, false) >= 0) {
                            // Duration 0 is Toast.LENGTH_SHORT. The dialog stays open so the name
                            // can be corrected.
                            Toast.makeText(editTextDialog.getContext(), R.string.invalid_file_name, 0).show();
                            return;
                        }
                    }
                    // An unchanged name, or text which is blank, is ignored. The
                    // callback is not called and the dialog stays open. These checks match the
                    // ones EditTextWatcher uses to enable the positive button.
                    if (!ag.i_2.a(text, editTextDialog.originalText)) {
                        if ((kotlin.text.StringsKt.isBlank(text) ^ true) == true) {
                            // The callback runs before dismiss(), so it sees the dialog still
                            // showing; it gets the full field content with no trimming.
                            editTextDialog.callback.onTextEntered(text);
                            editTextDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    ag.i_2.l("etContent");
                    throw null;
                }
            case 1:
                EditVideoActivity editVideoActivity = (EditVideoActivity) target;
                ag.i_2.f(editVideoActivity, "this$0");
                // With currentView equal to 1, the back button is hidden, the resolution and
                // frame-rate layout is made visible and currentView becomes 3. Any other value,
                // such as 3 on a repeat click, goes to showResolutionFpsView instead.
                if (editVideoActivity.currentView == 1) {
                    ActivityEditVideoBinding activityEditVideoBinding = editVideoActivity.binding;
                    if (activityEditVideoBinding != null) {
                        ImageView imageView = activityEditVideoBinding.imgBtnBack;
                        ag.i_2.e(imageView, "binding.imgBtnBack");
                        ViewUtils.hide(imageView);
                        ActivityEditVideoBinding activityEditVideoBinding2 = editVideoActivity.binding;
                        if (activityEditVideoBinding2 != null) {
                            View resolutionFpsView = activityEditVideoBinding2.linearResolutionFps;
                            ag.i_2.e(resolutionFpsView, "binding.linearResolutionFps");
                            resolutionFpsView.setVisibility(View.VISIBLE);
                            editVideoActivity.currentView = 3;
                            return;
                        }
                        ag.i_2.l("binding");
                        throw null;
                    }
                    ag.i_2.l("binding");
                    throw null;
                }
                editVideoActivity.showResolutionFpsView();
                return;
            case 2:
                Fragment fragment = (EditVolumeFragment) target;
                ag.i_2.f(fragment, "this$0");
                ((EditVideoActivity) fragment.requireActivity()).closePlayerControllerFragment();
                return;
            case 3:
                VideoSettingsDialog settingsDialog = (VideoSettingsDialog) target;
                ag.i_2.f(settingsDialog, "this$0");
                String fpsTitle = settingsDialog.getContext().getString(R.string.tv_setting_fps);
                ag.i_2.e(fpsTitle, "context.getString(R.string.tv_setting_fps)");
                TextView fpsValueView = settingsDialog.tvFpsValue;
                if (fpsValueView == null) {
                    ag.i_2.l("tvFpsValue");
                    throw null;
                }
                // The final argument is 3 here, against 4 for the encoder picker and 5 for the
                // output format picker in the sibling listeners.
                settingsDialog.showOptionPicker(fpsTitle, fpsValueView, settingsDialog.fpsOptions, 3);
                return;
            case 4:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) target;
                ag.i_2.f(videoPlayerActivity, "this$0");
                videoPlayerActivity.startPlayback();
                return;
            default:
                ExitConfirmDialog exitConfirmDialog = (ExitConfirmDialog) target;
                ag.i_2.f(exitConfirmDialog, "this$0");
                // The callback must be an EditImageActivity.a. The activity is finished first, and
                // the dialog is dismissed afterwards.
                EditImageActivity.a imageEditCallback = (EditImageActivity.a) exitConfirmDialog.callback;
                imageEditCallback.this$0.c0.finish();
                exitConfirmDialog.dismiss();
                return;
        }
    }
}
