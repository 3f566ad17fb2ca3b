package com.renlerio.screenrecorder.view.allow_popup;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.carbon.popup.MenuClickListener;
import app.media2.PreferenceStore;
import app.nav.bottom.MediaConstants;
import app.ui.binding.CheckableRowBinding;

import carbon.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.storage_permission.StoragePermissionActivity;

import permissionflow.AllowPopupBaseActivity;
import permissionflow.ClickListener;

/**
 * Asks for the draw-over-apps permission the floating controls need. Allow opens the system
 * setting (result 333); skip stores the "don't ask again" choice. Both go on to the storage check.
 */
public final class AllowPopupActivity extends AllowPopupBaseActivity {
    public static final int REQUEST_OVERLAY_PERMISSION = 333;

    public PreferenceStore sharedPreferences;

    public CheckableRowBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_allow_popup, null, false);
        // As on the other start screens, id tracks the current lookup so the exception names the
        // first view the layout lacks.
        int id = R.id.btnAllow;
        TextView btnAllow = ViewBindings.findChildViewById(inflate, id);
        if (btnAllow != null) {
            id = R.id.btnSkip;
            TextView btnSkip = ViewBindings.findChildViewById(inflate, id);
            if (btnSkip != null) {
                id = R.id.checkBoxDontAskAgain;
                MaterialCheckBox checkBox = ViewBindings.findChildViewById(inflate, id);
                if (checkBox != null) {
                    binding = new CheckableRowBinding((ConstraintLayout) inflate, btnAllow, btnSkip, checkBox);
                    setContentView(inflate);
                    binding.titleText.setOnClickListener(new ClickListener(0, this));
                    binding.subtitleText.setOnClickListener(new MenuClickListener(1, this));
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            // The system screen returns no result code, so the permission itself is checked.
            if (Settings.canDrawOverlays(this)) {
                sharedPreferences.putBoolean("show_floating_ball", true);
            }
            checkStoragePermissions();
        }
    }

    /**
     * Goes home through the ad step when every storage permission is granted, else to the storage
     * screen, as Splash and Thanks do.
     */
    public final void checkStoragePermissions() {
        for (String permission : MediaConstants.storagePermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                startActivity(new Intent(this, StoragePermissionActivity.class));
                finish();
                return;
            }
        }
        loadAdThenOpenHome();
    }
}
