/*
 * Each test drives the app from one user entry point and checks the recorder's settings, the saved
 * files and the screens the service leaves. Most follow one path: laterRun prepares preferences,
 * permissions and the media provider; startHome starts Home and the service; a click queues
 * intents that deliverServiceIntents hands to the same service; giveConsent answers the capture
 * prompt; then the asserts run. Main-looper time only moves through idle, so countdowns and
 * auto-hide timers fire when a test calls it, while waitFor polls in real time for work done on
 * other threads. A file must be written with encodeVideo before Stop for the media query to find
 * it.
 */
package com.renlerio.screenrecorder.service.record;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.home.HomeActivity;
import com.renlerio.screenrecorder.view.transparent.TransparentActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import events.ListUpdateEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.dialog2.ConfirmDialog;
import app.dialog2.MediaResultDialog;
import app.util.OutputPaths;

/**
 * The recording jobs as a user reaches them: Home's Record button, the notification's buttons and
 * the floating controls, through the service, the consent screen and the recorder. The host's part
 * is played here: it starts the services and activities the app asks for, answers the capture
 * prompt, calls back the media scanner, keeps a media store, and (since the shadow MediaRecorder
 * encodes nothing) writes a real small video where the recorder was told to write.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {RecordJobsTest.AnsweringScanner.class, RecordJobsTest.QuietFileObserver.class})
public class RecordJobsTest {
    // The application Robolectric creates for each test; the preferences and permissions set below
    // apply to it.
    Application app;
    // Set by startHome; tests press its Record and Stop buttons and read its timer text.
    HomeActivity home;
    // Set by startHome; get() is the running ScreenRecordService, and withIntent feeds later
    // commands to that same instance.
    ServiceController<ScreenRecordService> service;
    // Actions of each ListUpdateEvent received; a copy-on-write list, so a post from another
    // thread can be added while the test thread reads it.
    final List<String> events = new CopyOnWriteArrayList<>();

    // Runs before each test so the app behaves as on a later run: first-run screens seen, overlay
    // prompt off, media permissions held and overlays allowed.
    @Before
    public void laterRun() {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("screen_recorder_prefs", 0).edit()
                .putBoolean("first_run", false).putBoolean("ask_overlay_again", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        // Registering under the authority "media" routes the app's MediaStore queries to
        // MediaStoreStandIn.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // The list is static, so paths scanned in an earlier test are dropped here.
        AnsweringScanner.scanned.clear();
        // Lets onEvent collect the ListUpdateEvent actions the app posts during the test.
        EventBus.getDefault().register(this);
    }

    // Runs after each test, also after a failed one.
    @After
    public void tearDown() {
        // EventBus outlives the test in this sandbox: what registered itself must leave it
        EventBus.getDefault().unregister(this);
        // Destroys each activity and service the test built, so none of them carries into the next
        // test; one that already finished may throw, and that is ignored.
        for (org.robolectric.android.controller.ComponentController<?, ?> c : started) {
            try {
                c.destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        // Runs the work that destroying posted on the main looper.
        idle(0);
    }

    // Every controller the helpers built, in build order, for tearDown to destroy.
    final List<org.robolectric.android.controller.ComponentController<?, ?>> started = new ArrayList<>();

    // EventBus calls this for each ListUpdateEvent posted while the test is registered.
    @Subscribe
    public void onEvent(ListUpdateEvent event) {
        events.add(event.action);
    }

    // ---- the host's part -------------------------------------------------------------------

    /** The host's media scanner: remembers the paths and calls the listener back, as Android does. */
    @Implements(MediaScannerConnection.class)
    public static class AnsweringScanner {
        /**
         * Paths in call order; static because the shadow method is static, which is why laterRun
         * clears it.
         */
        static final List<String> scanned = new CopyOnWriteArrayList<>();

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                scanned.add(path);
                // A null callback still has its path recorded; only the call back is skipped.
                if (callback != null) {
                    // Hands back the file uri as the scanned uri, one call per path.
                    callback.onScanCompleted(path, Uri.fromFile(new File(path)));
                }
            }
        }
    }

    /**
     * Home's folder watching is not part of these jobs (they refresh the lists over EventBus).
     * Robolectric's FileObserver holds an inotify instance until garbage collection, and the ones
     * made by each Home here stay reachable, so the suite would run out of the user's 128: here
     * the host watches nothing.
     */
    @Implements(android.os.FileObserver.class)
    public static class QuietFileObserver {
        /**
         * Doing nothing takes no inotify instance, so no folder event ever reaches Home.
         */
        @Implementation
        protected void startWatching() {
        }

        @Implementation
        protected void stopWatching() {
        }
    }

    /** The host's media store: one row per existing file that the "_data like ?" prefix names. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Returning true tells Android the provider loaded.
         */
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection, so any projection gets an answer.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only a single selection argument is read, with its % wildcards removed:
            // "/x/clip.mp4%" becomes the path /x/clip.mp4.
            File file = args != null && args.length == 1 ? new File(args[0].replace("%", "")) : null;
            // A missing path or a folder leaves the cursor empty.
            if (file != null && file.isFile()) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // Fixed values: id 7 and a 1000 ms duration; the 320x480 width and height
                        // match the frames encodeVideo writes.
                        case "_id": row[i] = 7L; break;
                        case "_data": row[i] = file.getPath(); break;
                        case "_size": row[i] = file.length(); break;
                        // lastModified is in milliseconds; dividing by 1000 gives the seconds
                        // date_modified holds.
                        case "date_modified": row[i] = file.lastModified() / 1000; break;
                        case "duration": row[i] = 1000L; break;
                        case "width": row[i] = 320; break;
                        case "height": row[i] = 480; break;
                        // Any other column reads as an empty string.
                        default: row[i] = "";
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are accepted and ignored: nothing is inserted, deleted or updated.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The encoder's part: a real one-second video at the path the recorder was given. */
    static void encodeVideo(String path) throws Exception {
        // lavfi's testsrc draws a 320x480 pattern at 10 frames per second, -t 1 cuts it to one
        // second and -y overwrites the file at the path; needs an ffmpeg executable on the PATH.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=size=320x480:rate=10", "-t", "1", "-pix_fmt", "yuv420p", path)
                .redirectErrorStream(true).start();
        // Waits for ffmpeg to exit; any non-zero exit status fails the test.
        assertEquals(0, p.waitFor());
    }

    // Builds Home as the launcher would, then starts the service Home asked for with that same
    // intent.
    void startHome() {
        org.robolectric.android.controller.ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class);
        started.add(homeController);
        home = homeController.setup().get();
        // One second of looper time lets Home's posted work run, which is where the service start
        // is queued.
        idle(1);
        Intent first = shadowOf(app).getNextStartedService();
        assertEquals(ScreenRecordService.class.getName(), first.getComponent().getClassName());
        // No flags and start id 1; later deliveries use other ids.
        service = Robolectric.buildService(ScreenRecordService.class, first).create().startCommand(0, 1);
        started.add(service);
    }

    /** Hands every service intent the app sent on to the running service. */
    void deliverServiceIntents() {
        // Runs posted work first, so intents sent from callbacks are queued before the loop reads
        // them.
        idle(0);
        Intent next;
        // Takes the queued intents in order; intents a delivery queues are taken in the same loop.
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            service.withIntent(next).startCommand(0, 2);
        }
    }

    // Advances the main looper's clock and runs what falls due; the countdown and the panel's
    // auto-hide only fire through this.
    void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Follows the consent screen the service starts and answers the capture prompt with OK. */
    void giveConsent(String expectedData) {
        // The service opens TransparentActivity with a "data" extra naming the job that needs
        // consent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the service opens the consent screen", next);
        assertEquals(TransparentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(expectedData, next.getStringExtra("data"));
        org.robolectric.android.controller.ActivityController<TransparentActivity> consentController =
                Robolectric.buildActivity(TransparentActivity.class, next);
        started.add(consentController);
        TransparentActivity consent = consentController.setup().get();
        // TransparentActivity asks for capture consent with startActivityForResult; the test
        // answers it as the host with RESULT_OK.
        ShadowActivity.IntentForResult prompt = shadowOf(consent).getNextStartedActivityForResult();
        assertNotNull("asks the host for capture consent", prompt);
        shadowOf(consent).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent("consent"));
        idle(0);
        // Once it has passed the answer on, the consent screen finishes itself.
        assertTrue(consent.isFinishing());
        // Taking the prompt off the app's queue keeps later getNextStartedActivity calls from
        // seeing it.
        assertEquals(prompt.intent, shadowOf(app).getNextStartedActivity()); // the host's prompt, answered
    }

    /** Shows the foreground notification's content as the shade would and clicks one button. */
    void clickNotification(int layout, int button) {
        // Reads the notification the service last put in the foreground.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(101, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals(layout, notification.contentView.getLayoutId());
        // Inflating the RemoteViews into a real view gives the buttons their click handlers;
        // performClick returns false for a button without one.
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        assertTrue(shown.findViewById(button).performClick());
        // The click sends an intent, which is then handed to the service.
        deliverServiceIntents();
    }

    // countdownIndex is a position in the countdown setting, not seconds: in these tests 0 starts
    // at once, 1 gives 3 s and 2 gives 5 s.
    void recordWithCountdown(int countdownIndex) {
        // Stored before Home and the service are started.
        app.getSharedPreferences("screen_recorder_prefs", 0).edit().putInt("setting_countdown", countdownIndex).commit();
        startHome();
        home.findViewById(R.id.btnRecord).performClick();
        deliverServiceIntents();
        giveConsent("check_record_permission");
    }

    // Each round runs the main looper's pending work, then sleeps 50 ms; after 30 s of real time
    // it fails, naming what it waited for.
    static void waitFor(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    // ---- the jobs ---------------------------------------------------------------------------

    @Test
    public void recordFromHomeButtonCountsDownAndRecordsWithTheSettings() {
        app.getSharedPreferences("screen_recorder_prefs", 0).edit()
                .putInt("setting_resolution", 240).putInt("setting_fps", 4).putInt("setting_quality", 8).commit();
        recordWithCountdown(2); // 5 s
        ScreenRecordService s = service.get();
        assertEquals(View.VISIBLE, s.getCountdownView().getVisibility());
        // Four of the five countdown seconds: no recorder exists yet.
        idle(4);
        assertNull("nothing records during the countdown", s.hbRecorder.getMediaRecorder());
        // Two more seconds pass the fifth, so the countdown is gone and recording has begun.
        idle(2);
        assertEquals(View.GONE, s.getCountdownView().getVisibility());

        ShadowMediaRecorder recorder = shadowOf(s.hbRecorder.getMediaRecorder());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(MediaRecorder.VideoSource.SURFACE, recorder.getVideoSource());
        assertEquals(MediaRecorder.OutputFormat.MPEG_4, recorder.getOutputFormat());
        assertEquals(MediaRecorder.VideoEncoder.H264, recorder.getVideoEncoder());
        // the short side becomes 240, the long side keeps the screen's 320x470 ratio
        assertEquals(240, recorder.getVideoWidth());
        // 240 × 470 / 320 = 352.5, and 352 is the height asserted.
        assertEquals(352, recorder.getVideoHeight());
        assertEquals(30, recorder.getVideoFrameRate());
        assertEquals(2000000, recorder.getVideoEncodingBitRate());
        // This recording goes straight into the app folder, not into the temp folder that the
        // screenshot and device-sound jobs use.
        assertEquals(new File(OutputPaths.appFolder), new File(recorder.getOutputPath()).getParentFile());
        assertTrue(recorder.getOutputPath().endsWith(".mp4"));

        // Home swaps Record for Stop and the timer ticks
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnStop).getVisibility());
        // Two seconds let the timer post its update_timer events.
        idle(2);
        assertTrue(events.contains("update_timer"));
        // the bubble shows the same running time as Home
        assertEquals(View.VISIBLE, s.timerView.getTvTimer().getVisibility());
        // Home's timer text and the bubble's must read the same time.
        assertEquals(((android.widget.TextView) home.findViewById(R.id.tvTimer)).getText().toString(),
                s.timerView.getTvTimer().getText().toString());
        assertNotEquals(app.getString(R.string.app_name), s.timerView.getTvTimer().getText().toString());
        // While recording, the notification offers Pause.
        assertEquals(R.layout.notification_record_pause,
                shadowOf(s).getLastForegroundNotification().contentView.getLayoutId());
        // a channel of importance none would hide the controls, or be refused for a foreground service
        assertEquals(android.app.NotificationManager.IMPORTANCE_LOW,
                app.getSystemService(android.app.NotificationManager.class).getNotificationChannel("001").getImportance());
    }

    // xhdpi is twice mdpi, so 360x800 dp is a 720x1600 pixel screen, longer than the profile's
    // 1280x720.
    @Test
    @Config(qualifiers = "w360dp-h800dp-xhdpi")
    public void aScreenLongerThanTheCamcorderProfileIsRecordedAtASizeThatFitsIt() {
        // Registers a back camera as id 0, the camera the profile below is added for.
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        // a 1280x720 profile against the 720x1600 (20:9) screen
        org.robolectric.shadows.ShadowCamcorderProfile.addProfile(0, android.media.CamcorderProfile.QUALITY_HIGH,
                org.robolectric.shadows.ShadowCamcorderProfile.createProfile(0, 1, 2, 2, 8000000, 30, 1280, 720, 3, 128000, 44100, 2));
        recordWithCountdown(0);
        ShadowMediaRecorder recorder = shadowOf(service.get().hbRecorder.getMediaRecorder());
        // The long side is held to the profile's 1280 and the short side scaled with it: 1280 ×
        // 720 / 1600 = 576.
        assertEquals(576, recorder.getVideoWidth());
        assertEquals(1280, recorder.getVideoHeight());
    }

    @Test
    public void pauseResumeAndStopFromTheNotificationSaveAndOfferTheResult() throws Exception {
        recordWithCountdown(0);
        ScreenRecordService s = service.get();
        MediaRecorder recorder = s.hbRecorder.getMediaRecorder();
        String video = shadowOf(recorder).getOutputPath();

        // Each click also checks the layout shown: the pause layout while recording, the resume
        // layout while paused.
        clickNotification(R.layout.notification_record_pause, R.id.tvPause);
        assertTrue(s.hbRecorder.getCaptureStopped());
        clickNotification(R.layout.notification_record_resume, R.id.tvResume);
        assertFalse(s.hbRecorder.getCaptureStopped());

        // The file must exist before Stop, because MediaStoreStandIn only answers with a row for
        // an existing file.
        encodeVideo(video);
        clickNotification(R.layout.notification_record_pause, R.id.tvStop);
        // One second for the work Stop posts: release, scan, list update and the result dialog.
        idle(1);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertTrue(AnsweringScanner.scanned.contains(video));
        assertTrue(events.contains("update_list_video"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnRecord).getVisibility());
        assertEquals(R.layout.notification_main, shadowOf(s).getLastForegroundNotification().contentView.getLayoutId());

        // the result dialog over other apps: play opens the player on the saved file
        MediaResultDialog result = s.progressDialog;
        assertTrue(result.isShowing());
        assertEquals(View.VISIBLE, result.layoutResult.getVisibility());
        // replaceAll drops everything up to the last slash, so the shown text may be a full path
        // or a bare name.
        assertEquals(new File(video).getName(), result.fileNameText.getText().toString().replaceAll(".*/", ""));
        result.thumbnailView.performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The "item" extra holds the saved item as JSON, so its file name appears in it.
        assertTrue(play.getStringExtra("item").contains(new File(video).getName()));
        // Writes target/record-result.png.
        screenshot(result.getWindow().getDecorView(), "record-result");
    }

    /** Records (consent already held, so at once) and stops from Home; returns the saved file. */
    String recordAndStopFromHome() throws Exception {
        // Expects consent from an earlier recording in this service, so Record starts at once.
        ScreenRecordService s = service.get();
        home.findViewById(R.id.btnRecord).performClick();
        deliverServiceIntents();
        String video = shadowOf(s.hbRecorder.getMediaRecorder()).getOutputPath();
        // Encoded before Stop so the media query finds the file and the result layout opens.
        encodeVideo(video);
        home.findViewById(R.id.btnStop).performClick();
        deliverServiceIntents();
        idle(1);
        assertEquals(View.VISIBLE, s.progressDialog.layoutResult.getVisibility());
        return video;
    }

    @Test
    public void theResultDialogEditsSharesAndDeletesWithConfirmation() throws Exception {
        recordWithCountdown(0);
        ScreenRecordService s = service.get();
        // A first recording, stopped without a file being encoded, only leaves capture consent
        // held for the three recordings below.
        home.findViewById(R.id.btnStop).performClick();
        deliverServiceIntents();
        idle(1);

        String video = recordAndStopFromHome();
        // No consent screen or prompt was started for the second recording.
        assertNull("the held consent is used again", shadowOf(app).getNextStartedActivity());
        s.progressDialog.editButton.performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(com.renlerio.screenrecorder.view.edit_video.EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        // Edit gets the video inside its "items" list extra.
        assertTrue(edit.getStringExtra("items").contains(new File(video).getName()));

        video = recordAndStopFromHome();
        s.progressDialog.shareButton.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Share goes through a chooser whose wrapped send intent carries the file uri as its
        // stream.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(new File(video)), send.getParcelableExtra(Intent.EXTRA_STREAM));

        video = recordAndStopFromHome();
        s.progressDialog.deleteButton.performClick();
        // Delete asks first; the file stays until the positive button is pressed.
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        screenshot(confirm.getWindow().getDecorView(), "record-confirm");
        assertTrue(new File(video).exists());
        confirm.findViewById(R.id.btnPositive).performClick();
        idle(0);
        assertFalse(new File(video).exists());
    }

    @Test
    public void screenshotFromTheNotificationSavesOneFrame() throws Exception {
        startHome();
        clickNotification(R.layout.notification_main, R.id.tvScreenshot);
        // The screenshot job asks for consent under its own "data" value.
        giveConsent("check_screenshot_permission");
        ScreenRecordService s = service.get();
        // A screenshot records a short clip into the temp folder and takes one frame from it.
        String clip = shadowOf(s.hbRecorder.getMediaRecorder()).getOutputPath();
        assertEquals(new File(OutputPaths.tempFolder), new File(clip).getParentFile());
        encodeVideo(clip);
        // A one-slot array carries the found file out of the lambda, which can only capture
        // effectively final variables.
        File[] shots = new File[1];
        waitFor("the screenshot", () -> {
            // Waits for exactly one matching file and the image list event, as both come from work
            // off the main thread.
            File[] found = new File(OutputPaths.screenshotDir).listFiles((d, n) -> n.matches("Screenshot_.*\\.png"));
            shots[0] = found != null && found.length == 1 ? found[0] : null;
            return shots[0] != null && events.contains("update_list_image");
        });
        byte[] png = java.nio.file.Files.readAllBytes(shots[0].toPath());
        Bitmap frame = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The frame keeps the 320x480 size of the clip encodeVideo wrote.
        assertEquals(320, frame.getWidth());
        assertEquals(480, frame.getHeight());
        assertFalse("the clip is deleted", new File(clip).exists());
        assertTrue(AnsweringScanner.scanned.contains(shots[0].getPath()));
    }

    @Test
    public void floatingBubbleOpensThePanelWhoseRecordButtonAsksForConsent() {
        startHome();
        ScreenRecordService s = service.get();
        // The bubble is the service's timer view.
        View bubble = s.timerView;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, not a drag.
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The tap swaps the bubble for the expanded panel.
        assertEquals(View.VISIBLE, s.getExpandWindow().getVisibility());
        assertEquals(View.GONE, bubble.getVisibility());
        screenshot(s.getExpandWindow(), "record-panel");
        // Within four idle seconds the panel hides again with no input.
        idle(4);
        assertEquals("the panel folds back by itself", View.GONE, s.getExpandWindow().getVisibility());

        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The panel's record button goes through the same consent path as Home's.
        s.getExpandWindow().getImgViewRecord().performClick();
        deliverServiceIntents();
        giveConsent("check_record_permission");
        // Five seconds let a countdown run out before the recorder is checked.
        idle(5);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(s.hbRecorder.getMediaRecorder()).getState());
    }

    @Test
    public void eachPanelButtonSendsItsOwnCommand() {
        startHome();
        ScreenRecordService s = service.get();
        int[] buttons = {R.id.imgViewRecord, R.id.imgViewStop, R.id.imgViewPause, R.id.imgViewResume, R.id.imgViewHome,
                R.id.imgViewSettings, R.id.imgViewTool, R.id.imgViewScreenshot, R.id.imgViewClose};
        // Paired by index with the buttons; null marks the close button, which sends no broadcast.
        String[] commands = {"record", "stop", "pause", "resume", "home", "setting", "edit", "screenshot", null};
        for (int i = 0; i < buttons.length; i++) {
            // Cleared each round so only this button's broadcasts are read.
            shadowOf(app).clearBroadcastIntents();
            s.getExpandWindow().findViewById(buttons[i]).performClick();
            idle(0);
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            String name = app.getResources().getResourceEntryName(buttons[i]);
            if (commands[i] == null) {
                assertTrue(name + " sends nothing", sent.isEmpty());
            } else {
                // The last broadcast sent carries the command in its "status" extra.
                assertEquals(name, commands[i], sent.get(sent.size() - 1).getStringExtra("status"));
            }
        }
        // the receiver turns them into service commands, and "home"/"setting"/"edit" into Home's tabs
        List<String> actions = new ArrayList<>();
        Intent next;
        // Drains the service starts the receiver made, in the order the buttons were pressed.
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            actions.add(next.getAction());
        }
        assertEquals(java.util.Arrays.asList("record", "stop", "pause", "resume", "screenshot"), actions);
        List<String> tabs = new ArrayList<>();
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            tabs.add(next.getStringExtra("data"));
        }
        // Sorted because the order of these activity starts is not checked.
        java.util.Collections.sort(tabs);
        assertEquals(java.util.Arrays.asList("edit", "home", "setting"), tabs);
    }

    // Builds the next started activity as the consent screen without answering anything, for tests
    // that answer the prompts themselves.
    TransparentActivity consentScreen() {
        org.robolectric.android.controller.ActivityController<TransparentActivity> c =
                Robolectric.buildActivity(TransparentActivity.class, shadowOf(app).getNextStartedActivity());
        started.add(c);
        return c.setup().get();
    }

    @Test
    public void recordingWithTheMicrophoneAsksForItFirst() {
        // In this test audio setting 1 records from the microphone, as the asserts below show;
        // countdown 0 starts at once.
        app.getSharedPreferences("screen_recorder_prefs", 0).edit()
                .putInt("setting_audio", 1).putInt("setting_countdown", 0).commit();
        startHome();
        String[] mic = {Manifest.permission.RECORD_AUDIO};

        // refused: a toast, the screen closes, nothing records
        home.findViewById(R.id.btnRecord).performClick();
        deliverServiceIntents();
        TransparentActivity asking = consentScreen();
        // The consent screen asks for RECORD_AUDIO before any capture prompt.
        assertArrayEquals(mic, shadowOf(asking).getLastRequestedPermission().requestedPermissions);
        // 111 is the request code checked here; -1 is PackageManager.PERMISSION_DENIED.
        asking.onRequestPermissionsResult(111, mic, new int[] {-1});
        assertTrue(asking.isFinishing());
        assertEquals(app.getString(R.string.not_full_record_permissions), ShadowToast.getTextOfLatestToast());
        // Finishing and idling let the refused screen go before the second try.
        asking.finish();
        idle(0);

        // granted: the capture prompt follows and the recorder takes the microphone as AAC
        home.findViewById(R.id.btnRecord).performClick();
        deliverServiceIntents();
        asking = consentScreen();
        // Granted in the app too, so a later permission check agrees with the result below, where
        // 0 is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(mic);
        asking.onRequestPermissionsResult(111, mic, new int[] {0});
        // Only after the grant does the capture prompt appear.
        ShadowActivity.IntentForResult prompt = shadowOf(asking).getNextStartedActivityForResult();
        shadowOf(asking).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent("consent"));
        idle(0);
        ShadowMediaRecorder recorder = shadowOf(service.get().hbRecorder.getMediaRecorder());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(MediaRecorder.AudioEncoder.AAC, recorder.getAudioEncoder());
        assertEquals(128000, recorder.getAudioEncodingBitRate());
        assertEquals(44100, recorder.getAudioSamplingRate());
    }

    @Test
    public void overlayAllowedOnlyAfterTheServiceStartedRecordsAtOnceAndStillStops() {
        // Overlays are refused while the service starts, so it makes no overlay windows.
        ShadowSettings.setCanDrawOverlays(false);
        startHome();
        assertNull("no overlay windows without the permission", service.get().getCountdownView());
        // Allowed again before Record; the service still has no countdown view, so recording
        // starts right after consent.
        ShadowSettings.setCanDrawOverlays(true);
        home.findViewById(R.id.btnRecord).performClick();
        deliverServiceIntents();
        giveConsent("check_record_permission");
        MediaRecorder recorder = service.get().hbRecorder.getMediaRecorder();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        home.findViewById(R.id.btnStop).performClick();
        deliverServiceIntents();
        assertEquals("the stop is not dropped", ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }

    @Test
    public void commandsDuringTheCountdownAndRecordDuringARecordingAreDropped() {
        recordWithCountdown(1); // 3 s
        ScreenRecordService s = service.get();
        // Stop is pressed while the 3 s countdown runs.
        home.findViewById(R.id.btnStop).performClick();
        deliverServiceIntents();
        // Five seconds pass the countdown; the recorder then runs even though Stop was pressed.
        idle(5);
        assertEquals("a stop during the countdown is dropped", ShadowMediaRecorder.STATE_RECORDING,
                shadowOf(s.hbRecorder.getMediaRecorder()).getState());
        MediaRecorder first = s.hbRecorder.getMediaRecorder();
        clickNotification(R.layout.notification_record_pause, R.id.tvPause);
        clickNotification(R.layout.notification_record_resume, R.id.tvResume);
        // A second record command sent straight to the service, with start id 9, while it is
        // already recording.
        service.withIntent(new Intent(app, ScreenRecordService.class).setAction("record")).startCommand(0, 9);
        idle(5);
        assertNull("no second consent screen", shadowOf(app).getNextStartedActivity());
        // The same recorder instance shows that no new recording began.
        assertSame(first, s.hbRecorder.getMediaRecorder());
    }

    @Test
    public void recordIntoAFolderThatCannotBeMadeShowsTheErrorAndResets() throws Exception {
        app.getSharedPreferences("screen_recorder_prefs", 0).edit().putInt("setting_countdown", 0).commit();
        startHome();
        File folder = new File(OutputPaths.appFolder);
        // Empties and removes the app folder.
        for (File f : folder.listFiles()) {
            f.delete();
        }
        folder.delete();
        assertTrue(folder.createNewFile()); // a file stands where the folder should be
        clickNotification(R.layout.notification_main, R.id.tvRecord);
        giveConsent("check_record_permission");
        deliverServiceIntents(); // the recorder's "reset"
        idle(1);
        // A folder can't be made where a file stands, so the error toast shows and the state
        // returns to idle.
        assertEquals(app.getString(R.string.can_not_create_app_folder), ShadowToast.getTextOfLatestToast());
        assertNull(service.get().hbRecorder.getMediaRecorder());
        assertTrue(events.contains("show_record_button"));
        assertEquals(R.layout.notification_main,
                shadowOf(service.get()).getLastForegroundNotification().contentView.getLayoutId());
    }

    @Test
    public void deviceSoundWhoseMergeFailsShowsTheErrorAndKeepsTheRecording() throws Exception {
        // Audio setting 2 is the device sound, which this test's asserts show is merged into the
        // video after recording.
        app.getSharedPreferences("screen_recorder_prefs", 0).edit()
                .putInt("setting_audio", 2).putInt("setting_countdown", 0).commit();
        // Granted up front so giveConsent meets the capture prompt directly.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        recordWithCountdown(0);
        String video = shadowOf(service.get().hbRecorder.getMediaRecorder()).getOutputPath();
        // With device sound the video is first written to the temp folder.
        assertEquals(new File(OutputPaths.tempFolder), new File(video).getParentFile());
        encodeVideo(video);
        // the host's player reads the video's length; the host gives no projection, so no device
        // sound was captured and its merge into the video fails
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(app, Uri.parse(video)),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // Stop starts the merge; the player info registered above gives the video a 1000 ms length
        // and no preparation delay.
        home.findViewById(R.id.btnStop).performClick();
        deliverServiceIntents();
        // The merge runs off the main thread, so waitFor polls until the error toast appears.
        waitFor("the merge's error", () -> app.getString(R.string.error).equals(ShadowToast.getTextOfLatestToast()));
        // the task's cleanup follows its error report
        Thread.sleep(500);
        // The recording survives the failed merge.
        assertTrue(new File(video).exists());
    }

    @Test
    public void closeFromTheNotificationStopsTheService() {
        startHome();
        clickNotification(R.layout.notification_main, R.id.tvClose);
        // Close ends the service through stopSelf.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    // Draws a view into target/NAME.png at its wrapped size, at most 540x960.
    void screenshot(View root, String name) {
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            // createBitmap rejects a zero width or height, so a view measured at zero gets a 1x1
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getMeasuredWidth()), Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            // Wraps checked exceptions so tests can call this without declaring them.
            throw new RuntimeException(e);
        }
    }
}
