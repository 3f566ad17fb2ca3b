/*
 * Shows an alert dialog built from the alert_audio_setting layout, whose one action runs a stored
 * callback. A click on tvOpenSettings goes through EditClickListener action 0, which invokes the
 * callback. Here that callback is a PermissionRequestTask, so the click requests the audio
 * permissions. The view is assigned before it is looked up, so the null branch below is never
 * taken.
 */
package app.ui.actions;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renlerio.screenrecorder.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AudioSettingDialog extends AlertDialog {
   public final Function0<Unit> callback;
   public View dialogView;

   public AudioSettingDialog(Context context, PermissionRequestTask task) {
      super(context, R.style.Theme_AppTheme_AlertDialogPaddingTheme);
      Intrinsics.checkNotNullParameter(context, "context");
      this.callback = task;
      // With a null parent the inflated view is attached to the dialog only by the setView call
      // that follows.
      View view = this.getLayoutInflater().inflate(R.layout.alert_audio_setting, null);
      Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…lert_audio_setting, null)");
      this.dialogView = view;
      this.setView(view);
      View rootView = this.dialogView;
      if (rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mView");
         throw null;
      }

      View openSettings = rootView.findViewById(R.id.tvOpenSettings);
      Intrinsics.checkNotNullExpressionValue(openSettings, "mView.findViewById(R.id.tvOpenSettings)");
      ((TextView)openSettings).setOnClickListener(new EditClickListener(0, this));
   }
}
