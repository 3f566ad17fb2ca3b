/*
 * Keeps the image viewer's current position and its file-name header in step with the page the
 * ViewPager2 reports as selected.
 */
package imageviewer;

import ag.i_2;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ImageViewerBinding;

import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;

import java.io.File;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ImageViewerActivity activity;

    public PageChangeCallback(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(final int position) {
        ImageViewerActivity imageViewerActivity = this.activity;
        // Repeated callbacks for the same page are ignored, so the header is only rewritten when
        // the page really changes.
        if (position != imageViewerActivity.currentPosition) {
            imageViewerActivity.currentPosition = position;
            ImageViewerBinding imageViewerBinding = imageViewerActivity.binding;
            if (imageViewerBinding == null) {
                i_2.l("binding");
                throw null;
            }
            // Uses the position just stored and shows only the last path segment, so a path of
            // dir/shot.png displays shot.png.
            final String name = new File(imageViewerActivity.items.get(imageViewerActivity.currentPosition).path).getName();
            imageViewerBinding.tvFileName.setText(name);
        }
    }
}
