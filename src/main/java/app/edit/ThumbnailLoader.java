/*
 * A Callable with two jobs chosen by mode, where first and second hold that mode's two inputs.
 * Mode 0 reads the timeline strip size from an EditSplitFragment, extracts frames from one
 * EditVideoItem with MediaMetadataRetriever, and returns the bitmaps as a list. Any other mode
 * builds a HorizontalFilePickerAdapter over a list, stores it on a FilePickerActivity and returns
 * Unit.
 */
package app.edit;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import crash.CrashReporter;
import app.filepicker.ui.HorizontalFilePickerAdapter;
import kotlinjvm.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import model.EditVideoItem;

public final class ThumbnailLoader implements Callable {

    public final int mode;

    public final Object first;

    public final Object second;

    public ThumbnailLoader(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                // Extracts evenly spaced frames of the clip, one per strip slot
                EditVideoItem video = (EditVideoItem) first;
                EditSplitFragment fragment = (EditSplitFragment) second;
                KProperty<Object>[] kPropertyArr = EditSplitFragment.bindingProperties;
                Intrinsics.f(video, "$video");
                Intrinsics.f(fragment, "this$0");
                String path = video.path;
                long startMs = video.start;
                long endMs = video.end;
                // Integer division of strip width by height, e.g. 1000 by 100 gives 10. A height
                // of 0 throws ArithmeticException here, outside the try.
                int frameCount = fragment.getBinding().recyclerViewTimeline.getWidth() / fragment.getBinding().recyclerViewTimeline.getHeight();
                Intrinsics.f(path, "videoPath");
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                ArrayList list = new ArrayList<>();
                long duration = endMs - startMs;
                try {
                    retriever.setDataSource(path);
                    if (frameCount >= 0) {
                        int index = 0;
                        while (true) {
                            // Times are in milliseconds, multiplied by 1000 for the retriever's
                            // microseconds. Example: start 2000, end 12000 and frameCount 10 give
                            // a step of 1000 ms, with requests at 2000000, 3000000, up to 12000000
                            // microseconds. If frameCount is 0 the division throws, the catch
                            // records it, and an empty list is returned.
                            Bitmap frameAtTime = retriever.getFrameAtTime((duration / frameCount * index + startMs) * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            if (frameAtTime != null) {
                                list.add(frameAtTime);
                            }
                            // The loop includes index frameCount, so up to frameCount + 1 frames
                            // are taken, and null frames are skipped.
                            if (index == frameCount) {
                                return list;
                            }
                            index++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        CrashReporter.getInstance().recordException(e);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } finally {
                    // release runs whether extraction succeeded or failed; errors from release
                    // itself are only printed.
                    try {
                        retriever.release();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return list;
            }
            default: {
                FilePickerActivity activity = (FilePickerActivity) first;
                ArrayList list = (ArrayList) second;
                Intrinsics.f(activity, "this$0");
                Intrinsics.f(list, "$data");
                activity.filesAdapter = new HorizontalFilePickerAdapter(activity, list, activity);
                return Unit.INSTANCE;
            }
        }
    }
}
