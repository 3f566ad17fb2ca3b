package app.edit.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.renlerio.screenrecorder.view.edit.EditFragment;
import com.google.gson.Gson;
import com.renlerio.screenrecorder.view.edit.EditBindingProperty;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

import filepicker.MediaItem;

/**
 * Result of the single-image picker opened by the Edit tab (kind 0, target the EditFragment): the
 * picked image goes to the image editor. The player-listener and task-continuation roles that were
 * merged into this class are not used by the editor and were left out.
 */
public final class ResultDispatcher implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    @Override
    public final void onActivityResult(ActivityResult result) {
        EditFragment fragment = (EditFragment) target;
        ActivityResult activityResult = (ActivityResult) result;
        // Cancelled picks and picks with no data are ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                // The picked items come back as a JSON list in the "items" extra.
                String json = data.getStringExtra("items");
                Object parsed = new Gson().fromJson(json, new EditBindingProperty().getType());
                MediaItem item = (MediaItem) parsed;
                // The picked path is passed on to the image editor.
                EditImageActivity.L(fragment.requireActivity(), item.path);
            }
        }
    }

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
