/*
 * Obtains runtime permissions and screen-capture consent, then posts the consent intent on the
 * default EventBus. Work arrives either as a "data" extra read in onCreate or as a ListUpdateEvent
 * received while registered between onStart and onDestroy; both accept "check_record_permission"
 * and "check_screenshot_permission". The record path first makes sure the needed permissions are
 * granted, asking with code 111 and continuing in onRequestPermissionsResult, then starts capture
 * consent with code 222. The screenshot path starts consent directly with code 102.
 * onActivityResult posts "start_record" or "start_screenshot" on success and closes the activity
 * after any result.
 */
package com.renlerio.screenrecorder.view.transparent;

import ag.i_2;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media2.PreferenceStore;
import app.transparent.activity.TransparentActivityBase;
import app.carbon.popup.MediaActionListener;

import app.nav.bottom.MediaConstants;

import app.ui.binding.RootLayoutBinding;

import events.ListUpdateEvent;

import utils.MediaUtils;

import com.renlerio.screenrecorder.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;

public final class TransparentActivity extends TransparentActivityBase {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Request codes that onActivityResult uses to tell a recording consent from a screenshot
     * consent; permission requests use the literal 111 instead.
     */
    private static final int Request_Screen_Record_Permission = 222;
    private static final int Request_Screenshot_Permission = 102;

    public PreferenceStore sharedPreferences;
    public RootLayoutBinding binding;
    /**
     * Read from the "clear_task" extra, defaulting to true. True closes with finishAndRemoveTask,
     * false with a plain finish.
     */
    public boolean clearTask = true;

    /**
     * Checks every permission in the chosen set. If all are granted, it goes straight to the
     * capture consent screen; otherwise it asks for the set and continues in
     * onRequestPermissionsResult.
     */
    public final void requestRecordPermission() {
        PreferenceStore preferenceStore = this.sharedPreferences;
        if (preferenceStore != null) {
            int allGranted = 0;
            // A stored "setting_audio" value above 0 (for example 1) selects
            // MediaConstants.audioPermissions; 0 or below selects only storagePermissions.
            String[] audioPermissions = preferenceStore.getInt(0, "setting_audio") > 0 ? MediaConstants.audioPermissions : MediaConstants.storagePermissions;
            int length = audioPermissions.length;
            int index = 0;
            while (true) {
                // Reaching the end without a denial sets allGranted to 1, so an empty set counts
                // as all granted.
                if (index >= length) {
                    allGranted = 1;
                    break;
                } else if (!(ContextCompat.checkSelfPermission(this, audioPermissions[index]) == 0)) {
                    break;
                } else {
                    index++;
                }
            }
            if (allGranted != 0) {
                Object systemService = getSystemService("media_projection");
                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) systemService;
                // If the media projection service is unavailable, there is no intent to start and
                // the method returns without finishing the activity.
                Intent createScreenCaptureIntent = mediaProjectionManager != null ? mediaProjectionManager.createScreenCaptureIntent() : null;
                closeSystemDialogs();
                if (createScreenCaptureIntent != null) {
                    startActivityForResult(createScreenCaptureIntent, 222);
                    return;
                }
                return;
            }
            ActivityCompat.requestPermissions(this, audioPermissions, 111);
            closeSystemDialogs();
            return;
        }
        i_2.l("sharedPref");
        throw null;
    }

    /**
     * Runs for any request code. The two ifs post only on RESULT_OK with a non-null intent, but
     * the activity closes after every result, including a cancelled one.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        org.greenrobot.eventbus.EventBus eventBus;
        super.onActivityResult(requestCode, resultCode, intent);
        // The capture result intent is passed on in the event so it can
        // be used to start capture.
        if (requestCode == Request_Screen_Record_Permission && resultCode == Activity.RESULT_OK && intent != null) {
            eventBus = org.greenrobot.eventbus.EventBus.getDefault();
            ListUpdateEvent event = new ListUpdateEvent(intent, "start_record");
            eventBus.post(event);
        }
        if (requestCode == Request_Screenshot_Permission && resultCode == Activity.RESULT_OK && intent != null) {
            eventBus = org.greenrobot.eventbus.EventBus.getDefault();
            ListUpdateEvent event = new ListUpdateEvent(intent, "start_screenshot");
            eventBus.post(event);
        }
        if (this.clearTask) {
            finishAndRemoveTask();
        } else {
            finish();
        }
        // Passing 0 for both animations turns off the closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Log.i("TransparentActivity", "On create");
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_transparent, null, false);
        if (inflate != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            binding = new RootLayoutBinding(constraintLayout, constraintLayout);
            setContentView(constraintLayout);
            RootLayoutBinding rootLayoutBinding = binding;
            if (rootLayoutBinding != null) {
                rootLayoutBinding.rootLayout.setOnClickListener(new MediaActionListener(5, this));
                // A null or empty "data" value, or any value other than the two check actions,
                // leaves the activity open with nothing started.
                String stringExtra = getIntent().getStringExtra("data");
                Log.i("TransparentActivity", "data: " + stringExtra);
                this.clearTask = getIntent().getBooleanExtra("clear_task", true);
                if (!(stringExtra == null || i_2.a(stringExtra, ""))) {
                    if (i_2.a(stringExtra, "check_record_permission")) {
                        requestRecordPermission();
                        return;
                    } else if (i_2.a(stringExtra, "check_screenshot_permission")) {
                        Object systemService = getSystemService("media_projection");
                        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) systemService;
                        Intent createScreenCaptureIntent = mediaProjectionManager != null ? mediaProjectionManager.createScreenCaptureIntent() : null;
                        closeSystemDialogs();
                        if (createScreenCaptureIntent != null) {
                            startActivityForResult(createScreenCaptureIntent, Request_Screenshot_Permission);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            i_2.l("binding");
            throw null;
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Delivered only while registered, which onStart ensures. It handles the same two actions as
     * onCreate and ignores all others.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(ListUpdateEvent event) {
        i_2.f(event, "event");
        Log.i("TransparentActivity EventBus", event.toString());
        String str = event.action;
        if (i_2.a(str, "check_record_permission")) {
            requestRecordPermission();
        } else if (i_2.a(str, "check_screenshot_permission")) {
            Object systemService = getSystemService("media_projection");
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) systemService;
            Intent createScreenCaptureIntent = mediaProjectionManager != null ? mediaProjectionManager.createScreenCaptureIntent() : null;
            closeSystemDialogs();
            if (createScreenCaptureIntent != null) {
                startActivityForResult(createScreenCaptureIntent, Request_Screenshot_Permission);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        i_2.f(permissions, "permissions");
        i_2.f(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When a result is denied (-1) the user gets a toast and the activity closes the same way as after
        // a capture result.
        if (ArraysKt.contains(grantResults, -1)) {
            MediaUtils.showToast(this, R.string.not_full_record_permissions);
            if (this.clearTask) {
                finishAndRemoveTask();
            } else {
                finish();
            }
            overridePendingTransition(0, 0);
            return;
        }
        // Reached when no result is -1, which includes an empty array. The consent launched here
        // uses code 222, so a success posts "start_record".
        Object systemService = getSystemService("media_projection");
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) systemService;
        Intent createScreenCaptureIntent = mediaProjectionManager != null ? mediaProjectionManager.createScreenCaptureIntent() : null;
        closeSystemDialogs();
        if (createScreenCaptureIntent != null) {
            startActivityForResult(createScreenCaptureIntent, Request_Screen_Record_Permission);
        }
    }

    /**
     * Sends the close-system-dialogs broadcast only below API 31; from 31 on the method does
     * nothing.
     */
    public final void closeSystemDialogs() {
        if (Build.VERSION.SDK_INT < 31) {
            sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        }
    }

    /**
     * Pairs with the registration in onStart so the bus holds no reference to this activity after
     * it is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("TransparentActivity", "destroy");
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The isRegistered check matters because onStart can run several times per instance, and
        // EventBus throws when the same subscriber registers twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }
}
