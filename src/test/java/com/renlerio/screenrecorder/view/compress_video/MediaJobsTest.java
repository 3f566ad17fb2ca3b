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
import android.view.View;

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
import org.robolectric.shadows.ShadowMediaScannerConnection;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.home.HomeActivity;

import utils.FileUtils;
import app.dialog2.ConfirmDialog;
import app.util.OutputPaths;
import filepicker.MediaItem;

/** The media area's jobs, run as a user reaches them after the App and Home have started. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaJobsTest {

    private Application app;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void startHome() {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("screen_recorder_prefs", 0).edit()
                .putBoolean("first_run", false).putBoolean("ask_overlay_again", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Home sets the app's folders (OutputPaths) as it starts
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNotNull(OutputPaths.editFolder);
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    // ---- jobs ----

    @Test
    public void compressVideo() throws Exception {
        File video = makeVideo(new File(OutputPaths.appFolder, "clip.mp4"), 640, 480);
        CompressVideoActivity activity = start(CompressVideoActivity.class, new Intent(app, CompressVideoActivity.class)
                .putExtra("items", FileUtils.toJson(videoItem(video, 640, 480))));
        // presets no larger than the short side (480), the largest chosen
        assertEquals(3, activity.binding.recyclerViewResolutionSetting.getAdapter().getItemCount());
        assertEquals("480P", activity.binding.tvResolution.getText().toString());
        screenshot(activity, "compress");
        activity.binding.tvCompress.performClick();
        List<Integer> seen = new ArrayList<>();
        activity.viewModel.state.observeForever(m -> seen.add(m.status));
        waitFor(() -> seen.contains(9) || seen.contains(12), 60);
        System.out.println("states " + seen);
        File[] out = new File(OutputPaths.editFolder).listFiles((d, n) -> n.startsWith("Compress_") && n.endsWith(".mp4"));
        assertEquals(1, out.length);
        assertEquals("640,480", probe(out[0], "stream=width,height", "v:0"));
        assertEquals(View.GONE, activity.binding.layoutProgress.getVisibility());
        // the media scan is asked for the new file (the host does not call the scan back)
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out[0].getPath()));
    }

    @Test
    public void cancelCompressAsksThenDeletesThePartialFile() throws Exception {
        File video = makeVideo(new File(OutputPaths.appFolder, "long.mp4"), 1280, 720, 40);
        CompressVideoActivity activity = start(CompressVideoActivity.class, new Intent(app, CompressVideoActivity.class)
                .putExtra("items", FileUtils.toJson(videoItem(video, 1280, 720))));
        List<Integer> seen = new ArrayList<>();
        activity.viewModel.state.observeForever(m -> seen.add(m.status));
        activity.binding.tvCompress.performClick();
        waitFor(() -> seen.contains(10), 30);
        File[] partial = new File(OutputPaths.editFolder).listFiles((d, n) -> n.startsWith("Compress_"));
        assertEquals(1, partial.length);
        activity.onBackPressed();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.do_you_want_to_cancel_anyway), dialog.titleText.getText().toString());
        dialog.positiveButton.performClick();
        waitFor(() -> seen.contains(11) || seen.contains(9) || seen.contains(12), 30);
        assertTrue(seen.toString(), seen.contains(11));
        assertTrue(!partial[0].exists());
        assertEquals(View.GONE, activity.binding.layoutProgress.getVisibility());
    }

    // ---- helpers ----

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static MediaItem videoItem(File file, int width, int height) throws Exception {
        long duration = (long) (Double.parseDouble(probe(file, "format=duration", null)) * 1000);
        return new MediaItem(1, file.getPath(), duration, width, height, file.length(), Calendar.getInstance(), 1, 0, 0);
    }

    static File makeVideo(File file, int width, int height) throws Exception {
        return makeVideo(file, width, height, 2);
    }

    static File makeVideo(File file, int width, int height, int seconds) throws Exception {
        file.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=" + width + "x" + height + ":rate=15",
                "-t", String.valueOf(seconds), "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:v", "libx264", file.getPath());
        return file;
    }

    static String probe(File file, String entries, String stream) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error", "-show_entries", entries,
                "-of", "csv=p=0"));
        if (stream != null) {
            cmd.addAll(Arrays.asList("-select_streams", stream));
        }
        cmd.add(file.getPath());
        return run(cmd.toArray(new String[0])).trim();
    }

    static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                out.append(line).append('\n');
            }
        }
        assertEquals(out.toString(), 0, p.waitFor());
        return out.toString();
    }

    static void waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        Bitmap bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/media-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
