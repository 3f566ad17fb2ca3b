/*
 * Maps a click by action code to one of three handlers. Code 0 flips noise reduction on an
 * AudioSettingActivity and updates its switch, without writing the flag to preferences. Code 1
 * calls onScreenshot on a FloatingExpandView's listener. Any other code opens the language option
 * dialog of a SettingFragment. Each branch casts target, so the code and the target type must
 * match.
 */
package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.audio_setting.AudioSettingActivity;
import com.renlerio.screenrecorder.view.setting.SettingFragment;

import app.floating.FloatingExpandView;
import databinding.ActivityAudioSettingBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ToggleClickListener implements View.OnClickListener {
   // Selects which click handler runs; target is the object it acts on.
   public final int action;
   public final Object target;

   public ToggleClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Object target = this.target;
      switch (action) {
         case 0:
            AudioSettingActivity activity = (AudioSettingActivity)target;
            action = AudioSettingActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The flag is flipped before the switch is set, so the switch shows the new value.
            // binding must already be set, or the click throws.
            activity.noiseReduction = activity.noiseReduction ^ true;
            ActivityAudioSettingBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.noiseReductionSwitch.setChecked(activity.noiseReduction);
            break;
         case 1:
            FloatingExpandView floatingView = (FloatingExpandView)target;
            action = FloatingExpandView.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter(floatingView, "this$0");
            floatingView.listener.onScreenshot();
            break;
         default:
            SettingFragment fragment = (SettingFragment)target;
            KProperty[] properties = SettingFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // setupLanguageOptions runs before languageOptions is read, so the dialog receives
            // whatever that call prepared.
            fragment.setupLanguageOptions();
            String title = fragment.getString(R.string.tv_setting_language);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.tv_setting_language)");
            TextView valueView = fragment.getBinding().tvLanguageValue;
            Intrinsics.checkNotNullExpressionValue(valueView, "binding.tvLanguageValue");
            // The dialog receives the title, the setting_language key, the tvLanguageValue view
            // and the options, in that order.
            fragment.showOptionDialog(title, "setting_language", valueView, fragment.languageOptions);
      }
   }
}
