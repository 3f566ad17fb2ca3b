/*
 * Receives the AudioSettingActivity that injectIfNeeded passes once per instance.
 */
package app.ui.actions;

import com.renlerio.screenrecorder.view.audio_setting.AudioSettingActivity;

public interface PermissionDeniedCallback {
   void onDenied(AudioSettingActivity activity);
}
