/*
 * RxJava consumer that receives the thumbnails for the trim timeline, installs them in an
 * ImageAdapter, and shows the timeline and both borders. It then sets the fragment's minimum
 * distance and border offsets from the clip's start and end.
 */
package app.edit;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;

import ui.editor.adapters.ImageAdapter;
import model.EditVideoItem;
import common.ViewUtils;

public final class TrimTimelineImagesHandler<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final EditTrimFragment fragment;
    public final EditVideoItem video;

    public TrimTimelineImagesHandler(EditTrimFragment fragment, EditVideoItem video) {
        super();
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public final void accept(Object o) {
        ArrayList timelineImages = (ArrayList) o;
        Log.i(fragment.tag, "Timeline images size: " + timelineImages.size());
        Log.i(fragment.tag, "Video: " + this.video);
        fragment.timelineAdapter = new ImageAdapter(fragment.requireContext(), timelineImages);
        fragment.getBinding().recyclerViewTimeline.setAdapter(fragment.timelineAdapter);
        ProgressBar progressBar = fragment.getBinding().progressBar;
        ViewUtils.hide(progressBar);
        View timeline = fragment.getBinding().recyclerViewTimeline;
        timeline.setVisibility(View.VISIBLE);
        View leftBorder = fragment.getBinding().timelineBorderLeft;
        leftBorder.setVisibility(View.VISIBLE);
        View rightBorder = fragment.getBinding().timelineBorderRight;
        rightBorder.setVisibility(View.VISIBLE);
        // Span over duration times 100: a 1000 px span and a 20000 ms duration give 5, and the int
        // cast drops any fraction.
        float minDistance = (float)(fragment.rightBorderInitialX - fragment.leftBorderInitialX) / (float)video.duration * 100.0F;
        EditTrimFragment trimFragment = fragment;
        trimFragment.minDistancePercent = (int)minDistance;
        String tag = trimFragment.tag;
        StringBuilder message = new StringBuilder();
        message.append("left right min distance: ");
        message.append(fragment.minDistancePercent);
        Log.i(tag, message.toString());
        fragment.leftPercent = 0.0F;
        long trimStart = video.start;
        long duration = video.duration;
        // A zero start leaves leftPercent at 0 and the left border unmoved.
        if (trimStart != 0L) {
            // Start scaled onto the span: a start of 5000 of 20000 ms over a 1000 px span gives a
            // 250 px offset.
            fragment.leftPercent = (float)trimStart / (float)duration * (float)(fragment.rightBorderInitialX - fragment.leftBorderInitialX);
            fragment.animateLeftBorder(fragment.leftPercent);
        }

        long trimEnd = video.end;
        // An end equal to the duration rounded down to 100 ms (20049 gives 20000) counts as
        // untrimmed: the right border stays put, and its offset is read from its screen x.
        if (trimEnd == (duration / 100L) * 100L) {
            int[] location = new int[2];
            fragment.getBinding().timelineBorderRight.getLocationOnScreen(location);
            fragment.rightPercent = ((float)location[0] - (float)fragment.leftBorderInitialX);
        } else {
            // Otherwise the end is scaled like the start: an end of 15000 of 20000 ms over 1000 px
            // gives 750.
            fragment.rightPercent = (float)trimEnd / (float)duration * (float)(fragment.rightBorderInitialX - fragment.leftBorderInitialX);
            fragment.animateRightBorder(fragment.rightPercent);
        }

    }

}
