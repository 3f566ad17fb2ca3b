package app.animation2;

import android.app.Activity;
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
        // A cancelled pick or one without data does nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Intent intent = new Intent(fragment.requireContext(), CompressVideoActivity.class);
                intent.putExtra("items", data.getStringExtra("items"));
                fragment.startActivity(intent);
            }
        }
    }
}
