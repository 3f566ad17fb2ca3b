/*
 * Dispatches a click by action code to one of four handlers, each casting target to the type it
 * expects. Code 0 sends back navigation to an AudioSettingActivity. Code 1 calls onSettings on a
 * FloatingExpandView's listener. Code 2 shows a delete confirmation in an ImageViewerActivity. Any
 * other code toggles the trash setting of a SettingFragment. A target of the wrong runtime type
 * makes the cast throw ClassCastException.
 */
package app.ui.actions;

import android.view.View;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.audio_setting.AudioSettingActivity;
import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;
import com.renlerio.screenrecorder.view.setting.SettingFragment;

import app.dialog2.ConfirmDialog;
import app.floating.FloatingExpandView;
import imageviewer.HeaderDismissListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SettingClickListener implements View.OnClickListener {
   // Selects which click handler runs; target is the object it acts on.
   public final int action;
   public final Object target;

   public SettingClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Object target = this.target;
      switch (action) {
         case 0:
            AudioSettingActivity audioActivity = (AudioSettingActivity)target;
            action = AudioSettingActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(audioActivity, "this$0");
            // Back is handled exactly as if the back key had been pressed in the activity.
            audioActivity.onBackPressed();
            break;
         case 1:
            FloatingExpandView floatingView = (FloatingExpandView)target;
            action = FloatingExpandView.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter(floatingView, "this$0");
            // listener is read at click time, so it must be set before a click reaches this
            // branch, or the call throws NullPointerException.
            floatingView.listener.onSettings();
            break;
         case 2:
            ImageViewerActivity viewerActivity = (ImageViewerActivity)target;
            action = ImageViewerActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
            // Nothing is deleted in this handler. It only reads four strings from resources at
            // click time and shows the dialog, with a HeaderDismissListener on viewerActivity as
            // the dialog's last argument.
            String title = viewerActivity.getString(R.string.delete_file_from_device);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.delete_file_from_device)");
            String message = viewerActivity.getString(R.string.file_will_be_deleted_permanently);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.file_…l_be_deleted_permanently)");
            String confirmText = viewerActivity.getString(R.string.btn_delete);
            Intrinsics.checkNotNullExpressionValue(confirmText, "getString(R.string.btn_delete)");
            String cancelText = viewerActivity.getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
            (new ConfirmDialog(viewerActivity, title, message, confirmText, cancelText, new HeaderDismissListener(viewerActivity))).show();
            break;
         default:
            SettingFragment fragment = (SettingFragment)target;
            KProperty[] properties = SettingFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The flag is flipped first, then the radio button and the setting_trash preference
            // take the new value. For example, true becomes false, the button is unchecked and
            // false is saved.
            fragment.trashEnabled = fragment.trashEnabled ^ true;
            fragment.getBinding().radioBtnTrash.setChecked(fragment.trashEnabled);
            fragment.getSharedPref().putBoolean("setting_trash", fragment.trashEnabled);
      }
   }
}
