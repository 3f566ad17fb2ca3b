/*
 * Routes a view click to one of four handlers, chosen by the action code given at construction,
 * and casts target to the type that code expects. Code 0 invokes an AudioSettingDialog's callback.
 * Code 1 hands an OpenImagePicker to an EditFragment's showAdThen. Code 2 finishes a
 * VideoPlayerActivity. Any other code clears the text of a TextInputLayout. If a code is paired
 * with the wrong target type, the cast fails with ClassCastException.
 */
package app.ui.actions;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.edit.EditFragment;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import app.edit.listeners.OpenImagePicker;
import app.util.OutputPaths;
import utils.MediaUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EditClickListener implements View.OnClickListener {
   // Selects which click handler runs; target is the object it acts on.
   public final int action;
   public final Object target;

   public EditClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Object target = this.target;
      switch (action) {
         case 0:
            AudioSettingDialog dialog = (AudioSettingDialog)target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.callback.invoke();
            break;
         case 1:
            EditFragment fragment = (EditFragment)target;
            KProperty[] properties = EditFragment.bindingProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Until adReady is true the click is dropped with no feedback.
            if (fragment.adReady) {
               boolean folderReady;
               // folderReady is true only when ensureFolder returns true for appFolder. When it is
               // false the user gets a toast instead of the picker.
               if (!OutputPaths.ensureFolder(OutputPaths.appFolder)) {
                  folderReady = false;
               } else {
                  folderReady = true;
               }

               if (!folderReady) {
                  Context context = fragment.getContext();
                  // getContext returns null when the fragment is detached, and in that case even
                  // the toast is skipped.
                  if (context != null) {
                     MediaUtils.showToast(context, R.string.can_not_create_app_folder);
                  }
               } else {
                  fragment.showAdThen(new OpenImagePicker(fragment));
               }
            }
            break;
         case 2:
            VideoPlayerActivity playerActivity = (VideoPlayerActivity)target;
            action = VideoPlayerActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(playerActivity, "this$0");
            playerActivity.finish();
            break;
         default:
            com.google.android.material.textfield.TextInputLayout delegate = (com.google.android.material.textfield.TextInputLayout)target;
            EditText editText = delegate.getEditText();
            // With no edit text nothing happens. Otherwise any text is cleared before the end
            // icon is refreshed.
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  text.clear();
               }

               // The end icon is refreshed whenever an edit text exists, even when its Editable
               // was null and nothing was cleared.
               delegate.refreshEndIconDrawableState();
            }
      }
   }
}
