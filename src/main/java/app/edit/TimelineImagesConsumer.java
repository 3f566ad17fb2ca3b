/*
 * Receives the list of timeline frame images and installs it in the cut fragment. It builds an
 * ImageAdapter for the list, sets it on the timeline, then swaps the loading indicator for the
 * timeline controls. The video is used only in a log message.
 */
package app.edit;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import model.EditVideoItem;
import common.ViewUtils;
import ui.editor.adapters.ImageAdapter;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineImagesConsumer<T> implements Consumer {
  public final EditCutFragment fragment;
  public final EditVideoItem video;

  public TimelineImagesConsumer(final EditCutFragment fragment, final EditVideoItem video) {
    this.fragment = fragment;
    this.video = video;
  }

    @Override
    public final void accept(Object o) {
        ArrayList arrayList = (ArrayList) o;
        Intrinsics.checkNotNullParameter(arrayList, "timelineImages");
        EditCutFragment editCutFragment = fragment;
        Log.i(editCutFragment.logTag, "Timeline images size: " + arrayList.size());
        String message = "Video: " + String.valueOf(video);
        Log.i(editCutFragment.logTag, message);
        // The adapter is also stored on the fragment, so frameAdapter stays unset until images
        // arrive. An empty list still yields an adapter and reveals the controls.
        editCutFragment.frameAdapter = new ImageAdapter(editCutFragment.requireContext(), arrayList);
        editCutFragment.getBinding().recyclerViewTimeline.setAdapter(editCutFragment.frameAdapter);
        ProgressBar progressBar = editCutFragment.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // The progress bar is hidden before the timeline, both borders and the overlay become
        // visible.
        ViewUtils.hide(progressBar);
        View timeline = editCutFragment.getBinding().recyclerViewTimeline;
        Intrinsics.checkNotNullExpressionValue(timeline, "binding.recyclerViewTimeline");
        // Each control is made visible on its own; after this call the timeline, both borders and
        // the overlay are all visible.
        timeline.setVisibility(View.VISIBLE);
        View borderLeft = editCutFragment.getBinding().timelineBorderLeft;
        Intrinsics.checkNotNullExpressionValue(borderLeft, "binding.timelineBorderLeft");
        borderLeft.setVisibility(View.VISIBLE);
        View borderRight = editCutFragment.getBinding().timelineBorderRight;
        Intrinsics.checkNotNullExpressionValue(borderRight, "binding.timelineBorderRight");
        borderRight.setVisibility(View.VISIBLE);
        View opacity = editCutFragment.getBinding().timelineOpacity;
        Intrinsics.checkNotNullExpressionValue(opacity, "binding.timelineOpacity");
        opacity.setVisibility(View.VISIBLE);
    }
}
