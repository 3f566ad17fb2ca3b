/*
 * Picks one action by kind. Kind 0 ends in a NullPointerException, kind 1 settles an edit-video
 * view model's pending conversion state, and any other kind asks its View to lay out again. For
 * kind 1, states 2 and 3 send a kind-33 VideoEvent carrying a Boolean, and state 2 may first trim
 * the video list back to previousCount. Every kind-1 path leaves conversionState at 1.
 */
package app.runnable;

import android.view.View;

import java.util.ArrayList;

import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import model.EditVideoItem;

public final class ViewTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ViewTaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ag.i_2.f(this.target, "this$0");
                // Kind 0 never completes: after the check on target, throw null raises a
                // NullPointerException.
                throw null;
            case 1:
                {
                    EditVideoViewModel viewModel = (EditVideoViewModel) this.target;
                    ag.i_2.f(viewModel, "this$0");
                    int state = viewModel.conversionState;
                    androidx.lifecycle.t_2<VideoEvent> event = viewModel.events;
                    boolean result;
                    // State 2 with a previousCount of 0 gives true. A nonzero count gives false
                    // after trimming.
                    if (state == 2) {
                        int savedCount = viewModel.previousCount;
                        if (savedCount == 0) {
                            VideoEvent ignored = VideoEvent.DEFAULT;
                            result = true;
                        } else {
                            VideoEvent ignored = VideoEvent.DEFAULT;
                            ArrayList<EditVideoItem> items = viewModel.videos;
                            int size = items.size();
                            // The event carries the size from before trimming. For example,
                            // previousCount 3 with 5 videos sends 3 and 5, and then two items are
                            // removed. A count at or above the size removes nothing.
                            event.i(new VideoEvent(9, "", Integer.valueOf(savedCount), Integer.valueOf(size), 16));
                            // Trim the list back down to the saved count
                            while (viewModel.previousCount < items.size()) {
                                kotlin.collections.CollectionsKt.removeLast(items);
                            }
                            VideoEvent ignoredAgain = VideoEvent.DEFAULT;
                            result = false;
                        }
                    } else {
                        if (state != 3) {
                            // A state other than 2 or 3 only resets conversionState to 1 and sends
                            // no event.
                            viewModel.conversionState = 1;
                            return;
                        }
                        VideoEvent ignored = VideoEvent.DEFAULT;
                        result = false;
                    }
                    // Only states 2 and 3 reach this point.
                    event.i(new VideoEvent(33, "", Boolean.valueOf(result), null, 24));
                    viewModel.conversionState = 1;
                    return;
                }
            default:
                {
                    View view = (View) this.target;
                    // The target must be a View, or the cast throws ClassCastException.
                    view.requestLayout();
                    return;
                }
        }
    }
}
