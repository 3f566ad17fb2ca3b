/*
 * Has two roles, chosen by the target passed in. onProgress casts target to a MergeMp4PcmTask and
 * onChanged casts it to an EditSplitFragment, so each method only works with a target of its own
 * type. For thumbnail requests, frames reads the clip on the IO scheduler, and
 * SplitTimelineImagesHandler receives the bitmap list on the main thread.
 */
package app.ffmpeg;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.lifecycle.Observer;

import app.edit.EditSplitFragment;
import app.edit.ErrorIgnoreConsumer;
import app.edit.SplitTimelineImagesHandler;
import app.editvideo.VideoEvent;
import model.EditVideoItem;
import app.util.TimeFormatter;

import encoding.ProgressCallback;
import encoding.ProgressStats;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Kind 0 (target a MergeMp4PcmTask): FFmpeg statistics of the audio merge turned into a rising
 * percentage for the task's callback. Kind 1 (target an EditSplitFragment): the split tab's
 * observer of the editor's events; a request for thumbnails (status 31 or 32) extracts them off the
 * main thread and shows them, and the range events (status 22, 23) update the labels.
 */
public final class FfmpegLogCallback implements ProgressCallback, Observer<Object> {
    public final int kind;
    public final Object target;

    public FfmpegLogCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgress(ProgressStats statistics) {
        MergeMp4PcmTask task = (MergeMp4PcmTask) target;
        // Without a positive duration there is nothing to divide by, so no progress is reported.
        if (task.durationUs <= 0L) {
            return;
        }
        // For example, time 5000 with durationUs 20,000,000 gives 5000 × 1000 × 100 / 20,000,000 =
        // 25.
        int percent = (int) (statistics.time * 1000.0 * 100.0 / task.durationUs);
        // Only values that rise and stay below 100 pass, so repeated statistics never move the
        // percentage back, and 100 itself is never reported from here.
        if (percent > task.lastPercent && percent < 100) {
            task.lastPercent = percent;
            task.progressPercent = percent;
            task.callback.onProgress(percent + "%");
        }
    }

    @Override
    public void onChanged(Object value) {
        EditSplitFragment fragment = (EditSplitFragment) target;
        VideoEvent event = (VideoEvent) value;
        switch (event.status) {
            case 31:
            case 32: {
                // For statuses 31 and 32, firstArg must be an EditVideoItem, or the cast throws.
                EditVideoItem video = (EditVideoItem) event.firstArg;
                int width = fragment.getBinding().recyclerViewTimeline.getWidth();
                // The height is kept at least 1 so the slot count below never divides by zero
                // before layout.
                int height = Math.max(1, fragment.getBinding().recyclerViewTimeline.getHeight());
                // width / height is integer division, so a timeline 1080 px wide and 100 px high
                // gives 10 slots. Errors are passed to ErrorIgnoreConsumer.
                Single.fromCallable(() -> frames(video, width / height))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SplitTimelineImagesHandler(fragment, video), ErrorIgnoreConsumer.INSTANCE);
                break;
            }
            case 22:
            case 23: {
                // For statuses 22 and 23, both args must be boxed Longs.
                long first = (Long) event.firstArg;
                long second = (Long) event.secondArg;
                fragment.getBinding().tvCurrentDuration.setText(TimeFormatter.format(first));
                fragment.getBinding().tvTotalDuration.setText(TimeFormatter.format(second));
                break;
            }
            default:
                break;
        }
    }

    // One frame for each thumbnail slot, spread evenly over the whole clip.
    private static ArrayList<Bitmap> frames(EditVideoItem video, int count) {
        ArrayList<Bitmap> thumbnails = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.path);
            for (int index = 0; index <= count; index++) {
                // The step is duration / count in integer ms. For example, a duration of 10,000
                // with count 10 gives 0, 1000, …, 10,000, so count + 1 frames are requested. A
                // count of 0 takes only the frame at 0.
                long atMs = count == 0 ? 0L : video.duration / count * index;
                // getFrameAtTime expects microseconds, hence × 1000. Null frames are skipped, so
                // the list can be shorter than requested.
                Bitmap frame = retriever.getFrameAtTime(atMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    thumbnails.add(frame);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // release has its own guard so that its failure does not replace the list being
            // returned.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return thumbnails;
    }
}
