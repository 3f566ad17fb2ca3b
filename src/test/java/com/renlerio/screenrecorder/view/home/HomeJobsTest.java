/*
 * Robolectric tests drive HomeActivity through its four tabs, the record and stop round trip with
 * ScreenRecordService, the storage panel and the recordings list with its play, edit, share,
 * rename, compress and delete actions. Each test starts the activity with startHome, which waits
 * for the home list to finish loading, and seeds recordings with addVideo, which renders a real
 * one-second clip with an external ffmpeg process and inserts its row through the content
 * resolver. Those rows land in MediaStoreHost, registered in setUp, whose in-memory SQLite table
 * is read both by the app under test and by the assertions; MediaScannerHost answers scans from
 * the same table. Main-looper work only runs when idle or waitFor pump the looper, so UI steps
 * that post work are followed by one of them.
 */
package com.renlerio.screenrecorder.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.service.record.ScreenRecordService;
import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.renlerio.screenrecorder.view.edit.EditFragment;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.renlerio.screenrecorder.view.photo.PhotoFragment;
import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.renlerio.screenrecorder.view.transparent.TransparentActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import events.ListUpdateEvent;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of the home screen, run from HomeActivity as the launcher's later run reaches it.
 * The host's MediaStore is played by {@link MediaStoreHost}: a provider under the "media"
 * authority that keeps the video rows in SQLite and deletes a row's file with the row, as
 * Android's media provider does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HomeJobsTest.MediaScannerHost.class)
public class HomeJobsTest {

    /**
     * Seconds in a day, because addVideo's modified argument and the DATE_MODIFIED column are in
     * seconds; for example now - 3 * DAY is 259,200 seconds earlier.
     */
    private static final long DAY = 24 * 60 * 60;

    private Application app;
    /**
     * Folder that addVideo writes clips into and that the rename test checks for the renamed file.
     */
    private File recordings;
    /**
     * Provider instance that setUp creates fresh for each test; tests read its table directly
     * through exists and displayName and fill its foreign set.
     */
    private MediaStoreHost media;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both flags are stored before startHome creates the
        // activity that may read them.
        app.getSharedPreferences("screen_recorder_prefs", 0).edit()
                .putBoolean("first_run", false).putBoolean("ask_overlay_again", false).commit();
        // Granted before any activity is built, so permission checks made while the home screen is
        // created already see these permissions as held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        recordings = new File(app.getExternalFilesDir(null), "Recordings");
        recordings.mkdirs();
        // Registers the provider under MediaStore.AUTHORITY and runs its onCreate, so resolver
        // calls from the app to MediaStore URIs reach this SQLite table.
        media = Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        // 1000 total blocks with 250 free and 250 available; at 4096 bytes a block the total is
        // 4,096,000 bytes, which storagePanelShowsUsedAndFree expects as "of 3.91 MB".
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
    }

    @After
    public void tearDown() {
        // Closes the in-memory database, which discards every row; the next setUp builds a new
        // provider with an empty table.
        media.shutdown();
    }

    // ---- jobs -------------------------------------------------------------------------------

    @Test
    public void fourTabsEachShowTheirScreen() {
        HomeActivity home = startHome(null);
        assertTrue(shownFragment(home) instanceof HomeFragment);
        // tabs[i] and screens[i] are paired by index; the list ends on navigation_home so the last
        // pass checks that the way back to HomeFragment works too.
        int[] tabs = {R.id.navigation_photos, R.id.navigation_edit, R.id.navigation_setting, R.id.navigation_home};
        Class<?>[] screens = {PhotoFragment.class, EditFragment.class, SettingFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // One second of looper time lets the tab click's navigation commit before the selected
            // item and the shown fragment are read.
            idle(1);
            assertEquals(tabs[i], home.binding.bottomNavigationBar.getSelectedItemId());
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shownFragment(home)));
            // Writes target/home-tab-<screen>.png at the full 540x960 screen size.
            screenshot(home.getWindow().getDecorView(), "home-tab-" + screens[i].getSimpleName(), true);
        }
    }

    @Test
    public void intentExtraSelectsTab() {
        // startHome puts the tab name under the "data" extra; each call builds a separate
        // HomeActivity, so the two checks do not affect each other.
        HomeActivity edit = startHome("edit");
        assertTrue(shownFragment(edit) instanceof EditFragment);
        HomeActivity setting = startHome("setting");
        assertTrue(shownFragment(setting) instanceof SettingFragment);
    }

    @Test
    public void recordAndStopStartTheServiceAndSwapOnItsEvents() {
        HomeActivity home = startHome(null);
        // Clears services started while the activity was set up, so lastStartedService returns the
        // one started by the record click.
        shadowOf(app).clearStartedServices();
        home.binding.btnRecord.performClick();
        Intent record = lastStartedService();
        assertEquals(ScreenRecordService.class.getName(), record.getComponent().getClassName());
        assertEquals("record", record.getAction());
        // The service is created with the record intent, then startCommand delivers it as start id
        // 1; the stop intent later goes to the same instance as start id 2.
        ServiceController<ScreenRecordService> service = Robolectric.buildService(ScreenRecordService.class, record).create();
        service.withIntent(record).startCommand(0, 1);
        // no screen-capture grant yet: the service asks for it through TransparentActivity
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentActivity.class.getName(), ask.getComponent().getClassName());
        // the recorder reports that capture started (the capture itself is the device's part)
        service.get().onStart();
        // Advances the main looper two seconds so the work posted in reply to onStart runs before
        // the button and timer checks.
        idle(2);
        assertEquals(View.GONE, home.binding.btnRecord.getVisibility());
        assertEquals(View.VISIBLE, home.binding.btnStop.getVisibility());
        assertEquals(View.VISIBLE, home.binding.tvTimer.getVisibility());
        assertFalse(home.binding.tvTimer.getText().toString().isEmpty());

        home.binding.btnStop.performClick();
        Intent stop = lastStartedService();
        assertEquals(ScreenRecordService.class.getName(), stop.getComponent().getClassName());
        assertEquals("stop", stop.getAction());
        // Delivered to the same service instance that got the record intent, so onStop is called
        // on the instance that was started.
        service.withIntent(stop).startCommand(0, 2);
        // the recorder reports that capture stopped
        service.get().onStop();
        idle(1);
        assertEquals(View.VISIBLE, home.binding.btnRecord.getVisibility());
        assertEquals(View.GONE, home.binding.btnStop.getVisibility());
    }

    @Test
    public void storagePanelShowsUsedAndFree() {
        HomeFragment fragment = homeFragment(startHome(null));
        // 1000 blocks of 4096 bytes, 250 of them free
        assertEquals("of 3.91 MB", fragment.getBinding().tvProgressTotalStorage.getText().toString());
        // 250 available blocks of 4096 bytes is 1,024,000 bytes, which divided by 1024 is shown as
        // 1000.00 KB.
        assertEquals("1000.00 KB", fragment.getBinding().tvRemainStorage.getText().toString());
        assertFalse(fragment.getBinding().tvUsedStorage.getText().toString().isEmpty());
    }

    @Test
    public void listShowsRecordingsNewestFirstWithDayLabels() throws Exception {
        // today's noon, so that the two recordings of today share a day at any hour the test runs
        java.util.Calendar noon = java.util.Calendar.getInstance();
        noon.set(java.util.Calendar.HOUR_OF_DAY, 12);
        noon.set(java.util.Calendar.MINUTE, 0);
        // Milliseconds to seconds for DATE_MODIFIED; noon.mp4 is at noon, morning.mp4 at 11:59 the
        // same day and old.mp4 three days earlier, so the first two share a day.
        long now = noon.getTimeInMillis() / 1000;
        addVideo("old.mp4", now - 3 * DAY);
        addVideo("morning.mp4", now - 60);
        addVideo("noon.mp4", now);
        HomeActivity home = startHome(null);
        HomeFragment fragment = homeFragment(home);
        RecyclerView list = fragment.getBinding().rcVideos;
        // Rows only get view holders after a layout pass, and row() fails without one, so the list
        // is laid out before rows are read.
        layout(home);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.getBinding().icEmptyVideo.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().progressBar.getVisibility());
        assertEquals("noon.mp4", rowText(list, 0, R.id.txtVideoName));
        assertEquals("morning.mp4", rowText(list, 1, R.id.txtVideoName));
        assertEquals("old.mp4", rowText(list, 2, R.id.txtVideoName));
        // The day label shows on the first row of each day: row 0 opens today, row 1 is also today
        // so its label is hidden, and row 2 opens the older day.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.txtDay).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.txtDay).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.txtDay).getVisibility());
        screenshot(home.getWindow().getDecorView(), "home-list", true);
    }

    @Test
    public void emptyFolderShowsEmptyState() {
        HomeFragment fragment = homeFragment(startHome(null));
        // No addVideo was called, so the provider table is empty and the adapter gets no items.
        assertEquals(0, fragment.getBinding().rcVideos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.getBinding().icEmptyVideo.getVisibility());
    }

    @Test
    public void rowTapPlaysTheVideo() throws Exception {
        File video = addVideo("clip.mp4", System.currentTimeMillis() / 1000);
        HomeActivity home = startHome(null);
        RecyclerView list = homeFragment(home).getBinding().rcVideos;
        layout(home);
        row(list, 0).findViewById(R.id.constraintVideo).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The "item" extra is a string; only that it contains the file path is checked, not its
        // layout.
        assertTrue(play.getStringExtra("item").contains(video.getPath()));
        // Building and setting up the player with the exact intent checks that the player can
        // start from what the home list sent.
        Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
    }

    @Test
    public void editIconOpensTheEditor() throws Exception {
        File video = addVideo("clip.mp4", System.currentTimeMillis() / 1000);
        HomeActivity home = startHome(null);
        RecyclerView list = homeFragment(home).getBinding().rcVideos;
        layout(home);
        row(list, 0).findViewById(R.id.imgViewEdit).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        String items = edit.getStringExtra("items");
        // The "items" extra is text that opens with "[" and holds the path; the failure message
        // prints the whole string.
        assertTrue(items, items.startsWith("[") && items.contains(video.getPath()));
        Robolectric.buildActivity(EditVideoActivity.class, edit).setup();
    }

    @Test
    public void shareIconSharesAfterScan() throws Exception {
        File video = addVideo("clip.mp4", System.currentTimeMillis() / 1000);
        HomeActivity home = startHome(null);
        RecyclerView list = homeFragment(home).getBinding().rcVideos;
        layout(home);
        row(list, 0).findViewById(R.id.imgViewShare).performClick();
        // MediaScannerHost answers the scan at once, and one second of looper time lets whatever
        // the app posts after the scan run before the chooser is read.
        idle(1);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertNotNull("no share chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        long id = homeFragment(home).videos.get(0).id;
        // MediaScannerHost builds this URI from the row whose _data matches the scanned path, so
        // the shared stream must be the URI returned by the scan.
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void moreMenuRenameChecksTheNameThenRenames() throws Exception {
        addVideo("clip.mp4", System.currentTimeMillis() / 1000);
        HomeActivity home = startHome(null);
        HomeFragment fragment = homeFragment(home);
        RecyclerView list = fragment.getBinding().rcVideos;
        layout(home);
        pickFromMore(list, R.id.action_rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.etContent);
        screenshot(dialog.getWindow().getDecorView(), "home-rename", false);
        // The edit box shows the name without its ".mp4" extension.
        assertEquals("clip", name.getText().toString());
        View ok = dialog.findViewById(R.id.btnPositive);

        // A disabled twin of the positive button that is shown while the entered name cannot be
        // used.
        View okOff = dialog.findViewById(R.id.btnPositiveUnEnabled);
        View error = dialog.findViewById(R.id.tvError);
        // performClick calls a view's click listener even when the view is GONE, so the dialog
        // staying open shows that the handler itself refuses an empty, blank or unchanged name.
        for (String refused : new String[]{"", "   ", "clip"}) {
            name.setText(refused);
            assertEquals(View.GONE, ok.getVisibility());
            assertEquals(View.VISIBLE, okOff.getVisibility());
            ok.performClick();
            assertTrue("accepted '" + refused + "'", dialog.isShowing());
        }
        // A name with a slash shows the inline error, and a click on the hidden button also raises
        // the invalid_file_name toast.
        name.setText("a/b");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, ok.getVisibility());
        ok.performClick();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.invalid_file_name), ShadowToast.getTextOfLatestToast());

        name.setText("holiday");
        assertEquals(View.VISIBLE, ok.getVisibility());
        // The error goes INVISIBLE rather than GONE, so it keeps its space in the dialog layout.
        assertEquals(View.INVISIBLE, error.getVisibility());
        ok.performClick();
        idle(1);
        assertFalse(dialog.isShowing());
        // Android 11+: the MediaStore write request is asked for, and granted by the user
        ShadowActivity.IntentSenderRequest request = shadowOf(home).getLastIntentSenderRequest();
        assertNotNull("no write request", request);
        shadowOf(home).callOnActivityResult(request.requestCode, android.app.Activity.RESULT_OK, null);
        idle(1);
        // The provider's update renamed both the row and the file, so the display name, the list
        // row and the file on disk all read holiday.mp4.
        assertEquals("holiday.mp4", media.displayName(fragment.videos.get(0).id));
        assertEquals("holiday.mp4", rowText(list, 0, R.id.txtVideoName));
        assertTrue(new File(recordings, "holiday.mp4").exists());
    }

    @Test
    public void moreMenuCompressOpensCompressor() throws Exception {
        File video = addVideo("clip.mp4", System.currentTimeMillis() / 1000);
        HomeActivity home = startHome(null);
        RecyclerView list = homeFragment(home).getBinding().rcVideos;
        layout(home);
        pickFromMore(list, R.id.action_compress);
        Intent compress = shadowOf(home).getNextStartedActivity();
        assertEquals(CompressVideoActivity.class.getName(), compress.getComponent().getClassName());
        // As with the editor, the compressor gets its video as a string extra that contains the
        // path.
        assertTrue(compress.getStringExtra("items").contains(video.getPath()));
        Robolectric.buildActivity(CompressVideoActivity.class, compress).setup();
    }

    @Test
    public void moreMenuDeleteAsksThenDeletes() throws Exception {
        File video = addVideo("clip.mp4", System.currentTimeMillis() / 1000);
        HomeActivity home = startHome(null);
        RecyclerView list = homeFragment(home).getBinding().rcVideos;
        layout(home);
        long id = homeFragment(home).videos.get(0).id;

        pickFromMore(list, R.id.action_delete);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The first pass cancels with the negative button; the row and the file must both survive
        // it.
        ask.findViewById(R.id.btnNegative).performClick();
        assertFalse(ask.isShowing());
        assertTrue(media.exists(id));
        assertTrue(video.exists());

        // pickFromMore opens the popup afresh, and getLatestDialog returns the new confirm dialog,
        // not the cancelled one.
        pickFromMore(list, R.id.action_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        screenshot(confirm.getWindow().getDecorView(), "home-delete", false);
        confirm.findViewById(R.id.btnPositive).performClick();
        assertFalse(confirm.isShowing());
        // MediaStoreHost.delete removes the file before the row, so both checks hold right after
        // the click.
        assertFalse(media.exists(id));
        assertFalse(video.exists());
        // the folder watcher sees the file go and the row goes with it
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, homeFragment(home).getBinding().icEmptyVideo.getVisibility());
    }

    @Test
    public void deleteOfAnotherAppsVideoAsksTheUserThenDeletes() throws Exception {
        File video = addVideo("clip.mp4", System.currentTimeMillis() / 1000);
        HomeActivity home = startHome(null);
        RecyclerView list = homeFragment(home).getBinding().rcVideos;
        layout(home);
        long id = homeFragment(home).videos.get(0).id;
        // An id in foreign makes MediaStoreHost.delete throw RecoverableSecurityException, which
        // the app is expected to turn into a system prompt request.
        media.foreign.add(id);

        // the user refuses the system's prompt: nothing is deleted
        pickFromMore(list, R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        ShadowActivity.IntentSenderRequest prompt = shadowOf(home).getLastIntentSenderRequest();
        assertNotNull("no system prompt", prompt);
        // A cancelled prompt must leave the row in place, so no retry may run on RESULT_CANCELED.
        shadowOf(home).callOnActivityResult(prompt.requestCode, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(media.exists(id));

        // the user allows it: the delete is made again and goes through
        pickFromMore(list, R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        prompt = shadowOf(home).getLastIntentSenderRequest();
        // Cleared after the second prompt was requested but before its result, so the delete that
        // raised the prompt still threw while the delete made again on RESULT_OK passes.
        media.foreign.remove(id);
        shadowOf(home).callOnActivityResult(prompt.requestCode, android.app.Activity.RESULT_OK, null);
        assertFalse(media.exists(id));
        assertFalse(video.exists());
    }

    @Test
    public void backFromAnotherTabReturnsToHome() {
        HomeActivity home = startHome(null);
        home.findViewById(R.id.navigation_setting).performClick();
        idle(1);
        assertTrue(shownFragment(home) instanceof SettingFragment);
        // Back is sent through the dispatcher, as a system back press would be; the activity must
        // stay open and switch to the home tab.
        home.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        assertFalse(home.isFinishing());
        assertEquals(R.id.navigation_home, home.binding.bottomNavigationBar.getSelectedItemId());
        assertTrue(shownFragment(home) instanceof HomeFragment);
    }

    @Test
    public void updateListEventAddsTheNewRecordingOnTop() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        addVideo("first.mp4", now - 60);
        HomeActivity home = startHome(null);
        HomeFragment fragment = homeFragment(home);
        RecyclerView list = fragment.getBinding().rcVideos;
        // startHome waited for the progress bar, so the first recording is already in the adapter.
        assertEquals(1, list.getAdapter().getItemCount());
        addVideo("second.mp4", now);
        // Posting the event is how a finished recording reaches the list; the row for second.mp4
        // is added to the provider before the event so the app can find it.
        EventBus.getDefault().post(new ListUpdateEvent(new File(recordings, "second.mp4").getPath(), "update_list_video"));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Rows added after the first layout need a new layout pass before row() can find their
        // view holders.
        layout(home);
        assertEquals("second.mp4", rowText(list, 0, R.id.txtVideoName));
        assertEquals("first.mp4", rowText(list, 1, R.id.txtVideoName));
    }

    // ---- helpers ----------------------------------------------------------------------------

    private HomeActivity startHome(String tab) {
        Intent intent = new Intent(app, HomeActivity.class);
        if (tab != null) {
            // Without a tab name no "data" extra is set and HomeActivity opens on its default tab.
            intent.putExtra("data", tab);
        }
        // setup runs the activity through create, start, resume and becoming visible.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity home = controller.get();
        idle(1);
        // Only the home tab has this list and progress bar, and homeFragment's cast would fail on
        // the other tabs, so the wait is made only there.
        if (shownFragment(home) instanceof HomeFragment) {
            HomeFragment fragment = homeFragment(home);
            // Loading is done once the progress bar is no longer visible; waitFor fails after 20
            // seconds of real time.
            waitFor(() -> fragment.getBinding().progressBar.getVisibility() != View.VISIBLE);
        }
        return home;
    }

    /**
     * Starts from the activity's primary navigation fragment, then takes the last fragment that is
     * not detached, and returns the primary navigation fragment of that fragment's child manager,
     * the screen the tab assertions check.
     */
    private static Fragment shownFragment(HomeActivity home) {
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (!tab.isDetached()) {
                host = tab;
            }
        }
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static HomeFragment homeFragment(HomeActivity home) {
        // Throws ClassCastException when another tab is shown, so it is called only while the home
        // tab is up.
        return (HomeFragment) shownFragment(home);
    }

    private File addVideo(String name, long modified) throws Exception {
        File file = new File(recordings, name);
        // ffmpeg must be on the PATH; it renders a one-second 320x240 test pattern at 10 frames a
        // second in yuv420p, and -y overwrites a clip of the same name.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=size=320x240:rate=10", "-t", "1", "-pix_fmt", "yuv420p", file.getPath())
                .redirectErrorStream(true).start();
        // waitFor returns false after 60 seconds without exit, which fails the test; a non-zero
        // exit code also fails it.
        assertTrue(ffmpeg.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, ffmpeg.exitValue());
        // File times are in milliseconds, so the seconds value is multiplied by 1000 to match the
        // row's DATE_MODIFIED.
        file.setLastModified(modified * 1000);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, file.getPath());
        row.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        // The row's numbers match what ffmpeg made: 1000 ms long at 320x240, with the size read
        // from the file just written.
        row.put(MediaStore.Video.Media.DURATION, 1000);
        row.put(MediaStore.Video.Media.SIZE, file.length());
        row.put(MediaStore.Video.Media.WIDTH, 320);
        row.put(MediaStore.Video.Media.HEIGHT, 240);
        row.put(MediaStore.Video.Media.DATE_MODIFIED, modified);
        // Goes through the resolver to MediaStoreHost.insert, which returns the new row id in the
        // URI; the ids that tests read later come from here.
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    private Intent lastStartedService() {
        Intent last = null;
        // Drains the queue of started services and keeps the last one, or returns null when none
        // was started.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            last = started;
        }
        return last;
    }

    /**
     * Always opens the menu of row 0, the newest recording.
     */
    private static void pickFromMore(RecyclerView list, int action) {
        row(list, 0).findViewById(R.id.imgViewMore).performClick();
        idle(1);
        // the row's menu as the popup window shows it; the user taps the entry
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup menu", popup);
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // The popup's content is either the menu list itself or a group whose first child is that
        // list.
        ListView entries = (ListView) (content instanceof ListView ? content : ((ViewGroup) content).getChildAt(0));
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (((MenuItem) entries.getAdapter().getItem(i)).getItemId() == action) {
                // performItemClick is given a view freshly made by the adapter, which the item
                // click handler receives along with the position and id.
                entries.performItemClick(entries.getAdapter().getView(i, null, entries), i, entries.getAdapter().getItemId(i));
                idle(1);
                return;
            }
        }
        // Reached only when no menu entry has the asked-for id.
        throw new AssertionError("no menu entry " + action);
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for a position that has no view holder after the last layout, which the
        // assertion turns into a named failure.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void layout(HomeActivity home) {
        View root = home.getWindow().getDecorView();
        // The same 540x960 size that screenshot uses for a screen, measured exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
    }

    /** A screen fills 540x960, a dialog takes the height it needs. */
    private static void screenshot(View root, String name, boolean screen) {
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        // For a dialog the measured height is what its content needs up to 960, and the layout
        // uses that height instead of the full screen.
        root.layout(0, 0, 540, root.getMeasuredHeight());
        // createBitmap rejects a zero height, so at least one pixel row is kept even when nothing
        // was measured.
        Bitmap bitmap = Bitmap.createBitmap(540, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, under target.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception ignored) {
            // the screenshot is only for a person to look at
        }
    }

    private static void idle(int seconds) {
        // Moves the main looper's clock forward by the given seconds and runs each task that comes
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Polls on a real-time deadline of 20 seconds: each round runs what is queued on the main
     * looper, then sleeps 20 ms so background threads can post their results.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** The host's media scanner: answers each path with its MediaStore row, as Android's does. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScannerHost {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Each path is looked up by its _data column; a path with no row gets a null URI, and
            // the callback runs once per path on the calling thread before scanFile returns.
            for (String path : paths) {
                Uri uri = null;
                try (Cursor row = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        new String[]{"_id"}, "_data = ?", new String[]{path}, null)) {
                    if (row != null && row.moveToFirst()) {
                        uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.getLong(0));
                    }
                }
                if (callback != null) {
                    callback.onScanCompleted(path, uri);
                }
            }
        }
    }

    /** The host's media store: video rows in SQLite; deleting a row deletes its file. */
    public static class MediaStoreHost extends ContentProvider {
        private SQLiteDatabase db;
        /**
         * Ids whose delete must be refused as belonging to another app; tests add and remove ids
         * directly.
         */
        final java.util.Set<Long> foreign = new java.util.HashSet<>();

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, which shutdown throws away.
            db = SQLiteDatabase.create(null);
            // Rows inserted by addVideo take is_pending 0 and mime_type video/mp4 from the
            // defaults without setting them.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                    + " duration INTEGER, _size INTEGER, width INTEGER, height INTEGER, date_modified INTEGER,"
                    + " is_pending INTEGER DEFAULT 0, mime_type TEXT DEFAULT 'video/mp4')");
            return true;
        }

        /**
         * Adds the item id to the selection for item URIs: ".../media/7" with "_data = ?" gives
         * "(_data = ?) AND _id = 7", with no selection gives "_id = 7", and a collection URI keeps
         * the selection as it is.
         */
        private static String where(Uri uri, String selection) {
            String id = isItem(uri) ? "_id = " + ContentUris.parseId(uri) : null;
            if (id == null) {
                return selection;
            }
            return selection == null ? id : "(" + selection + ") AND " + id;
        }

        private static boolean isItem(Uri uri) {
            String last = uri.getLastPathSegment();
            // Only an all-digit last segment counts as an item id, so a collection URI ending in
            // "media" does not.
            return last != null && last.matches("\\d+");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every URI reads the single files table; the URI only adds an id filter.
            return db.query("files", projection, where(uri, selection), args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The returned URI is the given one with the new row id appended, as the app would get
            // from the real store.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // a new display name moves the file beside the old one and the row with it
            String name = values.getAsString("_display_name");
            // Only an item URI with a new display name renames a file; other updates write the
            // values as given.
            if (name != null && isItem(uri)) {
                try (Cursor row = query(uri, new String[]{"_data"}, selection, args, null)) {
                    if (row.moveToFirst()) {
                        File old = new File(row.getString(0));
                        File moved = new File(old.getParentFile(), name);
                        // The renamed file sits in the old file's folder, and its path is put into
                        // the values so the row's _data follows the file.
                        assertTrue(old.renameTo(moved));
                        values.put("_data", moved.getPath());
                    }
                }
            }
            return db.update("files", values, where(uri, selection), args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The ownership check only applies to item URIs, so a delete by selection on the whole
            // collection is not refused.
            if (isItem(uri) && foreign.contains(ContentUris.parseId(uri))) {
                // another app's file: Android 10+ offers the user a prompt to allow it
                PendingIntent allow = PendingIntent.getActivity(getContext(), 1,
                        new Intent("android.provider.action.REQUEST_DELETE"), PendingIntent.FLAG_IMMUTABLE);
                throw new RecoverableSecurityException(new SecurityException("not owner"), "Allow delete?",
                        new RemoteAction(Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)),
                                "Allow", "Allow", allow));
            }
            // Files are deleted before their rows, using the same URI and selection, so every
            // matching row's file is removed.
            try (Cursor rows = query(uri, new String[]{"_data"}, selection, args, null)) {
                while (rows.moveToNext()) {
                    new File(rows.getString(0)).delete();
                }
            }
            return db.delete("files", where(uri, selection), args);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // MediaStore.createWriteRequest: the system's consent screen, as a PendingIntent
            Bundle result = new Bundle();
            Intent consent = new Intent("android.provider.action.REQUEST_WRITE").setPackage("com.android.providers.media");
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, consent, PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public void shutdown() {
            db.close();
        }

        @Override
        public String getType(Uri uri) {
            // The same type for every URI, matching the default mime_type column.
            return "video/mp4";
        }

        boolean exists(long id) {
            // Reads the table directly instead of going through the resolver, so the check sees
            // the stored state whatever the app last queried.
            try (Cursor row = db.query("files", null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
                return row.moveToFirst();
            }
        }

        String displayName(long id) {
            try (Cursor row = db.query("files", new String[]{"_display_name"}, "_id = ?",
                    new String[]{String.valueOf(id)}, null, null, null)) {
                // Returns null when the id has no row, for example after a delete.
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }
    }
}
