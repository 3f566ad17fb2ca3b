/*
 * Waits for the trim timeline's first layout, then sends a thumbnail request for the currently
 * selected clip through the view model's event stream.
 */
package app.edit;

import android.view.ViewTreeObserver;

import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import model.EditVideoItem;

/**
 * One-shot: once the trim timeline is laid out, event 31 asks for the selected clip's thumbnails.
 */
public final class TrimInitialLoadListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditTrimFragment fragment;

    public TrimInitialLoadListener(EditTrimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing the listener first means later layout passes do not request the thumbnails
        // again.
        fragment.getBinding().recyclerViewTimeline.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        EditVideoViewModel viewModel = fragment.viewModel;
        // currentSelectedVideo must be a valid index into videos, or get throws.
        EditVideoItem video = viewModel.videos.get(viewModel.currentSelectedVideo);
        viewModel.mutableEvents.setValue(new VideoEvent(31, "", video, null, 24));
    }
}
