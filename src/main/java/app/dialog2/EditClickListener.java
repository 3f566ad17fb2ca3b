/*
 * Shared click listener whose id selects the action and the type the target is cast to: 0 hands a
 * MediaResultDialog's bound item to onItemShare and dismisses, 1 pauses playback in
 * CompressVideoActivity, and every other value resumes playback in EditVideoActivity.
 */
package app.dialog2;

import android.view.View;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import ag.i_2;
import filepicker.MediaItem;

public final class EditClickListener implements View.OnClickListener {
    // Selects which click action onClick performs.
    public final int id;
    /**
     * Cast in onClick to the type the id's branch expects, so id and target must be chosen
     * together; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                MediaResultDialog mediaResultDialog = (MediaResultDialog) this.target;
                i_2.f(mediaResultDialog, "this$0");
                MediaItem mediaItem = mediaResultDialog.mediaItem;
                // Nothing happens, and the dialog stays open, until bindMedia has stored an item.
                if (mediaItem != null) {
                    mediaResultDialog.listener.onItemShare(mediaItem);
                    mediaResultDialog.dismiss();
                    return;
                }
                return;
            case 1:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) this.target;
                i_2.f(compressVideoActivity, "this$0");
                compressVideoActivity.pausePlayback();
                return;
            default:
                EditVideoActivity editVideoActivity2 = (EditVideoActivity) this.target;
                i_2.f(editVideoActivity2, "this$0");
                editVideoActivity2.resumePlayback();
                return;
        }
    }

    public EditClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
