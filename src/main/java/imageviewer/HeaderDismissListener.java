/*
 * Handles the image viewer's dialog. Rejecting deletes the shown image, accepting does nothing,
 * and dismissing reapplies the system bar setup to the viewer's header.
 */
package imageviewer;

import ag.i_2;

import android.widget.LinearLayout;

import app.dialog2.DialogListener;
import app.ui.binding.ImageViewerBinding;

import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;

public final class HeaderDismissListener implements DialogListener {
    public final ImageViewerActivity activity;

    public HeaderDismissListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override // app.dialog2.DialogListener
    public final void onAccept() {
    }

    @Override // app.dialog2.DialogListener
    public final void onReject() {
        activity.deleteCurrentImage();
    }

    @Override // app.dialog2.DialogListener
    public final void onDismiss() {
        ImageViewerActivity imageViewerActivity = activity;
        ImageViewerBinding imageViewerBinding = imageViewerActivity.binding;
        // If binding is still null, i_2.l is called with its name and throw null raises a
        // NullPointerException, so setupSystemBars never receives a missing header.
        if (imageViewerBinding == null) {
            i_2.l("binding");
            throw null;
        }
        LinearLayout linearHeader = imageViewerBinding.linearHeader;
        i_2.e(linearHeader, "binding.linearHeader");
        imageViewerActivity.setupSystemBars(linearHeader);
    }
}
