/*
 * Its a method runs the activity's one-time injectIfNeeded. BaseAudioSettingActivity's constructor
 * registers it.
 */
package app.ui.actions;

public final class RetryCallbackAdapter implements c.b_2 {
   public final BaseAudioSettingActivity activity;

   public RetryCallbackAdapter(BaseAudioSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a() {
      this.activity.injectIfNeeded();
   }
}
