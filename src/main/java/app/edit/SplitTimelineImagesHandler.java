/*
 * RxJava consumer that receives the thumbnail list for the split timeline, installs it as the
 * fragment's ImageAdapter, and swaps the progress bar for the timeline and the left border.
 */
package app.edit;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;

import ui.editor.adapters.ImageAdapter;
import model.EditVideoItem;
import common.ViewUtils;

public final class SplitTimelineImagesHandler<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final EditSplitFragment fragment;
    /**
     * Held only to be logged alongside the image count.
     */
    public final EditVideoItem video;

    public SplitTimelineImagesHandler(EditSplitFragment fragment, EditVideoItem video) {
        super();
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public final void accept(Object o) {
        ArrayList timelineImages = (ArrayList) o;
        Log.i(this.fragment.tag, "Timeline images size: " + timelineImages.size());
        Log.i(this.fragment.tag, "Video: " + String.valueOf(this.video));
        // requireContext throws if the fragment is detached by the time the images arrive, before
        // any view is touched.
        this.fragment.timelineAdapter = new ImageAdapter(this.fragment.requireContext(), timelineImages);
        this.fragment.getBinding().recyclerViewTimeline.setAdapter(this.fragment.timelineAdapter);
        ProgressBar progressBar = this.fragment.getBinding().progressBar;
        ViewUtils.hide(progressBar);
        View timeline = this.fragment.getBinding().recyclerViewTimeline;
        timeline.setVisibility(View.VISIBLE);
        // Only the left border is made visible, since the split tab moves just that one.
        View leftBorder = this.fragment.getBinding().timelineBorderLeft;
        leftBorder.setVisibility(View.VISIBLE);
    }

}
