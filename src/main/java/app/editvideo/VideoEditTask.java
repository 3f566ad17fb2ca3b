/*
 * Turns the view model's clip list into one edited MP4 by building ffmpeg commands in stages and
 * running them. A JSON copy of the items becomes pendingItems, and each stage rewrites an item's
 * path to that stage's output, so the next stage reads it: trim, add silent audio, transform
 * (rotate, scale, volume), concat, then a final encode with size, frame rate and speed. Every
 * queued command adds one expected duration to timestamps in queue order and its output path to
 * tempFiles. Groups run one after another; the commands in a group start asynchronously and share
 * a counter that the loop polls until all finish or task.stopped is set.
 */
package app.editvideo;

import android.text.TextUtils;
import android.util.Log;

import app.ffmpeg.CommandListener;
import app.ffmpeg.EncodeCallback;
import app.ffmpeg.FfmpegTask;
import app.ffmpeg.ItemListToken;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import common.FfmpegRunner;

import model.EditVideoItem;
import progress.StatisticsListener;
import session.CommandSession;
import app.util.OutputPaths;
import app.util.TimeFormatter;
import utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class VideoEditTask implements Callable {
    /**
     * Supplies the clips, default height, frame rate and speed, and receives the FfmpegTask built
     * in call.
     */
    public final EditVideoViewModel viewModel;

    @Override
    public final Object call() throws Exception {
        EditVideoViewModel viewModel = this.viewModel;
        FfmpegTask task = new FfmpegTask(viewModel.videos, viewModel.defaultHeight, viewModel.frameRate, viewModel.speed, viewModel);
        // Stored before the folder check, so the model holds the task even when call throws.
        viewModel.ffmpegTask = task;
        if (!OutputPaths.createFolder(OutputPaths.editFolder)) {
            throw new Exception("Can't create edit folder");
        }
        EncodeCallback listener = task.callback;
        listener.onStart();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.google.gson.reflect.TypeToken<?> typeToken = new ItemListToken();
        // Gson.fromJson builds new item objects, so the path rewrites below change pendingItems
        // and not the list built from the view model.
        Object parsed = gson.fromJson(FileUtils.toJson(task.items), typeToken.getType());
        task.pendingItems = (ArrayList) parsed;

        // The three lists fill in step: each command adds exactly one timestamp, and
        // processedCount later reads timestamps in the same order the commands were queued.
        ArrayList<String> tempFiles = task.tempFiles;
        ArrayList<Long> timestamps = task.timestamps;
        ArrayList<ArrayList<String>> commandArgs = task.commandArgs;

        // Trim every clip whose selected range differs from the whole video
        ArrayList<String> trimFileLogs = new ArrayList<>();
        int count = task.pendingItems.size();
        for (int i = 0; i < count; i++) {
            // end is compared with the duration rounded down to a multiple of 100: a duration of
            // 12345 gives 12300, so start 0 with end 12300 skips trimming and end 12000 trims.
            if (task.pendingItems.get(i).start != 0L
                    || task.pendingItems.get(i).end != task.pendingItems.get(i).duration / 100L * 100L) {
                String outputPath = OutputPaths.tempFolder + File.separator + TimeFormatter.timestamp() + "-trim-" + i + ".mp4";
                String inputPath = task.pendingItems.get(i).path;
                long startTime = task.pendingItems.get(i).start;
                long endTime = task.pendingItems.get(i).end;
                // -c copy cuts the clip without re-encoding it; its expected duration is end minus
                // start.
                String command = "-ss " + TimeFormatter.formatDuration(startTime) + " -to " + TimeFormatter.formatDuration(endTime)
                        + " -i \"" + inputPath + "\" -preset ultrafast -c copy \"" + outputPath + "\"";
                Log.i("FfmpegUtil", "Trim video: " + command);
                trimFileLogs.add(command);
                timestamps.add(task.pendingItems.get(i).end - task.pendingItems.get(i).start);
                tempFiles.add(outputPath);
                // Later stages read the trimmed file instead of the source.
                task.pendingItems.get(i).path = outputPath;
            }
        }

        if (!trimFileLogs.isEmpty()) {
            // Empty stages add no group, so the group index of a stage depends on which earlier
            // stages had work.
            commandArgs.add(trimFileLogs);
        }

        boolean hasAudio = false;
        for (EditVideoItem item : task.pendingItems) {
            if (item.hasAudio) {
                hasAudio = true;
                break;
            }
        }

        task.hasAudio = hasAudio;
        if (hasAudio) {
            // Clips without sound get a silent track so that all clips can be joined
            ArrayList<String> audioFileLogs = new ArrayList<>();
            int itemCount = task.pendingItems.size();
            for (int i = 0; i < itemCount; i++) {
                if (!task.pendingItems.get(i).hasAudio) {
                    String outputPath = OutputPaths.tempFolder + File.separator + TimeFormatter.timestamp() + "-audio-" + i + ".mp4";
                    String inputPath = task.pendingItems.get(i).path;
                    // The dummy audio file is the second input and supplies the sound track.
                    String dummyAudioPath = task.dummyPath;
                    // apad extends the dummy audio with silence, and -t ends the output at the
                    // clip's length, as the trim step does, so the silence ends with the picture.
                    String command = "-i \"" + inputPath + "\" -i \"" + dummyAudioPath
                            + "\" -af apad -t " + TimeFormatter.formatDuration(task.pendingItems.get(i).end - task.pendingItems.get(i).start)
                            + " -preset ultrafast \"" + outputPath + "\"";
                    Log.i("FfmpegUtil", "Add dummy audio: " + command);
                    audioFileLogs.add(command);
                    timestamps.add(task.pendingItems.get(i).end - task.pendingItems.get(i).start);
                    tempFiles.add(outputPath);
                    task.pendingItems.get(i).path = outputPath;
                }
            }
            if (!audioFileLogs.isEmpty()) {
                commandArgs.add(audioFileLogs);
            }
        }

        ArrayList<String> transformFileLogs = new ArrayList<>();
        count = task.pendingItems.size();
        for (int i = 0; i < count; i++) {
            // Outputs are MPEG-TS files, which the concat stage joins by stream copy.
            String outputPath = OutputPaths.tempFolder + File.separator + TimeFormatter.timestamp() + "-transform-" + i + ".ts";
            int width;
            int height;
            // Later clips are scaled to the size of the first clip when they differ from it
            if (i > 0 && (task.pendingItems.get(i).width != pf.k_2.N(task.pendingItems).width
                    || task.pendingItems.get(i).height != pf.k_2.N(task.pendingItems).height)) {
                width = pf.k_2.N(task.pendingItems).width;
                height = pf.k_2.N(task.pendingItems).height;
            } else {
                // A width and height of 0 mean no scale filter below, as for index 0 and for items
                // whose size already matches.
                width = 0;
                height = 0;
            }
            // With one item, i is 0 and the size stays 0, so the transform is skipped only when
            // rotation is 0 and volume is 100; with more items every clip is transformed, which
            // gives concat inputs of one format.
            if (task.pendingItems.size() == 1 && width == 0 && height == 0
                    && task.pendingItems.get(i).rotation == 0 && task.pendingItems.get(i).volume == 100) {
                break;
            }
            String inputPath = task.pendingItems.get(i).path;
            int rotation = task.pendingItems.get(i).rotation;
            // volume is a percentage: 150 gives 1.5 and 100 gives 1.0, which adds no audio filter.
            float volume = task.pendingItems.get(i).volume / 100.0F;
            int evenWidth;
            // Odd sizes round up by one: 721 becomes 722, and 0 stays 0.
            if (width % 2 == 0) {
                evenWidth = width;
            } else {
                evenWidth = width + 1;
            }
            int evenHeight;
            if (height % 2 == 0) {
                evenHeight = height;
            } else {
                evenHeight = height + 1;
            }
            String command = "-i \"" + inputPath + "\" -acodec aac -preset ultrafast";
            String scalePrefix = null;
            // 90 maps to transpose=1, 180 to two transpose=2 filters and 270 to one transpose=2.
            if (rotation > 0 && rotation % 90 == 0) {
                command = command + " -vf "
                        + (rotation != 90
                        ? rotation != 180 ? rotation != 270 ? "" : "transpose=2" : "transpose=2,transpose=2" : "transpose=1");
                // After a rotation the scale joins the same -vf chain with a comma; without one it
                // opens its own -vf option.
                if (width > 0 && height > 0) {
                    scalePrefix = ",scale=";
                }
            } else if (width > 0 && height > 0) {
                scalePrefix = " -vf scale=";
            }
            if (scalePrefix != null) {
                // For 1280x720 this gives
                // scale=1280:720:force_original_aspect_ratio=decrease,pad=1280:720:-1:-1:color=black,
                // which fits the clip inside the frame and centers it on black.
                command = command + scalePrefix + evenWidth + ':' + evenHeight
                        + ":force_original_aspect_ratio=decrease,pad=" + evenWidth + ':' + evenHeight
                        + ":-1:-1:color=black";
            }
            if (volume != 1.0F) {
                // Locale.US keeps a decimal point: 0.5 is written as 0.50.
                String volumeText = String.format(Locale.US, "%.2f", volume);
                command = command + " -filter:a volume=" + volumeText;
            }
            String fullCommand = command + " \"" + outputPath + "\"";
            Log.i("FfmpegUtil", "Transform input video: " + fullCommand);
            transformFileLogs.add(fullCommand);
            timestamps.add(task.pendingItems.get(i).end - task.pendingItems.get(i).start);
            tempFiles.add(outputPath);
            task.pendingItems.get(i).path = outputPath;
        }

        if (!transformFileLogs.isEmpty()) {
            commandArgs.add(transformFileLogs);
        }

        // A single clip needs no join, and the final encode then reads its own path.
        if (task.pendingItems.size() > 1) {
            String tempFolder = OutputPaths.tempFolder;
            String separator = File.separator;
            // The joined file and the list file both go into tempFiles, so they are deleted with
            // the other intermediates.
            tempFiles.add(task.concatPath = tempFolder + separator + TimeFormatter.timestamp() + "-concat.mp4");
            tempFiles.add(task.listPath = OutputPaths.tempFolder + separator + TimeFormatter.timestamp() + "-listPath.txt");
            ArrayList<String> concatInputs = new ArrayList<>();
            // The join takes as long as all clips together, and that sum becomes the concat
            // command's timestamp.
            long totalDuration = 0L;
            for (EditVideoItem item : task.pendingItems) {
                concatInputs.add(item.path);
                totalDuration += item.end - item.start;
            }
            String listPath = task.listPath;
            // Write the list file read by the concat demuxer
            if (!TextUtils.isEmpty(listPath) && !concatInputs.isEmpty()) {
                FileOutputStream stream = null;
                try {
                    File file = new File(listPath);
                    File parentFile = file.getParentFile();
                    boolean folderMissing = parentFile != null && !parentFile.exists() && !parentFile.mkdirs();
                    // The list is written only when the parent folder exists or can be made and
                    // the file exists or can be created.
                    if (!folderMissing && (file.exists() || file.createNewFile())) {
                        stream = new FileOutputStream(file);
                        StringBuilder fileBuilder = new StringBuilder();
                        for (String path : concatInputs) {
                            // Each line reads file '<path>', the entry syntax of the concat
                            // demuxer.
                            fileBuilder.append("file");
                            fileBuilder.append(" ");
                            fileBuilder.append("'");
                            fileBuilder.append(path);
                            fileBuilder.append("'");
                            fileBuilder.append("\n");
                        }
                        String content = fileBuilder.toString();
                        byte[] bytes = content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                        stream.write(bytes, 0, bytes.length);
                        stream.flush();
                        file.getAbsolutePath();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    try {
                        fc.d_2.a().b(e);
                    } catch (Exception reportError) {
                        reportError.printStackTrace();
                    }
                    // Without the whole list the join would drop clips, so the edit stops here.
                    listener.onError();
                    // No command has run yet, so the intermediate paths are deleted unused.
                    task.deleteTempFiles();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                            try {
                                fc.d_2.a().b(closeError);
                            } catch (Exception reportError) {
                                reportError.printStackTrace();
                            }
                            closeError.printStackTrace();
                        }
                    }
                }
            }
            String fileListPath = task.listPath;
            String concatOutputPath = task.concatPath;
            // -safe 0 lets the list hold absolute paths, and -c copy joins the transformed clips
            // without re-encoding.
            String concatCommand = "-f concat -safe 0 -i \"" + fileListPath + "\" -preset ultrafast -c copy \"" + concatOutputPath + "\"";
            Log.i("FfmpegUtil", "Concat video: " + concatCommand);
            commandArgs.add(new ArrayList<>(Arrays.asList(concatCommand)));
            timestamps.add(totalDuration);
        }

        task.outputPath = OutputPaths.editFolder + File.separator + "Edited_" + TimeFormatter.timestamp() + ".mp4";
        int firstWidth = pf.k_2.N(task.pendingItems).width;
        int firstHeight = pf.k_2.N(task.pendingItems).height;
        int width = task.outputWidth;
        int height;
        // Keep the aspect ratio of the first clip, the shorter side gets the output width
        if (firstWidth < firstHeight) {
            height = (int) ((float) pf.k_2.N(task.pendingItems).height / pf.k_2.N(task.pendingItems).width * width);
        } else if (pf.k_2.N(task.pendingItems).width > pf.k_2.N(task.pendingItems).height) {
            int scaledWidth = (int) ((float) pf.k_2.N(task.pendingItems).width / pf.k_2.N(task.pendingItems).height * width);
            height = width;
            width = scaledWidth;
        } else {
            height = width;
        }
        String inputPath;
        if (task.pendingItems.size() > 1) {
            inputPath = task.concatPath;
        } else {
            inputPath = pf.k_2.N(task.pendingItems).path;
        }
        String outputPath = task.outputPath;
        boolean withAudio = task.hasAudio;
        int evenWidth;
        if (width % 2 == 0) {
            evenWidth = width;
        } else {
            evenWidth = width + 1;
        }
        int evenHeight;
        if (height % 2 == 0) {
            evenHeight = height;
        } else {
            evenHeight = height + 1;
        }
        float one = 1;
        float speed = task.speed;
        Locale locale = Locale.US;
        // The PTS factor is 1/speed and atempo gets the speed itself: speed 2 gives 0.50 and 2.00,
        // and speed 3 gives 0.33. atempo takes no less than 0.5, so a slower speed is two chained
        // atempo filters: 0.25 gives 0.50 and 0.50.
        String ptsFactor = String.format(locale, "%.2f", one / speed);
        String tempo = speed < 0.5F ? String.format(locale, "0.50,atempo=%.2f", speed / 0.5F) : String.format(locale, "%.2f", speed);
        String options;
        // An output width of 0 leaves out -s, and the encoder keeps the input size.
        if (evenWidth > 0 && evenHeight > 0) {
            options = " -s " + evenWidth + "x" + evenHeight;
        } else {
            options = "";
        }
        int frameRate = task.frameRate;
        // A frame rate of 0 or less keeps the input rate.
        if (frameRate > 0) {
            options = options + " -r " + frameRate;
        }
        // Speed 1 or a non-positive speed adds no filter; with audio both filtered streams are
        // mapped, and without audio only the video is.
        if (withAudio && speed > 0.0F && speed != 1.0F) {
            options = options + " -filter_complex [0:v]setpts=" + ptsFactor + "*PTS[v];[0:a]atempo=" + tempo
                    + "[a] -map [v] -map [a]";
        } else if (!withAudio && speed > 0.0F && speed != 1.0F) {
            options = options + " -filter_complex [0:v]setpts=" + ptsFactor + "*PTS[v] -map [v]";
        }
        String command = "-i \"" + inputPath + "\" -vcodec libx264 -acodec aac -preset ultrafast" + options + " \"" + outputPath + "\"";
        Log.i("FfmpegUtil", "Transform output video: " + command);
        commandArgs.add(new ArrayList<>(Arrays.asList(command)));
        // With earlier commands, the value pf.k_2.P gives for timestamps is divided by speed
        // (30000 at speed 2 gives 15000); with none, the single clip's end minus start is used
        // (10000 at speed 0.5 gives 20000).
        timestamps.add((long) ((timestamps.isEmpty()
                ? pf.k_2.N(task.pendingItems).end - pf.k_2.N(task.pendingItems).start
                : ((Number) pf.k_2.P(timestamps)).floatValue()) / speed));
        String logTag = task.logTag;
        Log.i(logTag, "width: " + width);
        Log.i(logTag, "height: " + height);
        FFmpegKitConfig.g = new StatisticsListener(task);
        int groupCount = commandArgs.size();
        for (int group = 0; group < groupCount; group++) {
            // Each group gets its own counter, passed with the group index to every
            // CommandListener of that group.
            AtomicInteger finishedCount = new AtomicInteger();
            int commandCount = commandArgs.get(group).size();
            for (int index = 0; index < commandCount; index++) {
                CommandSession session = FfmpegRunner.runAsync(commandArgs.get(group).get(index), new CommandListener(task, finishedCount, group));
                // processedCount runs across all groups, so each session id maps to the timestamp
                // of its place in the whole queue.
                task.timeOffsetMap.put(session.sessionId, timestamps.get(task.processedCount));
                task.processedCount++;
            }
            // Block until every command of this group has finished, or one was cancelled or failed
            while (finishedCount.get() < commandArgs.get(group).size()) {
                // A stop returns without calling onSuccess or deleting the intermediates.
                if (task.stopped) return kotlin.Unit.INSTANCE;
            }
        }
        // The final output is in the edit folder and not in tempFiles, so deleting the
        // intermediates keeps it.
        listener.onSuccess(task.outputPath);
        task.deleteTempFiles();
        return kotlin.Unit.INSTANCE;
    }

    public VideoEditTask(EditVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
