package app.ui.actions;

import com.renlerio.screenrecorder.view.audio_setting.AudioSettingActivity;

import app.base.BaseActivity;

public abstract class BaseAudioSettingActivity extends BaseActivity {
   public boolean injected = false;

   public BaseAudioSettingActivity() {
      // This is registered at construction so that injectIfNeeded runs once a context is available.
      this.addOnContextAvailableListener(new RetryCallbackAdapter(this));
   }

   // Runs the generated injector only once.
   @Override
   public final void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before the call, so a repeat or re-entrant call does nothing, even if
         // onDenied throws.
         this.injected = true;
         ((PermissionDeniedCallback)this.generatedComponent()).onDenied((AudioSettingActivity)this);
      }
   }
}
