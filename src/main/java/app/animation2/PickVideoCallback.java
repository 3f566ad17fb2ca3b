package app.animation2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.renlerio.screenrecorder.view.edit.EditFragment;

/**
 * Result of the single-video picker opened by the Edit tab's Compress tile: the picked item (the
 * "items" extra, one MediaItem as JSON) is handed on to CompressVideoActivity.
 */
public final class PickVideoCallback implements ActivityResultCallback<ActivityResult> {
    public final EditFragment fragment;

    public PickVideoCallback(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK; a cancelled pick or one without data does nothing.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                Intent intent = new Intent(fragment.requireContext(), CompressVideoActivity.class);
                intent.putExtra("items", data.getStringExtra("items"));
                fragment.startActivity(intent);
            }
        }
    }
}
