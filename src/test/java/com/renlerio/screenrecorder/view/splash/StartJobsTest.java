/*
 * Robolectric tests that walk the app from its launcher intent through the start screens, checking
 * which activity each step starts. Each screen is built from the intent the previous one queued,
 * and the main looper is then idled for eleven seconds so timed moves run before the next check.
 * The route depends on the first_run and ask_overlay_again preferences and on the two media read
 * permissions, so tests for later runs write those preferences and grant permissions before
 * calling launch.
 */
package com.renlerio.screenrecorder.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.media2.PreferenceStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.di.App;
import com.renlerio.screenrecorder.view.allow_popup.AllowPopupActivity;
import com.renlerio.screenrecorder.view.home.HomeActivity;
import com.renlerio.screenrecorder.view.home.HomeFragment;
import com.renlerio.screenrecorder.view.storage_permission.StoragePermissionActivity;
import com.renlerio.screenrecorder.view.thanks.ThanksActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start path from the launcher: Splash, Thanks, the overlay prompt, the storage screen, Home. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Both media read permissions, in the same order as the grant-result arrays passed with them
     * in the storage-screen tests.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};

    /**
     * Robolectric builds a fresh application for each test, so preferences and granted permissions
     * do not carry over between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the activity an intent names, as the host does, and lets its timers run out. */
    private static Activity open(Intent intent) throws Exception {
        // getNextStartedActivity gives null when nothing was started, so this check names the
        // failed step instead of ending in a NullPointerException.
        assertNotNull("a screen was started", intent);
        // The class comes from the intent's component, so only explicit intents can be opened
        // here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs every main-looper task posted to fire within eleven seconds, which includes timed
        // screen changes such as the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return activity;
    }

    private static Activity next(Activity activity) throws Exception {
        // Consumes the newest intent the activity started, so a second call on the same activity
        // sees the one before it, or null.
        return open(shadowOf(activity).getNextStartedActivity());
    }

    private Activity launch() throws Exception {
        // Uses the manifest's launcher entry, so the first screen is whatever the app declares;
        // the first test checks that this is SplashActivity.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private void laterRun(boolean askOverlay) {
        PreferenceStore prefs = new PreferenceStore(app);
        // Writing first_run as false makes the splash skip the Thanks screen.
        prefs.putBoolean("first_run", false);
        // True sends the splash to the overlay prompt; false goes straight on to the storage or
        // Home check.
        prefs.putBoolean("ask_overlay_again", askOverlay);
    }

    @Test
    public void firstRunGoesThroughThanksOverlayPromptAndStorageToHome() throws Exception {
        assertTrue(app instanceof App);
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);

        Activity thanks = next(splash);
        assertTrue(thanks instanceof ThanksActivity);
        thanks.findViewById(R.id.btnContinue).performClick();
        // The Continue click must have stored first_run as false, or every later launch would show
        // Thanks again.
        assertFalse(new PreferenceStore(app).getBoolean("first_run", true));

        Activity allow = next(thanks);
        assertTrue(allow instanceof AllowPopupActivity);
        // Ticking "don't ask again" before Skip makes Skip store ask_overlay_again as false.
        allow.findViewById(R.id.checkBoxDontAskAgain).performClick();
        allow.findViewById(R.id.btnSkip).performClick();
        assertFalse(new PreferenceStore(app).getBoolean("ask_overlay_again", true));

        Activity storage = next(allow);
        assertTrue(storage instanceof StoragePermissionActivity);
        storage.findViewById(R.id.btnOk).performClick();
        assertEquals(View.VISIBLE, storage.findViewById(R.id.btnAllow).getVisibility());
        // Clicking OK both shows the Allow button and asks for permissions with request code 100.
        assertEquals(100, shadowOf(storage).getLastRequestedPermission().requestCode);
        // Granted first so that permission checks made while handling the result already see them;
        // Robolectric does not answer permission prompts itself.
        shadowOf(app).grantPermissions(MEDIA);
        storage.onRequestPermissionsResult(100, MEDIA, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The move on to Home is delayed, so the looper is idled again before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertTrue(next(storage) instanceof HomeActivity);
    }

    @Test
    public void laterRunWithEverythingGrantedOpensHomeOnItsHomeTab() throws Exception {
        laterRun(false);
        shadowOf(app).grantPermissions(MEDIA);
        Activity home = next(launch());
        assertTrue(home instanceof HomeActivity);
        // The bottom bar must hold four tabs.
        assertEquals(4, ((BottomNavigationView) home.findViewById(R.id.bottomNavigationBar)).getMenu().size());
        assertTrue(shownFragment((HomeActivity) home) instanceof HomeFragment);
    }

    /** The start fragment of the tab's navigation host that is shown now. */
    private static Fragment shownFragment(HomeActivity home) {
        for (Fragment host : home.getSupportFragmentManager().getFragments()) {
            // Only the shown, attached navigation host belongs to the selected tab; hidden hosts
            // of other tabs are skipped.
            if (host instanceof NavHostFragment && !host.isHidden() && host.isAdded()) {
                return host.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    @Test
    public void splashRoutesByOverlayPromptAndStoragePermissions() throws Exception {
        // All three launches share one application, so each laterRun call overwrites the previous
        // flags.
        laterRun(true);
        assertTrue(next(launch()) instanceof AllowPopupActivity);

        laterRun(false);
        assertTrue(next(launch()) instanceof StoragePermissionActivity);

        // This launch differs from the one before only in the granted permissions, which alone
        // move the route from the storage screen to Home.
        shadowOf(app).grantPermissions(MEDIA);
        Activity splash = launch();
        assertTrue(((SplashActivity) splash).sharedPreferences != null);
        assertTrue(next(splash) instanceof HomeActivity);
    }

    @Test
    public void allowOpensTheOverlaySettingsForResult333() throws Exception {
        laterRun(true);
        Activity allow = next(launch());
        allow.findViewById(R.id.btnAllow).performClick();
        // The overlay settings screen must be opened for a result, so a plain started intent would
        // not be found here.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(allow).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());
        assertEquals(333, request.requestCode);
    }

    @Test
    public void storageScreenStaysWhenThePermissionIsDenied() throws Exception {
        laterRun(false);
        Activity storage = next(launch());
        storage.findViewById(R.id.btnOk).performClick();
        storage.onRequestPermissionsResult(100, MEDIA, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // the only screen started is the host's permission prompt
        Intent started = shadowOf(storage).getNextStartedActivity();
        // Robolectric records requestPermissions as a started intent with this action, which is
        // why it is the one intent queued.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        // No second intent and no finishing show that a denial leaves the user on the storage
        // screen.
        assertNull(shadowOf(storage).getNextStartedActivity());
        assertFalse(storage.isFinishing());
    }
}
