/*
 * Drives the app's Edit tab and video editor under Robolectric. Each test builds HomeActivity,
 * opens the Edit tab, clicks a tile, hands picks to a picker and then checks the editor's view
 * model, ExoPlayer and views. Test clips are produced by running the host's ffmpeg program, and
 * exported files are measured with ffprobe or with ffmpeg audio filters. The helpers are called in
 * a fixed order: clip, then clickTile, then pickInFilePicker, then openEditor, then feature or
 * touchSlider, then export. The home field written by clickTile is read by the later steps, so
 * clickTile must run first in any test that delivers a picker result.
 */
package com.renlerio.screenrecorder.view.edit_video;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.edit.EditFragment;
import com.renlerio.screenrecorder.view.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Edit tab and the video editor, run from Home as a user does: tiles, pickers, the editor's
 * controls and panels, and exports through the FFmpegKit stand-in (the real ffmpeg program), read
 * back with ffprobe. Host parts Robolectric lacks are stood in here: MediaStore is empty, so picks
 * are handed to the picker as its rows do; the MediaMetadataRetriever shadow is told what ffprobe
 * reads from each clip; the media scanner reports its finished scans.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = EditJobsTest.CompletingMediaScanner.class)
public class EditJobsTest {

    /** The host's media scanner: Robolectric's records the paths but never reports a finished scan; a device does. */
    @org.robolectric.annotation.Implements(android.media.MediaScannerConnection.class)
    public static class CompletingMediaScanner extends org.robolectric.shadows.ShadowMediaScannerConnection {
        /**
         * Passes the paths to the parent's static scanFile with a null callback, so the parent
         * still records them for getSavedPaths, which export checks. It then reports each path as
         * finished by calling the caller's own listener.
         */
        @org.robolectric.annotation.Implementation
        protected static void scanFile(android.content.Context context, String[] paths, String[] mimeTypes,
                android.media.MediaScannerConnection.OnScanCompletedListener callback) {
            org.robolectric.shadows.ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, null);
            for (String path : paths) {
                // The report is made at once on the calling thread, with a null Uri for each path.
                // With a null listener nothing is reported, but the paths are still recorded.
                if (callback != null) callback.onScanCompleted(path, null);
            }
        }
    }

    /**
     * The test application. It is set before each test and used for preferences, permissions, the
     * clip folder and resource strings.
     */
    private Application context;

    /**
     * Runs before every test. commit() writes the two preference flags synchronously, so they are
     * already false when HomeActivity is built. The media and storage permissions are granted up
     * front, so no screen waits on a permission request.
     */
    @Before
    public void laterRun() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("screen_recorder_prefs", 0).edit()
                .putBoolean("first_run", false).putBoolean("ask_overlay_again", false).commit();
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due within that span.
     * Work on background threads is not advanced by this call.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Selects the Edit item in the bottom bar, lets 500 ms of main-looper time pass, and then
     * finds the tab's host fragment by its tag. The primary navigation fragment of that host is
     * cast to EditFragment; the cast throws if it is another type, and assertNotNull fails if
     * there is none.
     */
    private EditFragment openEditTab(HomeActivity home) {
        home.binding.bottomNavigationBar.setSelectedItemId(R.id.navigation_edit);
        idle(500);
        Fragment host = home.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2");
        EditFragment edit = (EditFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(edit);
        return edit;
    }

    /**
     * Forces the decor view to an exact 540x960 layout and draws it into an ARGB bitmap, which
     * gives real pixels under NATIVE graphics mode. The PNG is written to target/edit-<name>.png
     * relative to the working directory. FileOutputStream throws if target does not exist, and a
     * repeated name overwrites the earlier picture.
     */
    static void shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        Bitmap bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/edit-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Makes a small real clip with the ffmpeg program. */
    static File makeVideo(File dir, String name, int seconds, boolean audio) throws Exception {
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        dir.mkdirs();
        File out = new File(dir, name);
        // -y overwrites an existing file of the same name, which lets a test rewrite a spoilt clip
        // in place. The video input is a 320x240 test pattern at 25 fps.
        java.util.List<String> cmd = new java.util.ArrayList<>(java.util.Arrays.asList("ffmpeg", "-y", "-v", "error",
                "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25"));
        // With audio, a second lavfi input adds a 440 Hz sine tone. Both sources are endless, so
        // the output length comes only from -t.
        if (audio) cmd.addAll(java.util.Arrays.asList("-f", "lavfi", "-i", "sine=frequency=440"));
        // -t bounds the output: seconds = 2 gives about 2.0 s, or 50 frames at 25 fps. H.264 in
        // yuv420p is used for both video and image clips.
        cmd.addAll(java.util.Arrays.asList("-t", String.valueOf(seconds), "-c:v", "libx264", "-pix_fmt", "yuv420p"));
        if (audio) cmd.addAll(java.util.Arrays.asList("-c:a", "aac"));
        cmd.add(out.getPath());
        // stderr is merged into stdout and the whole stream is read before waitFor, so the child
        // cannot stall on a full pipe. The collected log becomes the failure message if ffmpeg
        // exits with a nonzero code.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        assertEquals(log, 0, p.waitFor());
        return out;
    }

    /**
     * Asks ffprobe only for the container duration, printed as a bare number with no key or
     * section wrapper, and parses it as seconds. Errors are merged into the same output, so a
     * failed probe gives text that parseDouble rejects with NumberFormatException.
     */
    static double probeDuration(File f) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=nw=1:nk=1", f.getPath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return Double.parseDouble(out);
    }

    /**
     * streams is an ffprobe stream specifier such as "v:0", "a:0" or "a". csv=p=0 drops the
     * section name, so "stream=width,height" gives "320,240". When no stream matches, the trimmed
     * result is an empty string, and clip() relies on that to detect audio.
     */
    static String probe(File f, String entries, String streams) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", streams, "-show_entries", entries,
                "-of", "csv=p=0", f.getPath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }

    /**
     * Builds a picker row for a file. The id is 1 for every item, the size is fixed at 320x240,
     * the byte length comes from the file and the date is the current time. The callers pass type
     * 1 for clips and 2 for images, with the duration in milliseconds.
     */
    static filepicker.MediaItem mediaItem(File f, long duration, int type) {
        return new filepicker.MediaItem(1, f.getPath(), duration, 320, 240, f.length(), java.util.Calendar.getInstance(), type, 0, 0);
    }

    /**
     * Written by clickTile in each test. openEditor and the tile tests use it to receive picker
     * results and to read the next activity home starts.
     */
    private HomeActivity home;

    /** Home -> Edit tab -> a tile; returns the picker intent the tile started (after the no-ad interstitial step). */
    private Intent clickTile(java.util.function.Function<com.renlerio.screenrecorder.databinding.FragmentEditBinding, View> tile) {
        // setup() drives the activity through create, start, resume and visible.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The long idle lets main-thread work that HomeActivity posts with a delay run before the
        // tab is switched.
        idle(11000);
        EditFragment edit = openEditTab(home);
        tile.apply(edit.getBinding()).performClick();
        // The same long idle follows the click, so the tile's delayed steps finish and the picker
        // intent is recorded. getNextStartedActivity removes that intent from the queue.
        idle(11000);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertNotNull(pick);
        return pick;
    }

    /** The picker's rows come from MediaStore, which is empty under Robolectric: each pick is handed on as its row adapter does. */
    private Intent pickInFilePicker(Intent pick, File... clips) throws Exception {
        // Only the multi-pick FilePickerActivity is accepted here; the one-file picker tests drive
        // their picker themselves.
        assertEquals(com.renlerio.screenrecorder.view.file_picker.FilePickerActivity.class.getName(), pick.getComponent().getClassName());
        com.renlerio.screenrecorder.view.file_picker.FilePickerActivity picker =
                Robolectric.buildActivity(com.renlerio.screenrecorder.view.file_picker.FilePickerActivity.class, pick).setup().get();
        idle(1000);
        for (File clip : clips) {
            // The duration is converted from ffprobe's seconds to truncated milliseconds, for
            // example 2.04 s becomes 2040 ms. The order of the clips gives the order of the items
            // in the result.
            picker.onItemSelected(mediaItem(clip, (long) (probeDuration(clip) * 1000), 1));
        }
        idle(100);
        // Clicking the counter is what finishes the picker with its result; the next two lines
        // check that it did.
        picker.binding.linearCounter.performClick();
        idle(100);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    /** Home -> Edit tab -> Video (or Merge) tile -> picker -> the editor with the picked items. */
    private EditVideoActivity openEditor(boolean merge, File... clips) throws Exception {
        // The boolean chooses between the Merge tile and the Video tile; both go through the same
        // picker.
        Intent pick = clickTile(b -> merge ? b.linearEditMerge : b.linearEditVideo);
        Intent result = pickInFilePicker(pick, clips);
        // The picker was built as a separate activity, so its result has to be delivered to home
        // by hand before home launches the editor.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, result);
        idle(100);
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), editor.getComponent().getClassName());
        // The editor is built from the exact intent home started. The 1000 ms idle lets it load
        // the clips into the player and the lists.
        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class, editor).setup().get();
        idle(1000);
        return activity;
    }

    /**
     * Clips are kept in the app's external "in" folder, and a repeated name overwrites the earlier
     * file.
     */
    private File clip(String name, int seconds, boolean audio) throws Exception {
        File f = makeVideo(context.getExternalFilesDir("in"), name, seconds, audio);
        // the host's MediaMetadataRetriever is a shadow that knows only what it is told: tell it what ffprobe reads from the file
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(f.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO,
                probe(f, "stream=codec_type", "a").isEmpty() ? "no" : "yes");
        return f;
    }

    /**
     * Collects every ListUpdateEvent posted on the default EventBus. With the default posting
     * thread mode an event can arrive on a worker thread while the test thread reads, which is why
     * a CopyOnWriteArrayList is used.
     */
    public static class UpdateSubscriber {
        final java.util.List<events.ListUpdateEvent> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
        @org.greenrobot.eventbus.Subscribe
        public void on(events.ListUpdateEvent e) { seen.add(e); }
    }

    /** Clicks Export and waits (idling the main looper) until the edit's outcome reaches the screen. */
    private File export(EditVideoActivity activity) throws Exception {
        // The subscriber is registered before Save is clicked, so an event posted quickly is not
        // missed.
        UpdateSubscriber sub = new UpdateSubscriber();
        org.greenrobot.eventbus.EventBus.getDefault().register(sub);
        try {
            activity.binding.tvSave.performClick();
            // Waits up to 1200 rounds of 50 ms, about 60 s of real time. The sleep gives
            // background export work real time to run, and the idle runs the main-thread callbacks
            // that work posts.
            for (int i = 0; i < 1200 && sub.seen.isEmpty(); i++) {
                Thread.sleep(50);
                idle(50);
            }
            // Exactly one event is required, so a second list update for the same export fails the
            // test.
            assertEquals(1, sub.seen.size());
            assertEquals("update_list_video", sub.seen.get(0).action);
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving the subscriber on the
            // shared bus for later tests.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(sub);
        }
        // Exactly one Edited_*.mp4 file must be in the edit folder, so any leftover export in that
        // folder makes the test fail. listFiles returns null if the folder is missing, and then
        // out.length throws.
        File[] out = new File(app.util.OutputPaths.editFolder).listFiles((d, n) -> n.startsWith("Edited_") && n.endsWith(".mp4"));
        assertEquals(1, out.length);
        assertEquals(View.GONE, activity.binding.layoutProgress.getVisibility());
        // The scanner must have been given this output path and no other path.
        assertEquals(java.util.Collections.singleton(out[0].getPath()),
                org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths());
        return out[0];
    }

    private static app.edit.EditVideoControllerFragment controller(EditVideoActivity a) {
        return a.controllerFragment;
    }

    /**
     * Forces a 1000x200 layout on every call, so the RecyclerView binds rows before the lookup. A
     * position that is not laid out gives a null view holder and a NullPointerException.
     */
    private static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger put down on the slider at the fraction of its track, moved a little and lifted. */
    private static void touchSlider(com.google.android.material.slider.Slider slider, float fraction) {
        if (slider.getWidth() == 0) {
            slider.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            slider.layout(0, 0, 500, 100);
        }
        float x = slider.getTrackSidePadding() + fraction * slider.getTrackWidth();
        float y = slider.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, x + 1, y, 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(200);
    }

    /**
     * Sends down, move and up at the same x with y fixed at 5, so the view sees a drag that ends
     * where it began. The events are not recycled. The 200 ms idle lets the view's callbacks reach
     * the view model.
     */
    private static void move(View view, float rawX) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, rawX, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, rawX, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, rawX, 5, 0));
        idle(200);
    }

    /**
     * Clicks one tile of the controller's feature strip. As the tests use them, positions 0 to 4
     * open trim and cut, speed, volume, copy and rotate.
     */
    private static void feature(EditVideoActivity a, int position) {
        row(controller(a).getBinding().recyclerViewFeature, position).performClick();
        idle(500);
    }

    // ---- the Edit tab's tiles ----

    @Test
    public void videoTileOpensTheEditorWithThePickedClip() throws Exception {
        // A 2-second clip, so the item's end is 2000 ms and the total label reads "00:02".
        File clip = clip("clip.mp4", 2, true);
        EditVideoActivity activity = openEditor(false, clip);
        shot(activity, "editor");
        assertEquals(1, activity.viewModel.videos.size());
        model.EditVideoItem item = activity.viewModel.videos.get(0);
        assertEquals(clip.getPath(), item.path);
        assertEquals(0, item.start);
        assertEquals(2000, item.end);
        assertTrue(item.selected);
        assertEquals(1, activity.exoPlayer.getMediaItemCount());
        assertEquals(1, controller(activity).getBinding().recyclerViewVideo.getAdapter().getItemCount());
        assertEquals(5, controller(activity).getBinding().recyclerViewFeature.getAdapter().getItemCount());
        assertEquals("00:02", controller(activity).getBinding().tvTotalDuration.getText().toString());
    }

    @Test
    public void imageTileOpensTheImageEditorWithThePickedImage() throws Exception {
        // The image tile uses the one-file picker. The image file is written only after the picker
        // is built, because the selection path is read only when the item is chosen.
        Intent pick = clickTile(b -> b.linearEditImage);
        assertEquals(com.renlerio.screenrecorder.view.one_file_picker.OneFilePickerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("image", pick.getStringExtra("file_type"));
        com.renlerio.screenrecorder.view.one_file_picker.OneFilePickerActivity picker =
                Robolectric.buildActivity(com.renlerio.screenrecorder.view.one_file_picker.OneFilePickerActivity.class, pick).setup().get();
        File image = new File(context.getExternalFilesDir("in"), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Type 2 marks the item as an image, with a zero duration. isFinishing is checked with no
        // idle, because selecting the item ends the picker at once.
        picker.onItemSelected(mediaItem(image, 0, 2));
        assertTrue(picker.isFinishing());
        shadowOf(home).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(100);
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(image.getPath(), editor.getStringExtra("file_path"));
        // Only checks that the image editor can be set up from the intent without throwing.
        Robolectric.buildActivity(com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity.class, editor).setup();
    }

    @Test
    public void compressTileOpensCompressWithThePickedVideo() throws Exception {
        // A 1-second clip. The item duration of 1000 ms given below matches it.
        File clip = clip("clip.mp4", 1, true);
        Intent pick = clickTile(b -> b.linearEditCompress);
        assertEquals(com.renlerio.screenrecorder.view.one_file_picker.OneFilePickerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("video", pick.getStringExtra("file_type"));
        com.renlerio.screenrecorder.view.one_file_picker.OneFilePickerActivity picker =
                Robolectric.buildActivity(com.renlerio.screenrecorder.view.one_file_picker.OneFilePickerActivity.class, pick).setup().get();
        picker.onItemSelected(mediaItem(clip, 1000, 1));
        shadowOf(home).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(100);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity.class.getName(), next.getComponent().getClassName());
        // The picked clip is passed on inside the "items" string extra, so only a match on the
        // file name is checked.
        assertTrue(next.getStringExtra("items").contains(clip.getName()));
        // The compress screen must stay open after loading, which shows it accepted the picked
        // clip.
        Activity compress = Robolectric.buildActivity(com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity.class, next).setup().get();
        idle(1000);
        shot(compress, "compress");
        assertFalse(compress.isFinishing());
    }

    // ---- the editor ----

    @Test
    public void previewControlsPlayPauseRewindAndScrub() throws Exception {
        // Two 2-second clips give a 4-second timeline, with the second clip starting at 2000 ms.
        EditVideoActivity a = openEditor(false, clip("a.mp4", 2, true), clip("b.mp4", 2, true));
        // Play sets playWhenReady and swaps the resume button for the pause button; pause swaps
        // them back.
        a.binding.imgBtnResume.performClick();
        assertTrue(a.exoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, a.binding.imgBtnPause.getVisibility());
        assertEquals(View.GONE, a.binding.imgBtnResume.getVisibility());
        a.binding.imgBtnPause.performClick();
        assertFalse(a.exoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, a.binding.imgBtnResume.getVisibility());
        // scrub to 3/4 of the 4 s timeline: 1 s into the second clip
        com.google.android.material.slider.Slider slider = controller(a).getBinding().sliderVideo;
        touchSlider(slider, 0.75f);
        // 0.75 of 4000 ms is 3000 ms, which lies in the second item (index 1) at 1000 ms. The
        // check allows 100 ms of error.
        assertEquals(1, a.exoPlayer.getCurrentMediaItemIndex());
        assertEquals(1000, a.exoPlayer.getCurrentPosition(), 100);
        // Rewinding goes to the start of the whole list: item 0 at position 0.
        a.binding.imgBtnBackwards.performClick();
        idle(100);
        assertEquals(0, a.exoPlayer.getCurrentMediaItemIndex());
        assertEquals(0, a.exoPlayer.getCurrentPosition());
    }

    @Test
    public void clipListSelectsReordersDeletesAndAddsMore() throws Exception {
        // c.mp4 is a 3-second clip with no sound; it is only added later, through the add button.
        File a1 = clip("a.mp4", 1, true), b1 = clip("b.mp4", 2, true), c1 = clip("c.mp4", 3, false);
        EditVideoActivity a = openEditor(false, a1, b1);
        app.edit.EditVideoControllerFragment c = controller(a);
        androidx.recyclerview.widget.RecyclerView list = c.getBinding().recyclerViewVideo;
        // select the second clip
        row(list, 1).performClick();
        idle(200);
        assertTrue(a.viewModel.videos.get(1).selected);
        assertFalse(a.viewModel.videos.get(0).selected);
        // The view model's selected index moves with the click, and the player jumps to the same
        // item.
        assertEquals(1, a.viewModel.currentSelectedVideo);
        assertEquals(1, a.exoPlayer.getCurrentMediaItemIndex());
        // long-press the first row and drag it past the second
        View first = row(list, 0);
        // The drag starts at the centre of the first row.
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger is held down for 1000 ms of looper time, so the list treats it as a long
        // press and starts the drag.
        idle(1000);
        // Ten moves of 0.15 row widths each end 1.5 widths to the right, past the centre of the
        // second row.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000 + step * 20, android.view.MotionEvent.ACTION_MOVE, x + step * first.getWidth() * 0.15f, y, 0));
            idle(20);
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1300, android.view.MotionEvent.ACTION_UP, x + first.getWidth() * 1.5f, y, 0));
        idle(1000);
        // The two paths have swapped places in the view model.
        assertEquals(b1.getPath(), a.viewModel.videos.get(0).path);
        assertEquals(a1.getPath(), a.viewModel.videos.get(1).path);
        // the highlight moved with b, and the volume panel acts on it
        assertTrue(a.viewModel.videos.get(0).selected);
        // Opening the volume panel and touching at 0.25 gives 50 % on the selected item (now b)
        // only; a stays at 100.
        feature(a, 2);
        touchSlider(a.playerControllerFragment.getBinding().slider, 0.25f);
        assertEquals(50, a.viewModel.videos.get(0).volume);
        assertEquals(100, a.viewModel.videos.get(1).volume);
        // Back closes the volume panel first, so the add button can be reached.
        a.onBackPressed();
        idle(200);
        // add one more through the picker
        c.getBinding().imgViewAddVideo.performClick();
        // The editor launches the picker through the ActivityResultRegistry. The result is
        // dispatched with the request code that launch recorded.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        Intent result = pickInFilePicker(pick.intent, c1);
        // The new clip is added at the end of the list, and the list, the adapter and the player
        // must all grow to 3.
        a.getActivityResultRegistry().dispatchResult(pick.requestCode, Activity.RESULT_OK, result);
        idle(500);
        assertEquals(3, a.viewModel.videos.size());
        assertEquals(c1.getPath(), a.viewModel.videos.get(2).path);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, a.exoPlayer.getMediaItemCount());
        // delete the selected row through its delete button
        int selected = -1;
        // The selected row is found by a scan of the items. If no item is selected, -1 is left and
        // row() fails.
        for (int i = 0; i < 3; i++) if (a.viewModel.videos.get(i).selected) selected = i;
        View selectedRow = row(list, selected);
        selectedRow.findViewById(R.id.tvDelete).performClick();
        idle(200);
        assertEquals(2, a.viewModel.videos.size());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, a.exoPlayer.getMediaItemCount());
    }

    @Test
    public void featureStripCopiesAndRotatesTheSelectedClip() throws Exception {
        // feature 3 adds a copy of the selected 1-second clip with the same path, giving two items
        // and two player entries.
        EditVideoActivity a = openEditor(false, clip("a.mp4", 1, true));
        feature(a, 3);
        assertEquals(2, a.viewModel.videos.size());
        assertEquals(a.viewModel.videos.get(0).path, a.viewModel.videos.get(1).path);
        assertEquals(2, a.exoPlayer.getMediaItemCount());
        // feature 4 rotates the selected item to 270 degrees, which swaps its 320x240 size to
        // 240x320 and rotates the preview view.
        feature(a, 4);
        model.EditVideoItem item = a.viewModel.videos.get(0);
        assertEquals(270, item.rotation);
        assertEquals(240, item.width);
        assertEquals(320, item.height);
        assertEquals(270f, a.binding.exoPlayerView.getRotation(), 0f);
        // the rotated clip sets the frame; its copy is scaled into it
        File out = export(a);
        // The portrait frame of 240x320 is kept, and two 1-second items give about 2 s of video.
        assertEquals("240,320", probe(out, "stream=width,height", "v:0"));
        assertEquals(2.0, Double.parseDouble(probe(out, "stream=duration", "v:0")), 0.3);
    }

    @Test
    public void trimDragsTheBordersAndTheExportKeepsTheRange() throws Exception {
        // The trim panel opens as view 4. The 2000 ms idle lets its timeline lay out so that the
        // border start positions are known.
        EditVideoActivity a = openEditor(false, clip("a.mp4", 4, true));
        feature(a, 0);
        assertEquals(4, a.currentView);
        app.edit.EditTrimFragment trim = a.mainFragment.trimFragment;
        idle(2000);
        shot(a, "trim");
        int left = trim.leftBorderInitialX, right = trim.rightBorderInitialX;
        assertTrue(right > left);
        // On a 4000 ms clip, the left border at 1/4 of the span gives a start of 1000 ms, and the
        // right border at 3/4 gives an end of 3000 ms. That keeps 2000 ms, which the probe checks.
        move(trim.getBinding().timelineBorderLeft, left + (right - left) / 4f);
        move(trim.getBinding().timelineBorderRight, left + (right - left) * 3 / 4f);
        model.EditVideoItem item = a.viewModel.videos.get(0);
        assertEquals(1000, item.start);
        assertEquals(3000, item.end);
        File out = export(a);
        assertEquals(2.0, probeDuration(out), 0.3);
    }

    @Test
    public void cutRemovesTheMiddleOfTheClip() throws Exception {
        EditVideoActivity a = openEditor(false, clip("a.mp4", 4, true));
        feature(a, 0);
        app.edit.PreCutFragment pre = a.mainFragment;
        // Tab 1 of the same panel is cut. The right border is moved before the left.
        pre.getBinding().tabLayout.getTabAt(1).select();
        idle(2000);
        app.edit.EditCutFragment cut = pre.cutFragment;
        int left = cut.leftBorderInitialX, right = cut.rightBorderInitialX;
        assertTrue(right > left);
        move(cut.getBinding().timelineBorderRight, left + (right - left) * 3 / 4f);
        move(cut.getBinding().timelineBorderLeft, left + (right - left) / 4f);
        // Applying the cut splits the item around the removed 1000–3000 ms range. Two 1000 ms
        // parts remain, and the export is about 2 s long.
        pre.getBinding().label.performClick();
        idle(500);
        assertEquals(1, a.currentView);
        assertEquals(2, a.viewModel.videos.size());
        assertEquals(0, a.viewModel.videos.get(0).start);
        assertEquals(1000, a.viewModel.videos.get(0).end);
        assertEquals(3000, a.viewModel.videos.get(1).start);
        assertEquals(4000, a.viewModel.videos.get(1).end);
        File out = export(a);
        assertEquals(2.0, Double.parseDouble(probe(out, "stream=duration", "v:0")), 0.3);
    }

    @Test
    public void splitMakesTwoClipsAtThePoint() throws Exception {
        EditVideoActivity a = openEditor(false, clip("a.mp4", 4, true));
        // at 2x the border still points into the clip's own time
        feature(a, 1);
        // On the 0.25..4 speed slider, (2 − 0.25) / 3.75 ≈ 0.467 of the track gives 2x, and the
        // label saves it.
        touchSlider(a.settingsFragment.getBinding().slider, (2f - 0.25f) / 3.75f);
        a.settingsFragment.getBinding().label.performClick();
        idle(200);
        feature(a, 0);
        app.edit.PreCutFragment pre = a.mainFragment;
        // Tab 2 is split.
        pre.getBinding().tabLayout.getTabAt(2).select();
        idle(2000);
        app.edit.EditSplitFragment split = pre.splitFragment;
        int left = split.leftBorderInitialX, right = split.rightBorderInitialX;
        // The border at the middle of the span is 2000 ms into the 4000 ms clip. The player
        // position is checked against that clip time, not against the 1000 ms of played time that
        // 2x would give.
        move(split.getBinding().timelineBorderLeft, left + (right - left) / 2f);
        assertEquals(2000, a.exoPlayer.getCurrentPosition(), 100);
        pre.getBinding().label.performClick();
        idle(500);
        assertEquals(2, a.viewModel.videos.size());
        assertEquals(2000, a.viewModel.videos.get(0).end);
        assertEquals(2000, a.viewModel.videos.get(1).start);
        assertEquals(4000, a.viewModel.videos.get(1).end);
        assertEquals(1, a.currentView);
        assertEquals(2, a.exoPlayer.getMediaItemCount());
    }

    @Test
    public void preCutCloseAndBackDiscardTheTrim() throws Exception {
        // The border positions read on the first opening are used again for the second opening, so
        // both openings are assumed to have the same timeline geometry.
        EditVideoActivity a = openEditor(false, clip("a.mp4", 4, true));
        feature(a, 0);
        app.edit.EditTrimFragment trim = a.mainFragment.trimFragment;
        idle(2000);
        int left = trim.leftBorderInitialX, right = trim.rightBorderInitialX;
        move(trim.getBinding().timelineBorderLeft, left + (right - left) / 4f);
        assertEquals(1000, a.viewModel.videos.get(0).start);
        // The close icon leaves the panel and restores the item to 0–4000 ms, dropping the moved
        // border.
        a.mainFragment.getBinding().icon.performClick();
        idle(500);
        assertEquals(1, a.currentView);
        assertEquals(0, a.viewModel.videos.get(0).start);
        assertEquals(4000, a.viewModel.videos.get(0).end);
        // again, left with Back
        feature(a, 0);
        idle(2000);
        trim = a.mainFragment.trimFragment;
        // The right border at half the span sets the end to 2000 ms; Back must restore 4000 ms
        // just as the close icon does.
        move(trim.getBinding().timelineBorderRight, left + (right - left) / 2f);
        assertEquals(2000, a.viewModel.videos.get(0).end);
        a.onBackPressed();
        idle(500);
        assertEquals(1, a.currentView);
        assertEquals(4000, a.viewModel.videos.get(0).end);
    }

    @Test
    public void pickedImageBecomesAThreeSecondClip() throws Exception {
        // A 64x48 PNG is picked through the video picker as type 2, with its real size set on the
        // item.
        File image = new File(context.getExternalFilesDir("in"), "photo.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = clickTile(b -> b.linearEditVideo);
        com.renlerio.screenrecorder.view.file_picker.FilePickerActivity picker =
                Robolectric.buildActivity(com.renlerio.screenrecorder.view.file_picker.FilePickerActivity.class, pick).setup().get();
        filepicker.MediaItem item = mediaItem(image, 0, 2);
        item.width = 64;
        item.height = 48;
        picker.onItemSelected(item);
        picker.binding.linearCounter.performClick();
        shadowOf(home).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(100);
        EditVideoActivity a = Robolectric.buildActivity(EditVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits up to 600 rounds of 50 ms sleep plus 50 ms idle, until the image item reaches
        // status 1 and the clip list has an adapter.
        for (int i = 0; i < 600 && (a.viewModel.videos.get(0).status != 1
                || controller(a).getBinding().recyclerViewVideo.getAdapter() == null); i++) {
            Thread.sleep(50);
            idle(50);
        }
        idle(500);
        model.EditVideoItem clip = a.viewModel.videos.get(0);
        assertEquals(1, clip.status);
        // The image is replaced by a generated clip whose path ends in "-image-0.mp4" and which
        // lasts 3000 ms. ffprobe must agree within 0.2 s.
        assertTrue(clip.path, clip.path.endsWith("-image-0.mp4"));
        assertEquals(3000, clip.end);
        assertEquals(3.0, probeDuration(new File(clip.path)), 0.2);
        assertEquals(View.GONE, a.binding.layoutProgress.getVisibility());
        assertEquals(1, controller(a).getBinding().recyclerViewVideo.getAdapter().getItemCount());
        assertEquals(1, a.exoPlayer.getMediaItemCount());
    }

    @Test
    public void backDuringExportCancelsIt() throws Exception {
        // Two 20-second clips make the export last long enough for Back to reach it while it runs.
        EditVideoActivity a = openEditor(false, clip("a.mp4", 20, true), clip("b.mp4", 20, true));
        a.binding.tvSave.performClick();
        // Waits up to 100 rounds for view 2, the export progress screen.
        for (int i = 0; i < 100 && a.currentView != 2; i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertEquals(2, a.currentView);
        assertEquals(View.VISIBLE, a.binding.layoutProgress.getVisibility());
        // Back during the export must return to view 1, hide the progress layout and show the
        // cancel toast.
        a.onBackPressed();
        for (int i = 0; i < 300 && a.currentView != 1; i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertEquals(1, a.currentView);
        assertEquals(View.GONE, a.binding.layoutProgress.getVisibility());
        assertEquals(context.getString(R.string.cancel), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // One more real second gives a stopped job time to write a file, if it still could. A
        // missing edit folder also counts as no output.
        Thread.sleep(1000);
        File[] out = new File(app.util.OutputPaths.editFolder).listFiles((d, n) -> n.startsWith("Edited_"));
        assertTrue(out == null || out.length == 0);
    }

    @Test
    public void speedPanelSetsTheSpeedOfTheExport() throws Exception {
        EditVideoActivity a = openEditor(false, clip("a.mp4", 4, true));
        // The speed panel opens as view 6.
        feature(a, 1);
        assertEquals(6, a.currentView);
        app.edit.EditSpeedFragment speed = a.settingsFragment;
        shot(a, "speed");
        // slider 0.25..4: 3x previews at once; the close icon drops it
        touchSlider(speed.getBinding().slider, (3f - 0.25f) / 3.75f);
        assertEquals(3f, a.exoPlayer.getPlaybackParameters().speed, 0.01f);
        speed.getBinding().icon.performClick();
        idle(200);
        assertEquals(1, a.currentView);
        assertEquals(1f, a.viewModel.speed, 0f);
        assertEquals(1f, a.exoPlayer.getPlaybackParameters().speed, 0.01f);
        // the slowest, 0.25x, saved: the sound is slowed to match (2x exports in the unreadable-clip test)
        feature(a, 1);
        // Fraction 0 is the slowest speed, 0.25x. A 4-second clip played at 0.25x lasts 16 s, so
        // the label reads "00:16" and both the video and audio streams of the export are about 16
        // s.
        touchSlider(speed.getBinding().slider, 0f);
        speed.getBinding().label.performClick();
        idle(200);
        assertEquals(0.25f, a.viewModel.speed, 0f);
        assertEquals(1, a.currentView);
        assertEquals("00:16", controller(a).getBinding().tvTotalDuration.getText().toString());
        File out = export(a);
        assertEquals(16.0, Double.parseDouble(probe(out, "stream=duration", "v:0")), 0.3);
        assertEquals(16.0, Double.parseDouble(probe(out, "stream=duration", "a:0")), 0.3);
    }

    @Test
    public void volumePanelSetsTheClipVolume() throws Exception {
        EditVideoActivity a = openEditor(false, clip("a.mp4", 1, true), clip("b.mp4", 1, true));
        // The volume panel opens as view 5.
        feature(a, 2);
        assertEquals(5, a.currentView);
        app.edit.EditVolumeFragment volume = a.playerControllerFragment;
        shot(a, "volume");
        // slider 0..200 %: 50 % on the selected clip only
        touchSlider(volume.getBinding().slider, 0.25f);
        // 0.25 of the 0..200 range is 50 % on the selected first item only. The player volume
        // follows as 0.5.
        assertEquals(50, a.viewModel.videos.get(0).volume);
        assertEquals(100, a.viewModel.videos.get(1).volume);
        assertEquals(0.5f, a.exoPlayer.getVolume(), 0.01f);
        assertEquals("50%", volume.getBinding().tvVolume.getText().toString());
        // "apply to all clips": 150 % on both
        volume.getBinding().switchView.performClick();
        touchSlider(volume.getBinding().slider, 0.75f);
        assertEquals(150, a.viewModel.videos.get(0).volume);
        assertEquals(150, a.viewModel.videos.get(1).volume);
        volume.getBinding().tvSave.performClick();
        idle(200);
        assertEquals(1, a.currentView);
        assertEquals(View.VISIBLE, a.binding.linearPlayerController.getVisibility());
        File out = export(a);
        // Two 1-second clips give about 2 s of video.
        assertEquals(2.0, Double.parseDouble(probe(out, "stream=duration", "v:0")), 0.3);
        // 150 % is 3.5 dB louder than the clips
        assertEquals(3.5, filterReading(out, "volumedetect", "mean_volume")
                - filterReading(new File(a.viewModel.videos.get(0).path), "volumedetect", "mean_volume"), 1.0);
    }

    /** Runs an ffmpeg audio filter over the file and returns the first number it logs after the label. */
    static double filterReading(File f, String filter, String label) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-i", f.getPath(), "-af", filter, "-f", "null", "-")
                .redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(label + ": (-?[0-9.]+)").matcher(log);
        assertTrue(log, m.find());
        return Double.parseDouble(m.group(1));
    }

    @Test
    public void resolutionAndFpsPanelSetTheOutputSize() throws Exception {
        EditVideoActivity a = openEditor(false, clip("a.mp4", 1, true));
        // The clip's 240 lines are the default resolution, shown with 30 fps.
        assertEquals("240P - 30FPS", a.binding.tvResolution.getText().toString());
        a.binding.tvResolution.performClick();
        idle(200);
        assertEquals(View.VISIBLE, a.binding.linearResolutionFps.getVisibility());
        shot(a, "resolution");
        // Fraction 0 on the fps slider gives 15.
        touchSlider(a.binding.sliderFps, 0f);
        assertEquals(15, a.viewModel.frameRate);
        // rows 1080, 720, 480, 360, 240: the clip's 240 is the default; pick 360
        row(a.binding.recyclerViewResolutionSetting, 3).findViewById(R.id.btn).performClick();
        idle(200);
        assertEquals("360P - 15FPS", a.binding.tvResolution.getText().toString());
        a.binding.frameTransparent.performClick();
        idle(200);
        assertEquals(View.GONE, a.binding.linearResolutionFps.getVisibility());
        File out = export(a);
        // At 360 lines, the 4:3 source gives a width of 360 × 320 / 240 = 480, and the frame rate
        // is exactly 15/1.
        assertEquals("480,360,15/1", probe(out, "stream=width,height,r_frame_rate", "v:0"));
    }

    @Test
    public void backOnTheEditorAsksBeforeLeaving() throws Exception {
        EditVideoActivity a = openEditor(false, clip("a.mp4", 1, true));
        // The editor's back button shows a dialog instead of finishing; only the dialog's positive
        // button, labelled exit, closes the editor.
        a.binding.imgBtnBack.performClick();
        idle(200);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(a.isFinishing());
        android.widget.TextView exit = dialog.findViewById(R.id.btnPositive);
        assertEquals(context.getString(R.string.exit), exit.getText().toString());
        exit.performClick();
        idle(200);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backClosesTheOpenPanel() throws Exception {
        EditVideoActivity a = openEditor(false, clip("a.mp4", 1, true));
        // The resolution panel is view 3. Back closes it at once, so no idle is needed before the
        // checks.
        a.binding.tvResolution.performClick();
        idle(200);
        assertEquals(3, a.currentView);
        a.onBackPressed();
        assertEquals(View.GONE, a.binding.linearResolutionFps.getVisibility());
        assertEquals(1, a.currentView);
        feature(a, 2);
        // Back must also remove the volume panel's fragment and show the controller again.
        touchSlider(a.playerControllerFragment.getBinding().slider, 0.25f);
        a.onBackPressed();
        idle(200);
        assertEquals(1, a.currentView);
        assertFalse(a.playerControllerFragment.isAdded());
        assertEquals(View.VISIBLE, a.binding.linearController.getVisibility());
        feature(a, 1);
        touchSlider(a.settingsFragment.getBinding().slider, (3f - 0.25f) / 3.75f);
        // Back from the speed panel after a 3x touch removes the fragment and returns the player
        // to 1x.
        a.onBackPressed();
        idle(200);
        assertEquals(1, a.currentView);
        assertFalse(a.settingsFragment.isAdded());
        assertEquals(1f, a.exoPlayer.getPlaybackParameters().speed, 0.01f);
        // and the panels open again
        feature(a, 1);
        assertTrue(a.settingsFragment.isAdded());
        assertEquals(6, a.currentView);
    }

    @Test
    public void clipsWhoseFileIsGoneLeaveTheEditor() throws Exception {
        File gone = clip("gone.mp4", 1, true);
        Intent pick = clickTile(b -> b.linearEditVideo);
        Intent result = pickInFilePicker(pick, gone);
        // The file is deleted after it was picked but before home receives the result. The editor
        // then shows "No video found" and finishes.
        assertTrue(gone.delete());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, result);
        idle(100);
        EditVideoActivity a = Robolectric.buildActivity(EditVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(500);
        assertEquals("No video found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void exportOfAnUnreadableClipReportsAnErrorAndStops() throws Exception {
        File clip = clip("a.mp4", 1, true);
        EditVideoActivity a = openEditor(false, clip);
        // 2x is saved first, so the final export's length shows that the speed setting survived
        // the failed export.
        feature(a, 1);
        touchSlider(a.settingsFragment.getBinding().slider, (2f - 0.25f) / 3.75f);
        a.settingsFragment.getBinding().label.performClick();
        idle(200);
        // the file is spoilt after it was picked
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // The clip is overwritten with 1000 zero bytes, so it no longer decodes.
            out.write(new byte[1000]);
        }
        a.binding.tvSave.performClick();
        // Waits up to 400 rounds for the error toast. The editor must return to view 1 with no
        // progress layout and no output, and stay open.
        for (int i = 0; i < 400 && !"Edit video error".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertEquals("Edit video error", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.currentView);
        assertEquals(View.GONE, a.binding.layoutProgress.getVisibility());
        assertFalse(a.isFinishing());
        File[] out = new File(app.util.OutputPaths.editFolder).listFiles((d, n) -> n.startsWith("Edited_"));
        assertTrue(out == null || out.length == 0);
        // the export's worker is free again: a second export with a good clip works
        makeVideo(clip.getParentFile(), clip.getName(), 1, true);
        File done = export(a);
        assertEquals(0.5, probeDuration(done), 0.2);
    }

    @Test
    public void exportWritesTheEditedVideoScansItAndTellsTheLists() throws Exception {
        File clip = clip("clip.mp4", 2, true);
        EditVideoActivity activity = openEditor(false, clip);
        File out = export(activity);
        // Only the name pattern and a duration of about 2 s are checked; the scan and the list
        // event are already checked by export().
        assertTrue(out.getName().matches("Edited_.*\\.mp4"));
        assertEquals(2.0, probeDuration(out), 0.2);
        shot(activity, "exported");
    }

    @Test
    public void mergeTileJoinsClipsWithAndWithoutSound() throws Exception {
        // The Merge tile with a 2-second silent clip followed by a 2-second clip with a tone. The
        // output's video and audio must each be about 4.0 s, within 0.1 s.
        EditVideoActivity a = openEditor(true, clip("a.mp4", 2, false), clip("b.mp4", 2, true));
        assertEquals(2, a.viewModel.videos.size());
        File out = export(a);
        assertEquals(4.0, Double.parseDouble(probe(out, "stream=duration", "v:0")), 0.1);
        // the silent clip's padded silence ends with its picture, so b's tone starts with b
        assertEquals(4.0, Double.parseDouble(probe(out, "stream=duration", "a:0")), 0.1);
        // The first silence_end is taken with a minimum silence of 50 ms. It must fall at 2.0 s,
        // within 0.08 s.
        assertEquals(2.0, filterReading(out, "silencedetect=d=0.05", "silence_end"), 0.08);
    }
}
