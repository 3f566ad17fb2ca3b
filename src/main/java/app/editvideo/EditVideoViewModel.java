/*
 * Keeps the list of clips being edited and turns each user action into VideoEvent objects posted
 * through mutableEvents, which the screen reads through events. loadVideos must run first: it
 * parses a JSON list, drops missing files, probes each file for audio and appends the clips.
 * selectVideo then sets currentSelectedVideo, which seek, adjustRange and emitSelectedVideo index
 * into. calculateTotalDuration divides the summed clip lengths by speed. Encoder callbacks are
 * handed to the main-thread handler, and pending image clips are prepared on an io thread by
 * startConversion.
 */
package app.editvideo;

import common.j0_2;
import app.base.AppViewModel;
import app.nav.bottom.MediaConstants;
import app.ffmpeg.EncodeCallback;
import app.ffmpeg.FfmpegTask;
import app.ffmpeg.ImagesToVideoTask;
import filepicker.MediaItem;
import model.EditVideoItem;
import model.ResolutionItem;
import progress.ProgressRunnable;
import app.runnable.ViewTaskRunnable;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.t_2;

import java.io.File;
import java.util.ArrayList;

public final class EditVideoViewModel extends AppViewModel implements EncodeCallback {
    public final String tag;
    /**
     * Written with i(...) for every event; events refers to this same object, so readers see
     * exactly what is emitted here.
     */
    public final t_2<VideoEvent> mutableEvents;
    public final t_2 events;

    /**
     * Bound to the main looper, so every runnable posted by the encoder callbacks runs on the main
     * thread whichever thread calls them.
     */
    public final Handler handler;

    public ImagesToVideoTask imagesTask;
    public FfmpegTask ffmpegTask;

    /**
     * Starts at 1; startConversion sets 2 before scheduling work and puts back 1 if setting it up
     * throws.
     */
    public int conversionState;
    public final ArrayList<ResolutionItem> resolutionItems;
    public int defaultHeight;
    public int frameRate;

    /**
     * Size of videos before loadVideos appends; zero means a first load, anything else an
     * addition.
     */
    public int previousCount;
    /**
     * Index into videos used by seek, adjustRange and emitSelectedVideo; it must stay within the
     * list.
     */
    public int currentSelectedVideo;
    /**
     * Divisor in calculateTotalDuration; 2 halves the reported timeline length.
     */
    public float speed;
    public long lastPosition;
    /**
     * rangeStart and rangeEnd are the bounds that adjustRange maps its percentages onto;
     * adjustRange only reads them.
     */
    public long rangeStart;
    public long rangeEnd;
    public boolean hasPendingExport;
    public boolean isSeeking;
    public float totalDuration;
    // Plain flags that the editor's screens set; failedCount counts images that could not be
    // converted.
    public boolean isPreCutMode;
    public boolean editing;
    public boolean trimTabActive;
    public boolean playWhenReady;
    public int failedCount;

    public final ArrayList<EditVideoItem> videos;

    public EditVideoViewModel() {
        this.tag = "EditVideoViewModel";

        this.mutableEvents = new t_2<>();
        this.events = mutableEvents;

        this.handler = new Handler(Looper.getMainLooper());

        this.conversionState = 1;
        this.resolutionItems = new ArrayList<>();
        this.defaultHeight = ((Number) pf.k_2.P(MediaConstants.videoHeights)).intValue();
        this.frameRate = 30;

        this.speed = 1f;

        this.videos = new ArrayList<>();
    }

    @Override
    public final void onCleared() {
        if (imagesTask != null)
            j0_2.i();

        if (ffmpegTask != null)
            j0_2.i();
    }

    /**
     * Appends the clips from the JSON, then emits one outcome: on a first load "No video found", a
     * conversion start or event 6 with the list; after an addition a conversion start or event 7
     * with old and new counts. If no clip was added, nothing is emitted.
     */
    public final void loadVideos(String savedVideos) {
        final ArrayList<EditVideoItem> videos = this.videos;

        previousCount = videos.size();

        final ArrayList<MediaItem> mediaItems = new ArrayList<>();

        // Gson needs the TypeToken subclass to keep the ArrayList<MediaItem> element type at
        // runtime.
        final ArrayList<MediaItem> list = (new Gson()).fromJson(savedVideos, new SavedVideoListTypeToken().getType());
        for (final MediaItem items : list) {
            final MediaItem mediaItem = items;
            // Entries whose file no longer exists are skipped without any event.
            boolean exists = new File(mediaItem.path).exists();

            if (exists) {
                final String path = mediaItem.path;
                final long duration = mediaItem.duration;
                // The range ends at the duration rounded down to a multiple of 100, e.g. 1234 gives 1200.
                final long endPosition = (duration / 100L) * 100L;
                final int width = mediaItem.width;
                final int height = mediaItem.height;
                final long size = mediaItem.size;

                // Checks whether the file has an audio track
                boolean hasAudio;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    // The finally releases the retriever even when setDataSource or
                    // extractMetadata throws.
                    try {
                        retriever.setDataSource(path);
                        String hasAudioValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
                        hasAudio = hasAudioValue != null && hasAudioValue.equals("yes");
                    } finally {
                        retriever.release();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    try {
                        fc.d_2.a().b(ex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    hasAudio = false;
                }

                final int rotation = mediaItem.rotation;

                videos.add(new EditVideoItem(
                        path,
                        duration,
                        endPosition,
                        width,
                        height,
                        size,
                        hasAudio,
                        rotation));
                // An image (type 2) still has to become a clip (status 2).
                final EditVideoItem added = videos.get(videos.size() - 1);
                added.type = mediaItem.type;
                added.status = mediaItem.type == 2 ? 2 : 1;
            }
        }

        // Only a first load marks clip 0 selected, so an addition keeps the user's current
        // selection.
        if (!videos.isEmpty() && previousCount == 0)
            videos.get(0).selected = true;

        if (previousCount == 0) {
            if (videos.isEmpty()) {
                mutableEvents.i(VideoEvent.VideoEventFactory.ofBoolean("No video found", true));
            } else {
                if (hasPending()) {
                    startConversion();
                } else {
                    mutableEvents.i(new VideoEvent(6, "", videos, null, 24));
                }
            }

        } else if (previousCount != videos.size()) {
            if (hasPending()) {
                startConversion();
            } else {
                mutableEvents.i(new VideoEvent(7, "", Integer.valueOf(previousCount), Integer.valueOf(videos.size()), 16));
                notifyVideosChanged(true);
            }
        }
    }

    /**
     * True as soon as any clip has status 2, which loadVideos gives to image items.
     */
    public final boolean hasPending() {
        for (final EditVideoItem item : videos) {
            final EditVideoItem videoItem = item;
            if (videoItem.status == 2)
                return true;
        }
        return false;
    }

    /**
     * Runs PrepareConversionTask on an io thread and delivers its outcome on the main thread,
     * where both consumers ignore it.
     */
    public final void startConversion() {
        try {
            conversionState = 2;

            // Prepares the pending conversions asynchronously
            PrepareConversionTask task = new PrepareConversionTask(this);
            Single<Object> source = Single.fromCallable(task).subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            Single<Object> observable = source.observeOn(scheduler);

            ProgressConsumer progressConsumer = ProgressConsumer.INSTANCE;
            ErrorConsumer errorConsumer = ErrorConsumer.INSTANCE;

            observable.subscribe(progressConsumer, errorConsumer);
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                fc.d_2.a().b(ex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a failure while building or subscribing lands here; errors inside the task go
            // to ErrorConsumer.
            conversionState = 1;
        }
    }

    public final void seek(float progressValue) {
        final ArrayList<EditVideoItem> videos = this.videos;

        // progressValue is a percentage of the selected clip. With start 1000, end 11000 and 12.34:
        // 1234, rounded to 1200, position 2200.
        final long selectedVideo = videos.get(currentSelectedVideo).end - videos.get(currentSelectedVideo).start;
        // The cast truncates the fraction before rounding down to 100 ms.
        final long convertedProgress = (long) (selectedVideo * progressValue / 100.0F);
        final long calculatedProgress = (convertedProgress / 100L) * 100L;
        final long currentPosition = (calculatedProgress + videos.get(currentSelectedVideo).start) / 100L * 100L;
        final long totalDuration = videos.get(currentSelectedVideo).end - videos.get(currentSelectedVideo).start;
        // The absolute position goes out first, then event 24 with the offset inside the clip and
        // the clip length.
        mutableEvents.i(VideoEvent.VideoEventFactory.ofPosition(currentPosition));
        mutableEvents.i(new VideoEvent(24, "", Long.valueOf(calculatedProgress), Long.valueOf(totalDuration), 16));
    }

    public final void notifyVideosChanged(boolean durationUpdated) {
        final ArrayList<EditVideoItem> videos = this.videos;

        for (final EditVideoItem video : videos) {
            Log.i(tag, video.toString());
        }

        mutableEvents.i(new VideoEvent(15, "", videos, Boolean.valueOf(durationUpdated), 16));
    }

    /**
     * Maps two percentages onto rangeStart..rangeEnd and rounds down to 100. With range 0 to
     * 10000, change1 10.55 and change2 90: start 1055 becomes 1000, end 9000, and the range
     * event's second value is 1000 + 1000 = 2000, the trimmed total. playerState 0 reports the
     * start, 1 the end; other values update the clip without range or position events.
     */
    public final void adjustRange(float change1, float change2, int playerState) {
        final long range = rangeStart;
        final long startPosition = (long) (change1 * (rangeEnd - range) / 100 + range);
        final long endPosition = (long) ((change2 * (rangeEnd - range) / 100) + range);

        final long calculatedStartPosition = (startPosition / 100L) * 100L;
        final long calculatedEndPosition = (endPosition / 100L) * 100L;

        final ArrayList<EditVideoItem> videos = this.videos;

        long newStart = calculatedStartPosition;
        long newEnd = calculatedEndPosition;

        // The clamps compare against the clip's bounds before this call changes them.
        if (newStart > videos.get(currentSelectedVideo).end)
            newStart = videos.get(currentSelectedVideo).end;

        if (newEnd < videos.get(currentSelectedVideo).start)
            newEnd = videos.get(currentSelectedVideo).start;

        switch (playerState) {
            case 1:
                mutableEvents.i(VideoEvent.VideoEventFactory.ofRange(newEnd, newStart - rangeStart + rangeEnd - newEnd));
                break;

            case 0:
                mutableEvents.i(VideoEvent.VideoEventFactory.ofRange(newStart, newStart - rangeStart + rangeEnd - newEnd));
                break;
        }

        // The clip is updated after the range event and before the list event, so the list carries
        // the new bounds.
        videos.get(currentSelectedVideo).start = newStart;
        videos.get(currentSelectedVideo).end = newEnd;

        notifyVideosChanged(true);

        // The seek event follows the list event, so the player moves within the updated clip.
        switch (playerState) {
            case 0:
                mutableEvents.i(VideoEvent.VideoEventFactory.ofPosition(newStart));
                break;

            case 1:
                mutableEvents.i(VideoEvent.VideoEventFactory.ofPosition(newEnd));
                break;
        }
    }

    // After a speed change the timeline length and the player's list follow the new speed.
    public final void applySpeed() {
        calculateTotalDuration();
        notifyVideosChanged(false);
    }

    public final void onPlayerReady() {
        // Sends the current clip before the duration so the player loads it first.
        emitSelectedVideo();
        calculateTotalDuration();
    }

    // Set when the clip order changes.
    public boolean modified;

    public final void setModified(boolean modified) {
        // Only stores the flag; no event is emitted.
        this.modified = modified;
    }

    public final void emitSelectedVideo() {
        mutableEvents.i(new VideoEvent(16, "", videos.get(currentSelectedVideo), null, 24));
    }

    /**
     * Sums end minus start over all clips, divides by speed and rounds down to 100. Clips of 3000
     * and 2500 at speed 2: 5500 / 2 = 2750, giving 2700, emitted as event 21.
     */
    public final void calculateTotalDuration() {
        totalDuration = 0f;
        for (final EditVideoItem item : videos) {
            final EditVideoItem videoItem = item;
            totalDuration += videoItem.end - videoItem.start;
        }

        totalDuration = (long) (totalDuration / speed) / 100L * 100L;
        mutableEvents.i(new VideoEvent(21, "", Float.valueOf(totalDuration), null, 24));
    }

    /**
     * Finds the first clip marked selected and returns early when the same position is chosen;
     * otherwise it moves the flag, updates currentSelectedVideo and emits event 14 with old index,
     * new index and clip.
     */
    public final void selectVideo(int position) {
        final ArrayList<EditVideoItem> videos = this.videos;

        int previousPosition = -1;

        for (int i = 0; i < videos.size(); i++) {
            final EditVideoItem item = videos.get(i);
            if (item.selected) {
                previousPosition = i;
                break;
            }
        }

        if (previousPosition == position)
            return;

        videos.get(previousPosition).selected = false;
        videos.get(position).selected = true;
        currentSelectedVideo = position;

        mutableEvents.i(new VideoEvent(
                14,
                "",
                previousPosition,
                position,
                videos.get(position)));

        // Emits once, for position, seeking that clip to 0; an index outside the list gives no
        // event.
        for (int i = 0; i < videos.size(); i++) {
            if (i == position) {
                mutableEvents.i(VideoEvent.VideoEventFactory.ofIndexAndPosition(i, 0L));
                break;
            }
        }
    }

    @Override
    public final void onStart() {
        // The encoder callbacks only post runnables; onStart and onProgress share ProgressRunnable
        // with codes 2 and 1.
        handler.post(new ProgressRunnable(this, 2, null));
    }

    @Override
    public final void onProgress(String progress) {
        handler.post(new ProgressRunnable(this, 1, progress));
    }

    @Override
    public final void onSuccess(String outputPath) {
        handler.post(new DispatchRunnable(this, 0, outputPath));
    }

    @Override
    public final void onCancel() {
        handler.post(new ViewTaskRunnable(1, this));
    }

    @Override
    public final void onError() {
        handler.post(new UiRunnable(0, this));
    }
}
