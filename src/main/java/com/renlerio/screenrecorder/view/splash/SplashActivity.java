/*
 * Decides where the app goes on launch. It first runs a one-time start guarded by flags on the
 * object from t2_2.b(), then reads stored flags and permission state and hands off to exactly one
 * next screen. First run leads to ThanksActivity. Later runs lead to AllowPopupActivity when
 * overlay drawing is not allowed and "ask_overlay_again" is still true, to
 * StoragePermissionActivity when any storage permission is missing, and otherwise to the inherited
 * loadAdThenOpenHome. Every branch except the home one finishes this activity right after starting
 * the next screen.
 */
package com.renlerio.screenrecorder.view.splash;

import ag.i_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media2.PreferenceStore;
import app.nav.bottom.MediaConstants;
import app.splash.activity.SplashActivityBase;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.allow_popup.AllowPopupActivity;
import com.renlerio.screenrecorder.view.storage_permission.StoragePermissionActivity;
import com.renlerio.screenrecorder.view.thanks.ThanksActivity;
import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.h90;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.q90;
import com.google.android.gms.internal.ads.yr;

import androidx.core.content.ContextCompat;

import s8.q2;
import s8.r2_2;
import s8.r_2;
import s8.s2_2;
import s8.t2_2;

public final class SplashActivity extends SplashActivityBase {
    /**
     * Must be assigned before onCreate runs; onCreate reads it without setting it and throws if it
     * is still null.
     */
    public PreferenceStore sharedPreferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mobile Ads initialization, skipped when it was already started
        t2_2 settingManager = t2_2.b();
        Object obj = settingManager.a;
        boolean alreadyStarted;
        // Reading c and d and setting c happen in one block under the lock on a, so when two
        // callers race only one sees alreadyStarted as false and goes on to the start code.
        synchronized (obj) {
            alreadyStarted = settingManager.c || settingManager.d;
            if (!alreadyStarted) {
                settingManager.c = true;
            }
        }
        if (!alreadyStarted) {
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.U1(new s2_2(settingManager));
                    settingManager.f.y2(new h00());
                } catch (RemoteException e) {
                    q90.h("MobileAdsSettingManager initialization failed", e);
                }
                pq.b(this);
                // There are three ways to finish the start. It runs on h90.a when yr.a and the
                // pq.A8 flag are both true, and on h90.b when yr.b and that flag are both true.
                // Otherwise it runs synchronously through d(this) on the calling thread.
                if (((Boolean) yr.a.d()).booleanValue() && ((Boolean) r_2.d.c.a(pq.A8)).booleanValue()) {
                    q90.b("Initializing on bg thread");
                    h90.a.execute(new q2(settingManager, this));
                } else {
                    if (((Boolean) yr.b.d()).booleanValue() && ((Boolean) r_2.d.c.a(pq.A8)).booleanValue()) {
                        h90.b.execute(new r2_2(settingManager, this));
                    } else {
                        q90.b("Initializing on calling thread");
                        settingManager.d(this);
                    }
                }
            }
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        if (inflate != null) {
            setContentView((ConstraintLayout) inflate);
            int allGranted = 1;
            if (sharedPreferences == null) {
                i_2.l("sharedPreferences");
                throw null;
            }
            // A missing "first_run" key counts as true, so a fresh install always goes to
            // ThanksActivity at the bottom.
            if (!sharedPreferences.getBoolean("first_run", true)) {
                if (!Settings.canDrawOverlays(this)) {
                    PreferenceStore preferenceStore = sharedPreferences;
                    if (preferenceStore == null) {
                        i_2.l("sharedPreferences");
                        throw null;
                    }
                    if (preferenceStore.getBoolean("ask_overlay_again", true)) {
                        startActivity(new Intent(this, AllowPopupActivity.class));
                        finish();
                        return;
                    }
                }
                String[] storagePermissions = MediaConstants.storagePermissions;
                int length = storagePermissions.length;
                int index = 0;
                // Stops at the first permission whose check is not PERMISSION_GRANTED (0). With
                // two permissions where only the second is denied, index 1 sets allGranted to 0.
                // An empty array leaves allGranted at 1 and goes home.
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    if (!(ContextCompat.checkSelfPermission(this, storagePermissions[index]) == 0)) {
                        allGranted = 0;
                        break;
                    }
                    index++;
                }
                if (allGranted != 0) {
                    loadAdThenOpenHome();
                    return;
                } else {
                    startActivity(new Intent(this, StoragePermissionActivity.class));
                    finish();
                    return;
                }
            }
            startActivity(new Intent(this, ThanksActivity.class));
            finish();
            return;
        }
        throw new NullPointerException("rootView");
    }
}
