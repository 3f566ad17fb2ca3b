/*
 * Compresses a video for a CompressVideoViewModel. It reads the video, maxSize and qualityMode
 * from the view model and scales the frame. It picks a bit rate from the pixel count, builds an
 * FFmpeg command line and runs it through j0_2.l. The EncodeJob it creates goes into the view
 * model's compressInfo and carries the computed size and output path. onStart is called once the
 * edit folder exists. Then one of onCancel, onSuccess or onError follows, chosen by two checks on
 * the session's j field, and the output file is deleted on the cancel and error paths.
 */
package app.compress;

import common.j0_2;

import android.util.Log;

import app.ffmpeg.EncodeJob;

import app.animation2.ImageViewerCallback;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.io.File;
import java.util.concurrent.Callable;

import model.EditVideoItem;

import app.util.OutputPaths;
import app.util.TimeFormatter;


/**
 * Runs the job picked by kind: 0 compresses the video of a CompressVideoViewModel target. No other
 * kind is made.
 */
public final class CompressVideoCallable implements Callable {

    /**
     * Selects the job; only 0 is handled, and any other value makes call throw.
     */
    public final int kind;
    /**
     * The CompressVideoViewModel for kind 0, cast on each call.
     */
    public final Object target;

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                CompressVideoViewModel viewModel = (CompressVideoViewModel) this.target;
                ag.i_2.f(viewModel, "this$0");
                EditVideoItem video = viewModel.video;
                // A missing video ends the call with an exception before any job or callback
                // exists.
                if (video == null) {
                    ag.i_2.l("video");
                    throw null;
                }
                int maxSize = viewModel.maxSize;
                int qualityMode = viewModel.qualityMode;
                EncodeJob job = new EncodeJob(video, maxSize, qualityMode, viewModel);
                // Stored before any encoding, so from here on the view model's onCleared sees that
                // a job exists.
                viewModel.compressInfo = job;
                String editFolder = OutputPaths.editFolder;
                // Checked before onStart, so a folder failure throws without any start callback
                // being posted.
                if (!OutputPaths.ensureFolder(editFolder)) {
                    throw new Exception("Can't create edit folder");
                }
                viewModel.onStart();
                int videoWidth = video.width;
                int videoHeight = video.height;
                // The shorter side is scaled to maxSize, the longer side keeps the aspect ratio
                if (videoWidth < videoHeight) {
                    // For 1080x1920 at maxSize 720 the height becomes 1920/1080*720 = 1280 and the
                    // width 720; the float result is truncated, not rounded, and a square video
                    // keeps maxSize on both sides.
                    job.height = (long) ((float) videoHeight / videoWidth * maxSize);
                    job.width = maxSize;
                } else {
                    job.width = videoWidth > videoHeight ? (long) ((float) videoWidth / videoHeight * maxSize) : maxSize;
                    job.height = maxSize;
                }
                long bitRate;
                // The scaled pixel count is divided by 4 for mode 0 and by 2 for mode 1, and any
                // other mode uses it whole; 720x1280 gives 230400, 460800 or 921600.
                if (qualityMode != 0) {
                    bitRate = job.width * job.height;
                    if (qualityMode == 1) {
                        bitRate /= 2L;
                    }
                } else {
                    bitRate = job.width * job.height;
                    bitRate /= 4L;
                }
                FFmpegKitConfig.g = new ImageViewerCallback(job);
                // Each file name carries a timestamp from TimeFormatter, so repeated compressions
                // differ in name by that timestamp.
                String outputPath = new StringBuilder(editFolder).append(File.separator).append("Compress_")
                        .append(TimeFormatter.timestamp()).append(".mp4").toString();
                job.outputPath = outputPath;
                String inputPath = video.path;
                // Rounding up to even is done on these int copies only, so job.width and
                // job.height, also logged below, keep the unrounded values; 640x360 at maxSize 480
                // gives job.width 853 but -s 854x480.
                int width = (int) job.width;
                int height = (int) job.height;
                ag.i_2.f(inputPath, "inputPath");
                ag.i_2.f(outputPath, "outputPath");
                // The encoder needs even dimensions
                if (width % 2 != 0) {
                    width++;
                }
                if (height % 2 != 0) {
                    height++;
                }
                String sizeArg;
                // A non-positive side, as with maxSize 0, leaves out -s, and the zero bit rate
                // that then follows also leaves out -b:v.
                if (width > 0 && height > 0) {
                    sizeArg = " -s " + width + "x" + height;
                } else {
                    sizeArg = "";
                }
                // Paths are quoted so spaces in them stay one argument. -b:v gives the bit rate of
                // the chosen quality level.
                String command = "-i \"" + inputPath + "\"" + (bitRate > 0L ? sizeArg + " -b:v " + bitRate : sizeArg)
                        + " -preset ultrafast \"" + outputPath + "\"";
                Log.i("FfmpegUtil", "Compress video: " + command);
                r4.b_2 session = j0_2.l(command);
                Log.i("CompressVideoHelper", "compressVideo: " + session);
                // The first check on the session's j routes to onCancel and the second to
                // onSuccess; if neither passes, onError is called.
                if (r4.g_2.a(session.j)) {
                    viewModel.onCancel();
                } else {
                    if (r4.g_2.b(session.j)) {
                        Log.i("CompressVideoHelper", "width: " + job.width);
                        Log.i("CompressVideoHelper", "height: " + job.height);
                        Log.i("CompressVideoHelper", "bit rate: " + bitRate);
                        // Returning here is the only path that keeps the output file.
                        viewModel.onSuccess(job.outputPath);
                        return kotlin.Unit.INSTANCE;
                    }
                    viewModel.onError();
                }
                // Reached after cancel or error: any partly written output is removed, and the
                // boolean result of delete is ignored.
                String createdPath = job.outputPath;
                new File(createdPath).delete();
                return kotlin.Unit.INSTANCE;
            }
            default:
                // The other kind belonged to a timing library merged into this class.
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }

    /**
     * Takes the job kind and its target object and stores them as given.
     */
    public CompressVideoCallable(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }
}
