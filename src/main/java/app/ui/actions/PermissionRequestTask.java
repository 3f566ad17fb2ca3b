/*
 * A no-argument Kotlin function that asks the system for the audio permissions in MediaConstants
 * on behalf of the stored activity, then returns Unit. AudioSettingDialog keeps it as its
 * callback.
 */
package app.ui.actions;

import androidx.core.app.ActivityCompat;

import com.renlerio.screenrecorder.view.audio_setting.AudioSettingActivity;

import app.nav.bottom.MediaConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestTask extends Lambda implements Function0 {
   public final AudioSettingActivity activity;

   public PermissionRequestTask(AudioSettingActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      String[] permissions = MediaConstants.audioPermissions;
      AudioSettingActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "activity");
      // The system passes request code 111 back to the activity's permission result callback,
      // which lets that callback tell this request apart.
      ActivityCompat.requestPermissions(activity, permissions, 111);
      return Unit.INSTANCE;
   }
}
