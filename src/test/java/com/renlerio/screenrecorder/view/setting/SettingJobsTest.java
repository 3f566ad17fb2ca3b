/*
 * Drives the recorder's settings screens under Robolectric with native graphics, the way a user
 * would: laterRun sets the stored state of a later run, each test opens HomeActivity, moves to the
 * setting tab through the bottom navigation, then clicks rows, dialog entries and buttons. The
 * helpers share the fields app, prefs and home, and idle advances the main looper after every
 * click so that posted work and dialogs settle before anything is asserted. Each result is checked
 * in up to three places: the text or check state on screen, the raw values in the shared
 * preferences, and what a freshly built ScreenRecorder loads from them. Some steps also save PNG
 * screenshots.
 */
package com.renlerio.screenrecorder.view.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.nav.bottom.MediaConstants;
import app.recorder.RecorderCallback;
import app.recorder.ScreenRecorder;
import app.settings.ui.SingleChoiceDialog;
import app.settings.ui.VideoSettingsDialog;
import app.ui.actions.AudioSettingDialog;
import com.renlerio.screenrecorder.view.audio_setting.AudioSettingActivity;

import java.lang.reflect.Proxy;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.home.HomeActivity;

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
 * The settings jobs as a user reaches them: a later run's HomeActivity, a click on the fourth tab,
 * clicks on the rows and dialog entries; stored values are read back from screen_recorder_prefs
 * and through ScreenRecorder.loadSettings. Screenshots go to target/setting-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingJobsTest {
    /**
     * The Robolectric application; its preferences and permission grants are what the app code
     * under test reads.
     */
    private Application app;
    /**
     * The same preference file the app code writes to, so the tests can read each stored key
     * directly after a click.
     */
    private SharedPreferences prefs;
    /**
     * Reassigned by every openSettingTab call, so after a second call it points at the newer
     * HomeActivity; tests use it for the window and for activities started for result.
     */
    private HomeActivity home;

    @Before
    public void laterRun() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("screen_recorder_prefs", 0);
        // commit writes synchronously, so the values are in place before any activity is built;
        // apply could still be pending when HomeActivity reads them.
        prefs.edit().putBoolean("first_run", false).putBoolean("ask_overlay_again", false).commit();
        // RECORD_AUDIO is not granted here, which the audio tests rely on: the microphone choice
        // first shows a prompt and a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Home, then a real click on the fourth tab; returns the SettingFragment shown there. */
    private SettingFragment openSettingTab() {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // fragments exist before the tab click.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationBar);
        // The first child of BottomNavigationView is its menu view, and its child at index 3 is
        // the fourth item; the click goes through the real item listener.
        ViewGroup menuView = (ViewGroup) nav.getChildAt(0);
        menuView.getChildAt(3).performClick();
        idle();
        // SettingFragment sits inside a host fragment, so only child managers of a visible
        // top-level fragment are searched; a hidden host is skipped even if it holds one, and the
        // first match is returned.
        for (Fragment host : home.getSupportFragmentManager().getFragments()) {
            if (host.isVisible()) {
                for (Fragment f : host.getChildFragmentManager().getFragments()) {
                    if (f instanceof SettingFragment) {
                        return (SettingFragment) f;
                    }
                }
            }
        }
        throw new AssertionError("no SettingFragment on the fourth tab");
    }

    private static void idle() {
        // Runs every main-looper task due within two seconds of fake time, so delayed posts up to
        // that delay also run before the caller continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void screenshot(View root, String name) throws Exception {
        // Measures and lays out at exactly 540 by 960 pixels so the screenshot has a fixed size
        // whatever the emulated display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        Bitmap bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if the target directory does not exist,
        // FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void settingTabShowsStoredValues() throws Exception {
        // The stored indexes are shown as text on the tab: audio 1 reads "Microphone" and
        // countdown 2 reads "5s", as the assertions below expect.
        prefs.edit().putInt("setting_audio", 1).putString("setting_video", "720P, 8Mbps, 30FPS")
                .putInt("setting_countdown", 2).putBoolean("setting_popup", false).putBoolean("setting_trash", true).commit();
        SettingFragment fragment = openSettingTab();
        screenshot(home.getWindow().getDecorView(), "setting-tab");
        assertEquals("Microphone", fragment.getBinding().tvAudioValue.getText().toString());
        assertEquals("720P, 8Mbps, 30FPS", fragment.getBinding().tvVideoValue.getText().toString());
        assertEquals("5s", fragment.getBinding().tvCountdownValue.getText().toString());
        assertFalse(fragment.getBinding().radioBtnPopup.isChecked());
        assertTrue(fragment.getBinding().radioBtnTrash.isChecked());
    }

    private static SingleChoiceDialog latestChoice() {
        // getLatestDialog gives the most recently created dialog; instanceof is false on null, so
        // a missing dialog fails the assertion before the cast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a single-choice dialog is shown", dialog instanceof SingleChoiceDialog && dialog.isShowing());
        return (SingleChoiceDialog) dialog;
    }

    /** Clicks the row at position in the dialog's list, as a finger would. */
    private static void pick(SingleChoiceDialog dialog, int position) {
        RecyclerView list = dialog.recyclerView;
        // A width of 480 exactly and a height of at most 2000 let the list lay out its rows;
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, which
        // would make the click throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran, so a row with no listener
        // fails here rather than silently doing nothing.
        assertTrue(view.performClick());
        idle();
    }

    private ScreenRecorder recorderSettings() {
        // Every callback method returns null, making it a no-op; this works as long as the
        // recorder only calls callback methods that return void or an object, since a primitive
        // return cannot take null.
        RecorderCallback none = (RecorderCallback) Proxy.newProxyInstance(RecorderCallback.class.getClassLoader(),
                new Class<?>[]{RecorderCallback.class}, (proxy, method, args) -> null);
        ScreenRecorder recorder = new ScreenRecorder(app, none);
        // loadSettings reads the preferences just written through the UI, which ties the stored
        // keys to the recorder's own getters.
        recorder.loadSettings();
        return recorder;
    }

    @Test
    public void videoRowWritesTheKeysTheRecorderReads() throws Exception {
        SettingFragment fragment = openSettingTab();
        click(fragment.getBinding().linearVideo);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof VideoSettingsDialog && shown.isShowing());
        VideoSettingsDialog video = (VideoSettingsDialog) shown;
        screenshot(video.getWindow().getDecorView(), "setting-video");

        click(video.linearResolution);
        SingleChoiceDialog resolutions = latestChoice();
        // last >= 1 demands at least two resolution options, and the last one is picked.
        int last = video.resolutionOptions.size() - 1;
        assertTrue("at least one height fits the screen", last >= 1);
        pick(resolutions, last);
        // The picked option's value is the height that is stored and shown; for a value of 720 the
        // summary would be "720P, 8Mbps, 30FPS".
        int height = video.resolutionOptions.get(last).value;
        click(video.linearQuality);
        pick(latestChoice(), 5);           // 8Mbps
        click(video.linearFps);
        pick(latestChoice(), 4);           // 30FPS
        click(video.linearEncoder);
        pick(latestChoice(), 5);           // HEVC
        click(video.linearOutputFormat);
        SingleChoiceDialog formats = latestChoice();
        screenshot(formats.getWindow().getDecorView(), "setting-video-format");
        pick(formats, 1);                  // THREE_GPP
        // Only the format dialog is closed with its save button; the resolution, quality, fps and
        // encoder dialogs get no save click, yet their stored values are asserted below.
        click(formats.btnSave);
        assertFalse(formats.isShowing());

        assertEquals(height, prefs.getInt("setting_resolution", -1));
        assertEquals(5, prefs.getInt("setting_quality", -1));
        assertEquals(4, prefs.getInt("setting_fps", -1));
        assertEquals(5, prefs.getInt("setting_encoder", -1));
        assertEquals(1, prefs.getInt("setting_output_format", -1));
        String summary = height + "P, 8Mbps, 30FPS";
        assertEquals(summary, fragment.getBinding().tvVideoValue.getText().toString());
        assertEquals(summary, prefs.getString("setting_video", null));
        assertEquals("HEVC", video.tvEncoderValue.getText().toString());

        ScreenRecorder recorder = recorderSettings();
        assertEquals(height, recorder.getResolutionSetting());
        // The quality entry 8Mbps comes out as 8000000 bits per second.
        assertEquals(8000000, recorder.getBitRate());
        assertEquals(30, recorder.getFrameRate());
        // Encoder index 5 must map to MediaRecorder's HEVC constant and output format index 1 to
        // THREE_GPP.
        assertEquals(android.media.MediaRecorder.VideoEncoder.HEVC, recorder.getEncoder());
        assertEquals(android.media.MediaRecorder.OutputFormat.THREE_GPP, recorder.getOutputFormat());

        // The outer video dialog is closed last, after its nested choice dialogs have already been
        // dismissed.
        click(video.tvSave);
        assertFalse(video.isShowing());
    }

    @Test
    public void countdownPickIsStoredAndShown() {
        SettingFragment fragment = openSettingTab();
        click(fragment.getBinding().linearCountdown);
        SingleChoiceDialog dialog = latestChoice();
        // The countdown list has exactly four entries, so index 3 is the last one.
        assertEquals(4, dialog.recyclerView.getAdapter().getItemCount());
        pick(dialog, 3);
        // The index is stored, not the seconds: index 3 is shown as "10s".
        assertEquals(3, prefs.getInt("setting_countdown", -1));
        assertEquals("10s", fragment.getBinding().tvCountdownValue.getText().toString());
        // the record service turns the stored index into seconds through this table
        assertEquals(10, (int) MediaConstants.speedOptions.get(prefs.getInt("setting_countdown", 1)));
    }

    @Test
    public void orientationRecordingModeAndLanguagePickers() {
        SettingFragment fragment = openSettingTab();
        // rows, keys, values and shown are parallel arrays; entry i of each describes the same
        // setting.
        View[] rows = {fragment.getBinding().linearOrientation, fragment.getBinding().linearRecordingMode, fragment.getBinding().linearLanguage};
        String[] keys = {"setting_orientation", "setting_recording_mode", "setting_language"};
        TextView[] values = {fragment.getBinding().tvOrientationValue, fragment.getBinding().tvRecordingModeValue, fragment.getBinding().tvLanguageValue};
        String[] shown = {"Auto", "Normal", "English"};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            SingleChoiceDialog dialog = latestChoice();
            // Each of these three pickers offers a single option, so index 0 is the only possible
            // pick.
            assertEquals(1, dialog.recyclerView.getAdapter().getItemCount());
            pick(dialog, 0);
            click(dialog.btnSave);
            assertFalse(dialog.isShowing());
            // The key name is the failure message, so a failing round tells which setting broke.
            assertEquals(keys[i], 0, prefs.getInt(keys[i], -1));
            assertEquals(shown[i], values[i].getText().toString());
        }
    }

    @Test
    public void popupAndTrashToggles() {
        SettingFragment fragment = openSettingTab();
        // laterRun stores no setting_popup, so checked is the state shown when nothing is stored.
        assertTrue(fragment.getBinding().radioBtnPopup.isChecked());
        // Clicking the row toggles the radio button and stores the new state.
        click(fragment.getBinding().linearPopup);
        assertFalse(fragment.getBinding().radioBtnPopup.isChecked());
        // The default passed is the opposite of the expected value, so the assertion also fails if
        // the key was never written.
        assertFalse(prefs.getBoolean("setting_popup", true));
        // Clicking the radio button itself toggles it back as well, so both the row and the button
        // flip the setting.
        click(fragment.getBinding().radioBtnPopup);
        assertTrue(fragment.getBinding().radioBtnPopup.isChecked());
        assertTrue(prefs.getBoolean("setting_popup", false));

        assertFalse(fragment.getBinding().radioBtnTrash.isChecked());
        click(fragment.getBinding().linearTrash);
        assertTrue(fragment.getBinding().radioBtnTrash.isChecked());
        assertTrue(prefs.getBoolean("setting_trash", false));
        // shown again from the stored value when the screen is opened anew
        SettingFragment again = openSettingTab();
        // The second tab opening reads setting_trash from storage, not from the first fragment.
        assertTrue(again.getBinding().radioBtnTrash.isChecked());
    }

    @Test
    public void audioRowOpensAudioSettingsAndShowsTheChosenSource() throws Exception {
        SettingFragment fragment = openSettingTab();
        click(fragment.getBinding().linearAudio);
        // The audio row starts AudioSettingActivity for a result; the recorded intent is reused
        // below to build that activity and to return its result.
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(AudioSettingActivity.class.getName(), started.getComponent().getClassName());
        AudioSettingActivity audio = Robolectric.buildActivity(AudioSettingActivity.class, started).setup().get();
        idle();
        screenshot(audio.getWindow().getDecorView(), "setting-audio");
        // Nothing was stored for setting_audio, so the first source is the one checked.
        assertTrue(audio.binding.audioSources[0].isChecked());

        // microphone without RECORD_AUDIO: the prompt, then the system request, then the grant
        click(audio.findViewById(R.id.radioMicrophone));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof AudioSettingDialog && prompt.isShowing());
        // The microphone choice is not stored while permission is missing; the value stays at 0.
        assertEquals(0, prefs.getInt("setting_audio", -1));
        click(prompt.findViewById(R.id.tvOpenSettings));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(audio).getLastRequestedPermission().requestedPermissions[0]);
        // The test expects request code 111, and the same code is passed back to
        // onRequestPermissionsResult below.
        assertEquals(111, shadowOf(audio).getLastRequestedPermission().requestCode);
        // The grant goes into the shadow application before the result is delivered, so later
        // permission checks see RECORD_AUDIO as held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not answer permission requests itself, so the callback is called
        // directly as the system would.
        audio.onRequestPermissionsResult(111, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(prompt.isShowing());
        assertEquals(1, prefs.getInt("setting_audio", -1));
        assertTrue(audio.binding.audioSources[1].isChecked());

        // granted now: internal audio plus microphone is taken at once
        click(audio.findViewById(R.id.radioInternalMic));
        // With the permission now held, the combined source is stored at once as 3 with no prompt.
        assertEquals(3, prefs.getInt("setting_audio", -1));

        assertFalse(audio.binding.noiseReductionSwitch.isChecked());
        click(audio.binding.noiseReductionSwitch);
        assertTrue(audio.binding.noiseReductionSwitch.isChecked());
        assertTrue(prefs.getBoolean("setting_noise_reduction", false));

        // The back button finishes the activity with RESULT_OK and the chosen source's text as the
        // setting_audio extra.
        click(audio.findViewById(R.id.imgBack));
        assertTrue(audio.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(audio).getResultCode());
        Intent result = shadowOf(audio).getResultIntent();
        assertEquals("Internal audio and microphone", result.getStringExtra("setting_audio"));
        // The result is delivered to HomeActivity by hand, which passes it on to the fragment to
        // update the audio row.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, result);
        idle();
        assertEquals("Internal audio and microphone", fragment.getBinding().tvAudioValue.getText().toString());

        ScreenRecorder recorder = recorderSettings();
        // Value 3 must turn on both audio and internal audio in the recorder.
        assertTrue(recorder.audioEnabled);
        assertTrue(recorder.getInternalAudioEnabled());
    }

    @Test
    public void rateAppLogsTheEventAndSurvivesMissingReviewService() {
        SettingFragment fragment = openSettingTab();
        ShadowLog.clear();
        click(fragment.getBinding().linearRateApp);
        // A longer idle of five seconds lets the review request and its failure be logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // |= gathers a match over every log item; the null check skips entries without a
            // message.
            logged |= item.msg != null && item.msg.contains("USER_CLICK_RATE_APP");
        }
        assertTrue("the rate event is logged", logged);
        boolean requested = false;
        boolean failed = false;
        // Log lines under the PlayCore tag show the review request and its failure when the Play
        // Store is not installed.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayCore")) {
            requested |= item.msg.contains("requestInAppReview");
            failed |= item.msg.contains("not installed");
        }
        assertTrue("the review flow is asked of the served ReviewManager", requested);
        assertTrue("without the Play Store the request task fails", failed);
        // No activity is started and HomeActivity keeps running, so the failed review request does
        // not crash the screen.
        assertNull("no review sheet without the Play Store", shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void deniedMicrophoneKeepsTheStoredSource() {
        // Source 2 is stored before the activity starts, and the test checks that a denied request
        // leaves it in place.
        prefs.edit().putInt("setting_audio", 2).commit();
        // Built without a starting intent, unlike the audio-row test.
        AudioSettingActivity audio = Robolectric.buildActivity(AudioSettingActivity.class).setup().get();
        idle();
        assertTrue(audio.binding.audioSources[2].isChecked());
        click(audio.findViewById(R.id.radioMicrophone));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof AudioSettingDialog && prompt.isShowing());
        assertTrue("the stored source stays checked", audio.binding.audioSources[2].isChecked());
        click(prompt.findViewById(R.id.tvOpenSettings));
        // Denial closes the prompt without storing the microphone choice.
        audio.onRequestPermissionsResult(111, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(prompt.isShowing());
        assertEquals(2, prefs.getInt("setting_audio", -1));
        assertTrue(audio.binding.audioSources[2].isChecked());
        // A result intent carrying the current source's text is already set before back is
        // pressed: value 2 reads "Internal audio".
        assertEquals("Internal audio", shadowOf(audio).getResultIntent().getStringExtra("setting_audio"));
    }

    @Test
    public void notificationSettingButtonOpensTheSettingTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // An explicit broadcast to NotificationReceiver with status "setting" stands in for the
        // notification's setting button; idle lets it be delivered.
        app.sendBroadcast(new Intent(app, com.renlerio.screenrecorder.service.record.NotificationReceiver.class).putExtra("status", "setting"));
        idle();
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationBar);
        assertEquals(R.id.navigation_setting, nav.getSelectedItemId());
        boolean shown = false;
        // Unlike openSettingTab, host visibility is not checked here; each child fragment's own
        // visibility is checked.
        for (Fragment host : home.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                shown |= f instanceof SettingFragment && f.isVisible();
            }
        }
        assertTrue("SettingFragment is on screen", shown);
    }
}
