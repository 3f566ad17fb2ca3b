/*
 * Drives the app's media screens from start to finish under Robolectric. The video and image files
 * are real: the ffmpeg command-line tool makes them and ffprobe checks them. Before each test,
 * startHome installs HostMediaStore as the MediaStore provider, grants media permissions and
 * starts HomeActivity so that OutputPaths holds the app's folders. The tests then build activities
 * from intents carrying MediaItem JSON, press their views, and poll the main looper with waitFor
 * while background work runs in real time. makeVideo, makeImage, videoItem and imageItem write
 * files and register rows for them, so screens that list or delete media see rows that point at
 * real files.
 */
package com.renlerio.screenrecorder.view.compress_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.home.HomeActivity;

import utils.FileUtils;
import app.dialog2.ConfirmDialog;
import app.ui.binding.CompressBinding;
import com.renlerio.screenrecorder.view.photo.PhotoFragment;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;
import events.ListUpdateEvent;
import com.renlerio.screenrecorder.view.one_file_picker.OneFilePickerActivity;
import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;
import app.ui.binding.TabbedPagerBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import app.util.OutputPaths;
import app.ui.binding.ActivityVideoPlayerBinding;
import filepicker.MediaItem;

/** The media area's jobs, run as a user reaches them after the App and Home have started. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaJobsTest {

    /**
     * The application Robolectric built for this test; its content resolver reaches
     * HostMediaStore.
     */
    private Application app;
    /**
     * With EventBus's default event inheritance, a subscriber on Object receives every object
     * posted while this instance is registered.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Set again in each startHome, so every test gets a new provider with an empty table and row
     * counts start at zero.
     */
    private HostMediaStore store;

    @Before
    public void startHome() {
        app = RuntimeEnvironment.getApplication();
        // The preferences are committed synchronously before HomeActivity is built, so Home reads
        // these values as it starts.
        app.getSharedPreferences("screen_recorder_prefs", 0).edit()
                .putBoolean("first_run", false).putBoolean("ask_overlay_again", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered under MediaStore.AUTHORITY before any activity is built, so the app's
        // MediaStore queries, inserts and deletes all reach this provider's SQLite table.
        store = Robolectric.setupContentProvider(HostMediaStore.class, MediaStore.AUTHORITY);
        // Home sets the app's folders (OutputPaths) as it starts
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Advances the paused main looper's clock by 11 seconds, so tasks Home posts with delays
        // while starting run before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Helpers below build paths from OutputPaths.appFolder and editFolder, so Home must have
        // set them before any test runs.
        assertNotNull(OutputPaths.editFolder);
        // Registered only after Home has started, so events posted during that start are not
        // collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Unregistering keeps the default EventBus from holding this instance into the next test.
        EventBus.getDefault().unregister(this);
        // The nested class's private db field is reachable from the enclosing class; closing it
        // drops the in-memory table.
        store.db.close();
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    // ---- jobs ----

    @Test
    public void compressVideo() throws Exception {
        // A 2-second 640 by 480 clip through the default makeVideo; videoItem registers its row
        // and reads its duration.
        File video = makeVideo(new File(OutputPaths.appFolder, "clip.mp4"), 640, 480);
        CompressVideoActivity activity = start(CompressVideoActivity.class, new Intent(app, CompressVideoActivity.class)
                .putExtra("items", FileUtils.toJson(videoItem(video, 640, 480))));
        // presets no larger than the short side (480), the largest chosen
        assertEquals(3, activity.binding.recyclerViewResolutionSetting.getAdapter().getItemCount());
        assertEquals("480P", activity.binding.tvResolution.getText().toString());
        // Writes target/media-compress.png for a person to look at; nothing compares it.
        screenshot(activity, "compress");
        // the preview: play, pause, seek
        activity.binding.imgBtnResume.performClick();
        assertTrue(activity.exoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, activity.binding.imgBtnPause.getVisibility());
        activity.binding.imgBtnPause.performClick();
        assertTrue(!activity.exoPlayer.getPlayWhenReady());
        // The slider's upper value is compared with player positions in milliseconds, so waiting
        // for more than 1000 waits until the player knows the clip's length.
        waitFor(() -> activity.binding.sliderVideo.getValueTo() > 1000f, 20);
        drag(activity.binding.sliderVideo, 0.5f);
        long position = activity.exoPlayer.getCurrentPosition();
        // The seek passes within a fifth of the range from the middle: for a 2000 ms clip, any
        // position between 600 and 1400 ms.
        assertTrue("position " + position, Math.abs(position - activity.binding.sliderVideo.getValueTo() / 2) < activity.binding.sliderVideo.getValueTo() / 5);
        // the quality slider dragged to its low end: the output estimate drops
        String estimate = activity.binding.tvOutputSize.getText().toString();
        drag(activity.binding.sliderQuality, 0f);
        // The low end of the quality slider maps to qualityMode 0.
        assertEquals(0, activity.viewModel.qualityMode);
        assertTrue(estimate + " -> " + activity.binding.tvOutputSize.getText(), !estimate.equals(activity.binding.tvOutputSize.getText().toString()));
        activity.binding.tvCompress.performClick();
        List<Integer> seen = new ArrayList<>();
        // observeForever delivers the current value at once and each later one, so seen starts
        // with the status at the moment of subscribing.
        activity.viewModel.state.observeForever(m -> seen.add(m.status));
        // 9 and 12 are the two statuses the compress tests wait for as the end of a run; 60
        // seconds allows for real encoding.
        waitFor(() -> seen.contains(9) || seen.contains(12), 60);
        System.out.println("states " + seen);
        // Only Compress_*.mp4 names match, which keeps the source clip out of the count.
        File[] out = new File(OutputPaths.editFolder).listFiles((d, n) -> n.startsWith("Compress_") && n.endsWith(".mp4"));
        assertEquals(1, out.length);
        // With csv=p=0 ffprobe prints bare values, so the first video stream reads "640,480"; 480P
        // equals the source's short side, so the size is unchanged.
        assertEquals("640,480", probe(out[0], "stream=width,height", "v:0"));
        // the low level's bit rate, 640 x 480 / 4 bits a second, gives a file near the estimate
        assertEquals(640 * 480 / 4 / 8 * 2, out[0].length(), 640 * 480 / 4 / 8 * 2 / 3);
        // The progress overlay must be hidden once the run has ended.
        assertEquals(View.GONE, activity.binding.layoutProgress.getVisibility());
        // the media scan is asked for the new file (the host does not call the scan back)
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out[0].getPath()));
    }

    @Test
    public void compressToAChosenSmallerPresetKeepsTheAspectRatio() throws Exception {
        // Portrait, so the short side here is the width, 360.
        File video = makeVideo(new File(OutputPaths.appFolder, "portrait.mp4"), 360, 640);
        CompressVideoActivity activity = start(CompressVideoActivity.class, new Intent(app, CompressVideoActivity.class)
                .putExtra("items", FileUtils.toJson(videoItem(video, 360, 640))));
        CompressBinding b = activity.binding;
        // 360P is the largest preset not above the short side of 360.
        assertEquals("360P", b.tvResolution.getText().toString());
        // the panel opens, 240P is picked, back closes the panel but not the screen
        b.tvResolution.performClick();
        assertEquals(View.VISIBLE, b.linearResolutionFps.getVisibility());
        // RecyclerView makes no child rows until a layout pass, so the decor view is laid out
        // before the rows are counted and clicked.
        layout(activity.getWindow().getDecorView());
        // Two presets fit under 360; row 1 holds 240P.
        assertEquals(2, b.recyclerViewResolutionSetting.getChildCount());
        b.recyclerViewResolutionSetting.getChildAt(1).findViewById(R.id.btn).performClick();
        assertEquals("240P", b.tvResolution.getText().toString());
        activity.onBackPressed();
        assertEquals(View.GONE, b.linearResolutionFps.getVisibility());
        assertTrue(!activity.isFinishing());
        List<Integer> seen = new ArrayList<>();
        // Here the observer is attached before the click, so statuses from the start of the run
        // are seen too.
        activity.viewModel.state.observeForever(m -> seen.add(m.status));
        b.tvCompress.performClick();
        waitFor(() -> seen.contains(9) || seen.contains(12), 60);
        // The probe below expects 426 for the long side: 640 × 240 / 360 ≈ 426.7.
        File[] out = new File(OutputPaths.editFolder).listFiles((d, n) -> n.startsWith("Compress_"));
        // the short side becomes 240, the long side keeps the ratio, rounded up to even
        assertEquals("240,426", probe(out[0], "stream=width,height", "v:0"));
        // back on the preview closes the screen
        activity.onBackPressed();
        // With the panel already closed, the second back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void compressOfAnUnreadableVideoFailsAndLeavesNoFile() throws Exception {
        File broken = new File(OutputPaths.appFolder, "broken.mp4");
        // Text bytes in a .mp4 file: ffprobe cannot read it, so the MediaItem is built by hand
        // below rather than by videoItem, whose probe would fail run's exit-code assert.
        java.nio.file.Files.write(broken.toPath(), "not a video".getBytes());
        CompressVideoActivity activity = start(CompressVideoActivity.class, new Intent(app, CompressVideoActivity.class)
                .putExtra("items", FileUtils.toJson(new MediaItem(7, broken.getPath(), 2000, 640, 480, broken.length(),
                        Calendar.getInstance(), 1, 0, 0))));
        List<Integer> seen = new ArrayList<>();
        activity.viewModel.state.observeForever(m -> seen.add(m.status));
        activity.binding.tvCompress.performClick();
        waitFor(() -> seen.contains(9) || seen.contains(12), 60);
        // The run must end in 12 and never pass through 9.
        assertTrue(seen.toString(), seen.contains(12) && !seen.contains(9));
        // No Compress_ file may remain after the failed run.
        assertEquals(0, new File(OutputPaths.editFolder).listFiles((d, n) -> n.startsWith("Compress_")).length);
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.layoutProgress.getVisibility());
    }

    @Test
    public void cancelCompressAsksThenDeletesThePartialFile() throws Exception {
        // 1280 by 720 for 40 seconds, so the encode is still running when the cancel arrives.
        File video = makeVideo(new File(OutputPaths.appFolder, "long.mp4"), 1280, 720, 40);
        CompressVideoActivity activity = start(CompressVideoActivity.class, new Intent(app, CompressVideoActivity.class)
                .putExtra("items", FileUtils.toJson(videoItem(video, 1280, 720))));
        List<Integer> seen = new ArrayList<>();
        activity.viewModel.state.observeForever(m -> seen.add(m.status));
        activity.binding.tvCompress.performClick();
        // After status 10 appears, the test expects the output file to exist already.
        waitFor(() -> seen.contains(10), 30);
        File[] partial = new File(OutputPaths.editFolder).listFiles((d, n) -> n.startsWith("Compress_"));
        assertEquals(1, partial.length);
        // Back during a run opens a ConfirmDialog instead of closing the screen.
        activity.onBackPressed();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.do_you_want_to_cancel_anyway), dialog.titleText.getText().toString());
        dialog.positiveButton.performClick();
        // Any of 11, 9 or 12 ends the wait, and the next assert then demands 11, so a run that
        // finished or failed before the cancel fails fast rather than timing out.
        waitFor(() -> seen.contains(11) || seen.contains(9) || seen.contains(12), 30);
        assertTrue(seen.toString(), seen.contains(11));
        // The partial output found before the cancel must have been deleted.
        assertTrue(!partial[0].exists());
        assertEquals(View.GONE, activity.binding.layoutProgress.getVisibility());
    }

    @Test
    public void playVideoPauseResumeSeekShareEditDeleteBack() throws Exception {
        // 4 seconds gives the slider a range above 1000 ms to seek in.
        File video = makeVideo(new File(OutputPaths.appFolder, "play.mp4"), 320, 240, 4);
        // Kept so the same item can open a second player after the delete.
        MediaItem item = videoItem(video, 320, 240);
        VideoPlayerActivity activity = start(VideoPlayerActivity.class, new Intent(app, VideoPlayerActivity.class)
                .putExtra("item", FileUtils.toJson(item)));
        ActivityVideoPlayerBinding b = activity.binding;
        assertEquals("play.mp4", b.tvFileName.getText().toString());
        // Playback starts as soon as the player opens.
        assertTrue(activity.exoPlayer.getPlayWhenReady());
        screenshot(activity, "player");
        b.imgViewPause.performClick();
        assertTrue(!activity.exoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, b.imgViewResume.getVisibility());
        b.imgViewResume.performClick();
        assertTrue(activity.exoPlayer.getPlayWhenReady());
        // seek: the user drags the slider to its middle
        waitFor(() -> b.sliderVideo.getValueTo() > 1000f, 20);
        drag(b.sliderVideo, 0.5f);
        long position = activity.exoPlayer.getCurrentPosition();
        // For a 4000 ms clip the middle is 2000, so positions between 1200 and 2800 ms pass.
        assertTrue("position " + position, Math.abs(position - b.sliderVideo.getValueTo() / 2) < b.sliderVideo.getValueTo() / 5);
        // share: the file is scanned, then sent (the host does not call the scan back)
        b.imgViewShare.performClick();
        // getSavedPaths holds the paths passed to the media scan in this test.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getPath()));
        // edit opens the video editor with this video
        b.imgViewEdit.performClick();
        // Takes the next intent recorded by startActivity on this activity.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        // The editor's items extra is JSON and must include the file's path.
        assertTrue(edit.getStringExtra("items").contains(video.getPath()));
        // delete asks first, then removes the MediaStore row and closes
        b.imgViewDelete.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_file_from_device), dialog.titleText.getText().toString());
        dialog.positiveButton.performClick();
        // Runs the main-thread work the confirmation posted before the row count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only play.mp4 was registered in this test's new provider, so deleting it leaves zero
        // video rows.
        assertEquals(0, count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        // HostMediaStore.delete removes the file of each row it deletes.
        assertTrue(!video.exists());
        assertTrue(activity.isFinishing());
        // back closes the player
        makeVideo(video, 320, 240, 4);
        VideoPlayerActivity again = start(VideoPlayerActivity.class, new Intent(app, VideoPlayerActivity.class)
                .putExtra("item", FileUtils.toJson(item)));
        again.binding.imgViewBack.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void pickSeveralFilesFromBothTabs() throws Exception {
        // The pickers list rows from MediaStore, so these files go under shared storage in DCIM,
        // Pictures and Movies.
        File shared = android.os.Environment.getExternalStorageDirectory();
        // The returned items are dropped; only the registered rows matter to the picker.
        videoItem(makeVideo(new File(shared, "DCIM/a.mp4"), 320, 240), 320, 240);
        videoItem(makeVideo(new File(shared, "DCIM/b.mp4"), 320, 240), 320, 240);
        imageItem(makeImage(new File(shared, "Pictures/c.png")));
        FilePickerActivity picker = start(FilePickerActivity.class, new Intent(app, FilePickerActivity.class));
        TabbedPagerBinding b = picker.binding;
        // Waits for both videos and lays the page out so both rows exist.
        RecyclerView videos = pageList(picker, picker.videoPage, 2);
        screenshot(picker, "picker");
        // Names are read by adapter position because the list order comes from the picker;
        // position 1 is clicked first, so it is the first pick.
        String first = new File(picker.videoPage.adapter.items.get(1).path).getName();
        String second = new File(picker.videoPage.adapter.items.get(0).path).getName();
        videos.getChildAt(1).performClick();
        videos.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 holds the images; false switches without animation, so no frames need to run.
        b.viewPager.setCurrentItem(1, false);
        RecyclerView images = pageList(picker, picker.imagePage, 1);
        images.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The strip of picks fills from an adapter that must reach three items.
        waitFor(() -> b.recyclerView.getAdapter() != null && b.recyclerView.getAdapter().getItemCount() == 3, 10);
        assertTrue(b.label.getText().toString(), b.label.getText().toString().contains("3"));
        // the strip's x takes the first pick out: the others stay picked, renumbered 1, 2
        layout(b.rootView.getRootView());
        // Strip position 0 holds the first pick, so its cancel button removes the video picked
        // first.
        b.recyclerView.getChildAt(0).findViewById(R.id.imgBtnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.label.getText().toString(), b.label.getText().toString().contains("2"));
        // The removed video drops to order 0 and the other video moves to 1, so the image becomes
        // 2.
        assertEquals(0, picker.videoPage.adapter.items.get(1).selectedOrder);
        assertEquals(1, picker.videoPage.adapter.items.get(0).selectedOrder);
        layout(b.rootView.getRootView());
        assertEquals("2", ((android.widget.TextView) images.getChildAt(0).findViewById(R.id.tvOrder)).getText().toString());
        // Tapping the counter returns the picks as the activity's result and finishes it.
        b.linearCounter.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String items = shadowOf(picker).getResultIntent().getStringExtra("items");
        // the picks left in the order picked; the one taken out left out
        assertTrue(items, items.indexOf(second) > 0 && items.indexOf(second) < items.indexOf("c.png") && !items.contains(first));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickOneFileAndPreviewIt() throws Exception {
        File shared = android.os.Environment.getExternalStorageDirectory();
        imageItem(makeImage(new File(shared, "Pictures/d.png")));
        videoItem(makeVideo(new File(shared, "Movies/e.mp4"), 320, 240), 320, 240);
        // an image: long press previews it in the image viewer, a tap returns it
        OneFilePickerActivity picker = start(OneFilePickerActivity.class,
                new Intent(app, OneFilePickerActivity.class).putExtra("file_type", "image"));
        RecyclerView list = picker.binding.recyclerView;
        // With file_type "image", only the one image row must appear, not the video.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 20);
        layout(picker.getWindow().getDecorView());
        screenshot(picker, "one-picker");
        // A long press opens a preview; a plain tap, below, returns the file.
        list.getChildAt(0).performLongClick();
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), preview.getComponent().getClassName());
        // Starts the viewer from the intent the picker sent, as the system would.
        ImageViewerActivity viewer = start(ImageViewerActivity.class, preview);
        assertEquals("d.png", viewer.binding.tvFileName.getText().toString());
        // The viewer opened as a preview hides its controller row.
        assertEquals(View.GONE, viewer.binding.linearController.getVisibility());
        // The tap acts on the same row, whose image is d.png.
        list.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("items").contains("d.png"));
        assertTrue(picker.isFinishing());
        // a video: long press previews it in the player
        OneFilePickerActivity videos = start(OneFilePickerActivity.class,
                new Intent(app, OneFilePickerActivity.class).putExtra("file_type", "video"));
        RecyclerView rows = videos.binding.recyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 20);
        layout(videos.getWindow().getDecorView());
        rows.getChildAt(0).performLongClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        VideoPlayerActivity player = start(VideoPlayerActivity.class, play);
        assertEquals("e.mp4", player.binding.tvFileName.getText().toString());
        // The player opened as a preview from the picker hides its delete button.
        assertEquals(View.GONE, player.binding.imgViewDelete.getVisibility());
    }

    @Test
    public void photosTabListsScreenshotsAndTheViewerSharesEditsDeletes() throws Exception {
        // Registered before this test's second Home is built, so the first load of the Photos tab
        // finds it.
        imageItem(makeImage(new File(OutputPaths.photoDirectory, "shot1.png")));
        // the app starts again with a screenshot saved; the user opens the Photos tab
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        home.binding.bottomNavigationBar.findViewById(R.id.navigation_photos).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tag names the fragment behind the Photos tab; the grid fragment is its child
        // manager's primary navigation fragment.
        PhotoFragment photos = (PhotoFragment) home.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1")
                .getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> photos.getAdapter().getItemCount() == 1, 20);
        // a new screenshot is saved and announced: it comes first
        File shot2 = makeImage(new File(OutputPaths.photoDirectory, "shot2.png"));
        // Set before imageItem, because register copies lastModified into DATE_MODIFIED; set
        // afterwards, the row would keep the older time and shot2 would not come first.
        shot2.setLastModified(System.currentTimeMillis() + 5000);
        imageItem(shot2);
        // This post reaches the Photos tab and also this test's own onEvent.
        EventBus.getDefault().post(new ListUpdateEvent("update_list_image", "update_list_image"));
        waitFor(() -> photos.getAdapter().getItemCount() == 2, 20);
        layout(home.getWindow().getDecorView());
        screenshot(home, "photos");
        RecyclerView grid = photos.getBinding().recyclerViewImages;
        // Child 0 is shot2, the newer file.
        grid.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), open.getComponent().getClassName());
        ImageViewerActivity viewer = start(ImageViewerActivity.class, open);
        assertEquals("shot2.png", viewer.binding.tvFileName.getText().toString());
        screenshot(viewer, "viewer");
        // the older screenshot, now second, opens at its own place
        grid.getChildAt(1).performClick();
        // Uses the next intent Home recorded, the one for the second row.
        ImageViewerActivity second = start(ImageViewerActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("shot1.png", second.binding.tvFileName.getText().toString());
        // share: the file is scanned, then sent (the host does not call the scan back)
        viewer.binding.linearShare.performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(shot2.getPath()));
        // edit: the image editor opens on this file
        viewer.binding.linearEdit.performClick();
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(shot2.getPath(), edit.getStringExtra("file_path"));
        // delete asks, then removes the row (and with it the file) and closes
        viewer.binding.linearDelete.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // Confirms the delete; idle then runs the work the click posted.
        dialog.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!shot2.exists());
        // One image row is left, shot1's.
        assertEquals(1, count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        assertTrue(viewer.isFinishing());
        // the deleted file leaves the grid; the one left opens at its new place
        waitFor(() -> photos.getAdapter().getItemCount() == 1, 10);
        layout(home.getWindow().getDecorView());
        // After the reload, child 0 is shot1.
        grid.getChildAt(0).performClick();
        ImageViewerActivity left = start(ImageViewerActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("shot1.png", left.binding.tvFileName.getText().toString());
    }

    // ---- helpers ----

    /** The page's grid once it has loaded the given number of items, laid out so its rows exist. */
    static RecyclerView pageList(Activity activity, filepicker.FilePickerFragment page, int count) throws Exception {
        // Waits until the adapter exists and holds exactly count items.
        waitFor(() -> page.adapter != null && page.adapter.getItemCount() == count, 20);
        layout(activity.getWindow().getDecorView());
        RecyclerView list = page.binding.recyclerView;
        // Every item must have a row, which holds only while all rows fit into the 540 by 960
        // layout.
        assertEquals(count, list.getChildCount());
        return list;
    }

    MediaItem imageItem(File file) {
        // Width 64 and height 48 match makeImage's output; a duration of 0 marks a still image.
        long id = register(file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 64, 48, 0);
        // The MediaItem carries the provider's id, so deletes the app makes through it address
        // this row.
        return new MediaItem(id, file.getPath(), 0, 64, 48, file.length(), Calendar.getInstance(), 2, 0, 0);
    }

    static File makeImage(File file) throws Exception {
        // Creates DCIM, Pictures or the app folder first; ffmpeg does not make missing
        // directories.
        file.getParentFile().mkdirs();
        // The lavfi color source gives one solid 64 by 48 frame; ffmpeg picks PNG from the
        // extension, and -y overwrites a file already there.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=red:size=64x48", "-frames:v", "1", file.getPath());
        return file;
    }

    static void drag(View view, float fraction) {
        // Lays the tree out first, so the view's width and height are not zero when the touch
        // points are worked out.
        layout(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = view.getHeight() / 2f;
        // The coordinates are local to the view, for example fraction 0.5 on a 540-wide slider
        // gives x 270.
        float x = view.getWidth() * fraction;
        long t = android.os.SystemClock.uptimeMillis();
        // Down near the left edge, a move to the target 50 ms later, then up at the target: the
        // slider sees a real drag, not a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the listeners and player calls the touch posted before the caller reads the
        // position.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(View root) {
        // Both specs are EXACTLY, so the root takes 540 by 960 whatever it asks for; screenshot
        // uses the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and makes the window visible; idle then
        // runs what those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The host's media scanner: puts the file's row into MediaStore; gives its id. */
    long register(File file, Uri table, int width, int height, long duration) {
        ContentValues row = new ContentValues();
        // DATA holds the absolute path, which HostMediaStore.delete reads to remove the file.
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.WIDTH, width);
        row.put(MediaStore.MediaColumns.HEIGHT, height);
        // MediaStore keeps modification time in seconds: 12,345 ms becomes 12.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        row.put(MediaStore.MediaColumns.DURATION, duration);
        // insert returns the table URI with the new id appended; parseId reads that last segment
        // back.
        return ContentUris.parseId(app.getContentResolver().insert(table, row));
    }

    /**
     * The host's MediaStore: one SQLite table of the rows the media scanner put in (the host's own
     * fake computes _data itself, so it cannot list the app's folders); deleting a row deletes its file.
     */
    public static class HostMediaStore extends ContentProvider {
        /**
         * Read by stop in the enclosing class.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database, so its rows last only until close.
            db = SQLiteDatabase.create(null);
            // Images and video share one table; the kind column, filled by insert, keeps them
            // apart.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, _data TEXT, _display_name TEXT,"
                    + " _size INTEGER, width INTEGER, height INTEGER, date_modified INTEGER, duration INTEGER)");
            return true;
        }

        private static String where(Uri uri, String selection) {
            String kind = "kind = '" + uri.getPathSegments().get(1) + "'";
            String last = uri.getLastPathSegment();
            // A trailing all-digit segment marks a single-row URI such as .../media/12, which adds
            // _id = 12 to the filter.
            if (last.matches("\\d+")) {
                kind += " AND _id = " + last;
            }
            // The caller's selection goes in parentheses, so its OR terms cannot escape the kind
            // filter.
            return selection == null ? kind : kind + " AND (" + selection + ")";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A null projection returns every column; args bind to the ? marks of the caller's
            // selection.
            return db.query("files", projection, where(uri, selection), args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The kind comes from the URI, so the caller's values never have to include it.
            values.put("kind", uri.getPathSegments().get(1));
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The paths are read before the rows are deleted, since afterwards there is nothing
            // left to read them from.
            try (Cursor c = query(uri, new String[]{"_data"}, selection, args, null)) {
                while (c.moveToNext()) {
                    new File(c.getString(0)).delete();
                }
            }
            // Returns the number of rows removed, as a MediaStore delete would.
            return db.delete("files", where(uri, selection), args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates use the same kind and id filter as queries.
            return db.update("files", values, where(uri, selection), args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Counts every row of one kind, as where adds no other filter for a null selection.
     */
    int count(Uri table) {
        try (android.database.Cursor c = app.getContentResolver().query(table, null, null, null, null)) {
            return c.getCount();
        }
    }

    MediaItem videoItem(File file, int width, int height) throws Exception {
        // ffprobe prints the format's duration in seconds as a decimal: "2.000000" becomes 2000
        // ms.
        long duration = (long) (Double.parseDouble(probe(file, "format=duration", null)) * 1000);
        long id = register(file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, width, height, duration);
        return new MediaItem(id, file.getPath(), duration, width, height, file.length(), Calendar.getInstance(), 1, 0, 0);
    }

    static File makeVideo(File file, int width, int height) throws Exception {
        // Two seconds unless the caller asks for more.
        return makeVideo(file, width, height, 2);
    }

    static File makeVideo(File file, int width, int height, int seconds) throws Exception {
        file.getParentFile().mkdirs();
        // The testsrc pattern at 15 frames a second, 2 seconds gives 30 frames; libx264 with
        // yuv420p and the fastest preset.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=" + width + "x" + height + ":rate=15",
                "-t", String.valueOf(seconds), "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:v", "libx264", file.getPath());
        return file;
    }

    static String probe(File file, String entries, String stream) throws Exception {
        // csv=p=0 drops the section name, leaving bare values such as "640,480".
        List<String> cmd = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error", "-show_entries", entries,
                "-of", "csv=p=0"));
        if (stream != null) {
            // select_streams limits the entries to one stream, such as v:0; format entries pass
            // null.
            cmd.addAll(Arrays.asList("-select_streams", stream));
        }
        cmd.add(file.getPath());
        // trim removes the newline run adds to each line.
        return run(cmd.toArray(new String[0])).trim();
    }

    static String run(String... cmd) throws Exception {
        // Merging stderr into stdout puts ffmpeg's error text into the assert message below.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        // All output is read before waitFor, so a process that fills its pipe cannot stall while
        // the test waits on it.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                out.append(line).append('\n');
            }
        }
        // A non-zero exit fails the test, with the tool's output as the message.
        assertEquals(out.toString(), 0, p.waitFor());
        return out.toString();
    }

    static void waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        // seconds * 1000L is worked out in long arithmetic.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idle runs the tasks that background threads have posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives real threads such as the encoder time to advance; Robolectric's
            // clock does not move them.
            Thread.sleep(50);
        }
        // A last idle and check after the loop, so a condition met during the final sleep still
        // passes; otherwise "timed out" fails the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        layout(root);
        // The same 540 by 960 size that layout gives the root.
        Bitmap bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must exist there.
        try (FileOutputStream out = new FileOutputStream("target/media-" + name + ".png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
