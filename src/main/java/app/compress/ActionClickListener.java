/*
 * Routes a click to one of five unrelated actions, chosen by the index given at construction, on a
 * target object whose type is fixed by that index. Each index must be paired with the matching
 * target type, because onClick casts target without checking and a mismatch throws
 * ClassCastException only when the click happens. An index outside 0 to 4 is accepted by the
 * constructor and fails on the first click with IllegalArgumentException.
 */
package app.compress;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.ConfirmDialog;
import app.edit.EditVideoControllerFragment;
import app.edit.listeners.OpenVideoPicker;
import app.player.callbacks.PopupDismissListener;
import app.settings.ui.VideoSettingsDialog;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.renlerio.screenrecorder.view.edit.EditFragment;
import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

public class ActionClickListener implements View.OnClickListener {
    /**
     * Held as Object so that one listener class can serve activities, fragments and dialogs; its
     * real type is decided by index.
     */
    public final Object target;
    public final int index;

    public ActionClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                CompressVideoActivity activity = (CompressVideoActivity) target;
                activity.finish();
                break;
            }
            case 1: {
                EditFragment fragment = (EditFragment) target;
                // When adReady is false the click does nothing. When it is true, the picker opens
                // only through the callback handed to showAdThen.
                if (fragment.adReady) {
                    fragment.showAdThen(new OpenVideoPicker(fragment));
                }
                break;
            }
            case 2: {
                EditVideoControllerFragment controller = (EditVideoControllerFragment) target;
                // Playback is paused before the picker starts, so the video does not keep running
                // behind the picker screen.
                controller.getEditActivity().pausePlayback();
                FragmentActivity activity = controller.requireActivity();
                Intent intent = new Intent(activity, FilePickerActivity.class);
                // The picker is launched through the controller's registered launcher rather than
                // startActivity, so the picked result is delivered back to that launcher.
                controller.pickVideoLauncher.launch(intent);
                break;
            }
            case 3: {
                VideoSettingsDialog dialog = (VideoSettingsDialog) target;
                String title = dialog.getContext().getString(R.string.resolution);
                // The trailing 1 tells this call apart from the quality picker in
                // ButtonClickListener, which passes 2 to the same method along with its own label
                // and option list.
                dialog.showOptionPicker(title, dialog.tvResolutionValue, dialog.resolutionOptions, 1);
                break;
            }
            case 4: {
                VideoPlayerActivity activity = (VideoPlayerActivity) target;
                activity.pausePlayback();
                String title = activity.getString(R.string.delete_file_from_device);
                String message = activity.getString(R.string.file_will_be_deleted_permanently);
                String okText = activity.getString(R.string.btn_delete);
                String cancelText = activity.getString(R.string.cancel);
                // Playback is paused before the confirmation opens. The dialog receives a
                // PopupDismissListener bound to this activity as its listener.
                PopupDismissListener listener = new PopupDismissListener(activity);
                new ConfirmDialog(activity, title, message, okText, cancelText, listener).show();
                break;
            }
            // Every index other than 0 to 4 belonged to Material's dropdown internals merged
            // into this class.
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
