/*
 * Turns each image item (type 2) in the view model's list into a 3-second H.264 clip by building
 * ffmpeg argument strings and handing each one to j0_2.m. The work runs in two passes over the
 * same list. The first pass resizes image items in place, records one output path per item and
 * stores each command under the item's index. The second pass starts a session for every stored
 * command, and all the listeners share one AtomicInteger. The new ImagesToVideoTask is stored on
 * the view model before its onStart callback runs, so ProgressDialogListener already sees
 * imagesTask as non-null while commands are being built.
 */
package app.editvideo;

import common.j0_2;

import java.util.concurrent.atomic.AtomicInteger;

import android.util.Log;

import app.animation2.CrashReportCallback;

import app.ffmpeg.ImageCommandListener;
import app.ffmpeg.ImagesToVideoTask;

import model.EditVideoItem;

import app.util.OutputPaths;
import app.util.TimeFormatter;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an ffmpeg command for every image item that turns it into a short
 * clip, then starts those commands asynchronously.
 */
public final class PrepareConversionTask implements Callable {
    public final EditVideoViewModel owner;
    public PrepareConversionTask(EditVideoViewModel owner) { this.owner = owner; }
    @Override public final Object call() {
        EditVideoViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ImagesToVideoTask newTask = new ImagesToVideoTask(viewModel.videos, viewModel);
        viewModel.imagesTask = newTask;
        newTask.callback.onStart();
        ArrayList<EditVideoItem> list = newTask.inputs;
        int size = list.size();
        HashMap<Integer, String> hashMap = newTask.outputPathMap;
        for (int index = 0; index < size; index++) {
            if (list.get(index).type == 2) {
                // Non-image items get an empty string in the else branch, so outputPaths stays
                // index-aligned with the inputs: the clip for item 2 is at outputPaths.get(2).
                newTask.outputPaths.add(OutputPaths.outputDirectory + File.separator + TimeFormatter.currentTimestamp() + "-image-" + index + ".mp4");
                // Cap the shorter side at 1080 while keeping the aspect ratio
                if (list.get(index).width < list.get(index).height && list.get(index).width > 1080) {
                    // Example: a 2000x3000 image gives 3000/2000*1080 = 1620, so it becomes
                    // 1080x1620. The cast drops any fraction. Images whose shorter side is already
                    // at most 1080 keep their size.
                    list.get(index).height = (int) ((float) list.get(index).height / list.get(index).width * 1080.0f);
                    list.get(index).width = 1080;
                } else if (list.get(index).width > list.get(index).height && list.get(index).height > 1080) {
                    list.get(index).width = (int) ((float) list.get(index).width / list.get(index).height * 1080.0f);
                    list.get(index).height = 1080;
                } else if (list.get(index).width == list.get(index).height && list.get(index).width > 1080) {
                    list.get(index).width = 1080;
                    list.get(index).height = 1080;
                }
                Integer key = index;
                String inputPath = list.get(index).path;
                int width = list.get(index).width;
                int height = list.get(index).height;
                ArrayList<String> arrayList = newTask.outputPaths;
                String outputPath = (String) pf.k_2.P(arrayList);
                Intrinsics.checkNotNullParameter(inputPath, "inputPath");
                Intrinsics.checkNotNullParameter(outputPath, "outputPath");
                // -loop 1 repeats the still frame and -t 3 cuts it at three seconds. yuv420p needs
                // even dimensions, so an odd side is raised by one: 1080x1621 becomes
                // scale=1080:1622. The quotes keep paths with spaces intact.
                String command = "-loop 1 -i \"" + inputPath + "\" -vcodec libx264 -t 3 -pix_fmt yuv420p -vf scale=" + (width % 2 == 0 ? width : width + 1) + ":" + (height % 2 == 0 ? height : height + 1) + " -preset ultrafast \"" + outputPath + "\"";
                Log.i("FfmpegUtil", "Image to video: " + command);
                hashMap.put(key, command);
            } else {
                newTask.outputPaths.add("");
            }
        }
        AtomicInteger sharedRef = new AtomicInteger();
        // Assigned before the second loop starts any session.
        FFmpegKitConfig.g = new CrashReportCallback(1, newTask);
        int size2 = list.size();
        // Every command is built before any is started. All listeners share one counter, and each
        // session's expected length (3 s, the -t 3 above) is stored in timeMap under session.a.
        for (int itemIndex = 0; itemIndex < size2; itemIndex++) {
            if (list.get(itemIndex).type == 2) {
                // Looks up each command by item index, the same keys the first loop used in
                // outputPathMap.
                r4.b_2 session = j0_2.m(hashMap.get(Integer.valueOf(itemIndex)), new ImageCommandListener(itemIndex, newTask, sharedRef));
                newTask.timeMap.put(session.a, 3000L);
            }
        }
        return Unit.INSTANCE;
    }
}
