/*
 * Shared click handler whose kind, fixed at construction, picks one action and decides how target
 * is cast: opening the overlay settings screen, showing edit settings, closing the file picker,
 * resuming a floating view, opening the countdown option dialog, or routing a thanks screen
 * onward. The default branch clears the first-run flag, then sends the user to the overlay prompt,
 * to home, or to the storage permission screen depending on what is already granted.
 */
package permissionflow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.edit.EditSpeedFragment;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.allow_popup.AllowPopupActivity;
import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity;
import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.renlerio.screenrecorder.view.storage_permission.StoragePermissionActivity;
import com.renlerio.screenrecorder.view.thanks.ThanksActivity;

import androidx.core.content.ContextCompat;

import app.nav.bottom.MediaConstants;

import crash.CrashReporter;

import app.media2.PreferenceStore;

import runtime.Intrinsics;

import app.floating.FloatingExpandView;

public final class ClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 4 select a case and any other value falls into the thanks-screen branch, so
     * target must be the type that branch casts to or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickListener(int type, Object target) {
        this.kind = type;
        this.target = target;

    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AllowPopupActivity activity = (AllowPopupActivity) this.target;
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.getPackageName()));
                try {
                    // The result comes back through the activity's onActivityResult under request
                    // code 333; if no settings screen can handle the intent, the exception is
                    // caught below instead of crashing.
                    activity.startActivityForResult(intent, 333);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        // Reporting is wrapped separately so a failure inside the crash reporter
                        // is only printed.
                        CrashReporter.getInstance().recordException(e);
                    } catch (Exception reportError) {
                        reportError.printStackTrace();
                    }
                }
                return;
            }
            case 1: {
                EditSpeedFragment fragment = (EditSpeedFragment) this.target;
                fragment.getEditVideoActivity().showSettingsFragment(true);
                return;
            }
            case 2: {
                Activity activity = (FilePickerActivity) this.target;
                activity.finish();
                return;
            }
            case 3: {
                FloatingExpandView view = (FloatingExpandView) this.target;
                view.listener.onResume2();
                return;
            }
            case 4: {
                SettingFragment fragment = (SettingFragment) this.target;
                fragment.setupCountdownOptions();
                String title = fragment.getString(R.string.tv_setting_countdown);
                TextView valueView = fragment.getBinding().tvCountdownValue;
                fragment.showOptionDialog(title, "setting_countdown", valueView, fragment.countdownOptions);
                return;
            }
            default: {
                ThanksActivity activity = (ThanksActivity) this.target;
                PreferenceStore preferences = activity.sharedPreferences;
                // An unset sharedPreferences is reported through
                // Intrinsics.throwUninitializedProperty; the throw null keeps the branch from
                // reaching the null dereference.
                if (preferences == null) {
                    Intrinsics.throwUninitializedProperty("sharedPreferences");
                    throw null;
                }
                // Cleared before any navigation, so every exit path below leaves first_run false.
                preferences.putBoolean("first_run", false);
                if (!Settings.canDrawOverlays(activity)) {
                    PreferenceStore overlayPreferences = activity.sharedPreferences;
                    if (overlayPreferences == null) {
                        Intrinsics.throwUninitializedProperty("sharedPreferences");
                        throw null;
                    }
                    // Defaults to true, so the overlay prompt keeps appearing until that
                    // preference is stored as false; when overlays are already allowed this check
                    // is skipped entirely.
                    if (overlayPreferences.getBoolean("ask_overlay_again", true)) {
                        activity.startActivity(new Intent(activity, AllowPopupActivity.class));
                        activity.finish();
                        return;
                    }
                }
                String[] permissions = MediaConstants.storagePermissions;
                boolean allGranted = true;
                // Only the first two entries are checked, so storagePermissions must hold at
                // least two.
                for (int index = 0; index < 2; index++) {
                    // 0 is PackageManager.PERMISSION_GRANTED, so any other result for either of
                    // the two permissions sends the user to the storage permission screen.
                    if (ContextCompat.checkSelfPermission(activity, permissions[index]) != 0) {
                        allGranted = false;
                        break;
                    }
                }
                // Home is reached only when overlay prompting is done or unneeded and both storage
                // permissions are granted.
                if (allGranted) {
                    activity.loadAdThenOpenHome();
                    return;
                }
                activity.startActivity(new Intent(activity, StoragePermissionActivity.class));
                activity.finish();
                return;
            }
        }
    }

}
