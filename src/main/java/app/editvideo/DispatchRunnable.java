/*
 * Runs one of three actions, chosen by kind, with receiver and argument cast to the types that
 * kind expects. Kind 0 reads an EditVideoViewModel's conversionState, passes result events built
 * from the output path in argument to the model's events, and resets the state to 1. Kind 1
 * removes a MediaItem by path from a HomeFragment's list, updates its adapter and shows the empty
 * icon when the list runs out. Kind 2 ends a JobService job. A receiver or argument of the wrong
 * type for its kind fails with a ClassCastException.
 */
package app.editvideo;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.widget.ImageView;

import androidx.lifecycle.t_2;

import com.renlerio.screenrecorder.view.home.HomeFragment;

import common.ViewUtils;
import filepicker.MediaItem;
import model.EditVideoItem;

import java.util.ArrayList;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * EditVideoViewModel for kind 0, HomeFragment for kind 1 and JobService for kind 2.
     */
    public final Object receiver;
    /**
     * The output path String for kind 0, the path String to remove for kind 1 and the
     * JobParameters for kind 2.
     */
    public final Object argument;

    @Override
    public final void run() {
        int i = 0;
        switch (kind) {
            case 0:
                {
                    EditVideoViewModel viewModel = (EditVideoViewModel) receiver;
                    String outputPath = (String) argument;
                    int taskType = viewModel.conversionState;
                    t_2<VideoEvent> events = viewModel.events;
                    VideoEvent event;
                    // State 2 sends DONE and then a summary event, state 3 sends event 27 carrying
                    // the output path, and any other state sends nothing.
                    if (taskType == 2) {
                        events.i(VideoEvent.DONE);
                        int failedCount = viewModel.failedCount;
                        ArrayList<EditVideoItem> items = viewModel.videos;
                        // With 0 failures, event 6 carries the item list; with 2 failures out of 5
                        // items, event 7 carries 2 and 5.
                        if (failedCount == 0) {
                            event = new VideoEvent(6, "", items, null, 24);
                        } else {
                            int size = items.size();
                            event = new VideoEvent(7, "", Integer.valueOf(failedCount), Integer.valueOf(size), 16);
                        }
                        events.i(event);
                    } else if (taskType == 3) {
                        event = new VideoEvent(27, "", outputPath, null, 24);
                        events.i(event);
                    }
                    // The reset runs for every state, so a second run of the same runnable finds
                    // state 1 and sends nothing.
                    viewModel.conversionState = 1;
                    return;
                }
            case 1:
                {
                    HomeFragment fragment = (HomeFragment) receiver;
                    String filePath = (String) argument;
                    ArrayList<MediaItem> videos = fragment.videos;
                    int size = videos.size();
                    // i advances only on a mismatch, so after a removal it still holds the removed
                    // index that the adapter calls use.
                    while (i < size) {
                        MediaItem video = videos.get(i);
                        if (!Objects.equals(video.path, filePath)) {
                            i++;
                            continue;
                        }
                        videos.remove(i);
                        fragment.getAdapter().notifyItemRemoved(i);
                        // The item that moved into slot i is redrawn: removing index 1 of 3 gives
                        // notifyItemRemoved(1) then notifyItemChanged(1) for the former index 2,
                        // while removing the last item leaves i equal to the size and skips the
                        // refresh.
                        if (!videos.isEmpty() && i < videos.size()) {
                            fragment.getAdapter().notifyItemChanged(i);
                        }
                        if (videos.isEmpty()) {
                            ImageView icEmptyVideo = fragment.getBinding().icEmptyVideo;
                            ViewUtils.show(icEmptyVideo);
                        }
                        // Only the first matching path is removed; later duplicates stay in the
                        // list.
                        break;
                    }
                    return;
                }
            case 2:
                {
                    JobService service = (JobService) receiver;
                    JobParameters parameters = (JobParameters) argument;
                    // Passing false tells the system not to reschedule the job.
                    service.jobFinished(parameters, false);
                    return;
                }
            default:
                // This kind always fails with a NullPointerException
                throw null;
        }
    }

    /**
     * The parameter order is receiver, kind, argument, unlike the field order.
     */
    public DispatchRunnable(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
