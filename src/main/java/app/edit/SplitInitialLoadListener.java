/*
 * One-shot layout listener that, after the split timeline is first laid out, hands a VideoEvent
 * carrying the currently selected clip to the view model's events.
 */
package app.edit;

import android.view.ViewTreeObserver;

import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import model.EditVideoItem;

public final class SplitInitialLoadListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final EditSplitFragment fragment;

    public SplitInitialLoadListener(EditSplitFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed before anything else, so later layout passes do not send the event again.
        this.fragment.getBinding().recyclerViewTimeline.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        EditVideoViewModel viewModel = this.fragment.viewModel;
        androidx.lifecycle.t_2<VideoEvent> events = viewModel.events;
        EditVideoItem video = viewModel.videos.get(viewModel.currentSelectedVideo);
        events.i(new VideoEvent(32, "", video, null, 24));
    }

}
