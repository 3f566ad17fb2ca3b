/*
 * Click handler that picks an action by the event code given at construction and casts extra to
 * the type that action needs. Code 0 calls c() on a floating button's l0, 1 closes a floating
 * panel through its listener, and 2 opens the recording-mode option dialog. Any other code
 * requests the storage permissions. A wrong extra type fails with ClassCastException at click
 * time.
 */
package app.carbon.popup;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import app.floating.FloatingExpandView;
import app.nav.bottom.MediaConstants;
import carbon.widget.FloatingActionButton;
import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.renlerio.screenrecorder.view.storage_permission.StoragePermissionActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int event;
    public final Object extra;


    public SettingClickListener(int event, Object extra) {
        this.event = event;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (event) {
            case 0:
                FloatingActionButton targetView = (FloatingActionButton) extra;
                targetView.l0.c();
                break;

            case 1:
                FloatingExpandView expandView = (FloatingExpandView) extra;
                expandView.listener.onClose();
                break;

            case 2: {
                // Select video recording mode
                SettingFragment settingFragment = (SettingFragment) extra;
                // The options are set up before the dialog is built, so the dialog shows the list
                // as it stands on this click.
                settingFragment.setupRecordingModeOptions();
                String title = settingFragment.getString(R.string.tv_setting_recording_mode);
                TextView recordingModeValue = settingFragment.getBinding().tvRecordingModeValue;
                settingFragment.showOptionDialog(title, "setting_recording_mode", recordingModeValue, settingFragment.recordingModeOptions);
                break;
            }

            default:
                StoragePermissionActivity storagePermissionActivity = (StoragePermissionActivity) extra;
                // Unlike the storage screen's other handler, this path only asks for the
                // permissions and leaves the layout as it is; the result comes back under request
                // code 100.
                ActivityCompat.requestPermissions(storagePermissionActivity, MediaConstants.PERMISSIONS, 100);
                break;
        }
    }
}
