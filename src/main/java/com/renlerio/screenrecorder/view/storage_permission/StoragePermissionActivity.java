/*
 * Shows the storage permission screen that SplashActivity opens when a storage permission is
 * missing. onCreate inflates the layout and checks that every view it expects is present. It keeps
 * three of them in a TitleSubtitleBinding and attaches click listeners to them. When permission
 * results arrive with nothing denied, it moves on through the inherited loadAdThenOpenHome.
 */
package com.renlerio.screenrecorder.view.storage_permission;

import common.i0;

import ag.i_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.AdLaunchActivity;
import app.storage.RootLayoutClickListener;
import app.ui.binding.TitleSubtitleBinding;

import carbon.widget.TextView;

import com.renlerio.screenrecorder.R;

import kotlin.collections.ArraysKt;

import app.carbon.popup.ActionClickListener2;
import app.carbon.popup.SettingClickListener;

/**
 * loadAdThenOpenHome is not defined here, so it comes from AdLaunchActivity or its parents.
 */
public final class StoragePermissionActivity extends AdLaunchActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreate only after every required view lookup succeeds; all three listeners are
     * attached through it.
     */
    public TitleSubtitleBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_storage_permission, null, false);
        // id always holds the ID of the lookup in progress, so when a check fails, the code after
        // the nested ifs names the view that was missing.
        int id = R.id.btnAllow;
        TextView textView = (TextView) i0.o(inflate, id);
        if (textView != null) {
            id = R.id.btnOk;
            TextView textView2 = (TextView) i0.o(inflate, id);
            if (textView2 != null) {
                id = R.id.imgViewAppIcon;
                // These views are only checked for presence and are not kept, but the layout must
                // still contain them or onCreate throws.
                if (((ImageView) i0.o(inflate, id)) != null) {
                    id = R.id.imgViewSettings;
                    if (((ImageView) i0.o(inflate, id)) != null) {
                        id = R.id.layoutRecordAudio;
                        ConstraintLayout constraintLayout = (ConstraintLayout) i0.o(inflate, id);
                        if (constraintLayout != null) {
                            id = R.id.textView3;
                            if (((android.widget.TextView) i0.o(inflate, id)) != null) {
                                id = R.id.tvRecordAudio;
                                if (((android.widget.TextView) i0.o(inflate, id)) != null) {
                                    id = R.id.tvSettings;
                                    if (((android.widget.TextView) i0.o(inflate, id)) != null) {
                                        id = R.id.tvToolsBoxWindow;
                                        if (((android.widget.TextView) i0.o(inflate, id)) != null) {
                                            id = R.id.tvYouCanChangeAudioRecording;
                                            if (((android.widget.TextView) i0.o(inflate, id)) != null) {
                                                // Only the root, btnAllow, btnOk and
                                                // layoutRecordAudio go into the binding, in that
                                                // constructor order.
                                                binding = new TitleSubtitleBinding((ConstraintLayout) inflate, textView, textView2, constraintLayout);
                                                setContentView(inflate);
                                                TitleSubtitleBinding binding = this.binding;
                                                if (binding == null) {
                                                    i_2.l("binding");
                                                    throw null;
                                                }
                                                binding.layoutRecordAudio.setOnClickListener(new RootLayoutClickListener());
                                                TitleSubtitleBinding binding2 = this.binding;
                                                if (binding2 == null) {
                                                    i_2.l("binding");
                                                    throw null;
                                                }
                                                binding2.btnOk.setOnClickListener(new ActionClickListener2(6, this));
                                                TitleSubtitleBinding binding3 = this.binding;
                                                if (binding3 == null) {
                                                    i_2.l("binding");
                                                    throw null;
                                                }
                                                binding3.btnAllow.setOnClickListener(new SettingClickListener(3, this));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the saved id into its
        // full resource name for the message; for example, a layout without tvSettings fails with
        // the name of R.id.tvSettings.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        i_2.f(permissions, "permissions");
        i_2.f(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked, so any permission result reaches this branch; when a result is
        // denied (-1) the activity stays open.
        if (!ArraysKt.contains(grantResults, -1)) {
            // An empty grantResults array contains no -1 either, so an interrupted request also
            // leads home.
            loadAdThenOpenHome();
        }
    }
}
