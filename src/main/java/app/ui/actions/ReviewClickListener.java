/*
 * Handles two clicks, chosen by the action code. Code 0 flips noise reduction on an
 * AudioSettingActivity, updates its switch and saves the new value under setting_noise_reduction.
 * Any other code treats target as a SettingFragment, logs a rate-app analytics event and requests
 * an in-app review flow, whose result goes to ReviewCompleteListener. For code 0, binding and
 * preferenceStore must both be set first, or the click throws
 * UninitializedPropertyAccessException.
 */
package app.ui.actions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.renlerio.screenrecorder.view.audio_setting.AudioSettingActivity;
import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.media2.PreferenceStore;
import app.settings.ui.ReviewCompleteListener;
import databinding.ActivityAudioSettingBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReviewClickListener implements View.OnClickListener {
   // Selects which click handler runs; target is the object it acts on.
   public final int action;
   public final Object target;

   public ReviewClickListener(int action, Object target) {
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
            // XOR with true negates the flag, so false becomes true and true becomes false. The
            // switch and the stored value then both take that new value.
            activity.noiseReduction = activity.noiseReduction ^ true;
            ActivityAudioSettingBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.noiseReductionSwitch.setChecked(activity.noiseReduction);
            PreferenceStore sharedPref = activity.preferenceStore;
            if (sharedPref == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
               throw null;
            }

            // The preference is written after the switch is updated, so on success the screen and
            // the stored value agree.
            sharedPref.putBoolean("setting_noise_reduction", activity.noiseReduction);
            break;
         default:
            SettingFragment fragment = (SettingFragment)target;
            KProperty[] properties = SettingFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Both checks guard requireContext, which throws when the fragment has no context. A
            // detached fragment ignores the click.
            if (fragment.getActivity() != null && fragment.getContext() != null) {
               Context context = fragment.requireContext();

               // An analytics failure is caught and sent to Crashlytics, so the review request
               // below still runs. A failure while reporting is only printed.
               try {
                  Bundle bundle = new Bundle();
                  bundle.putString("item_id", "USER_CLICK_RATE_APP");
                  bundle.putString("item_name", "USER_CLICK_RATE_APP");
                  FirebaseAnalytics.getInstance(context).a(bundle, "USER_CLICK_RATE_APP");
               } catch (Exception e) {
                  e.printStackTrace();

                  try {
                     FirebaseCrashlytics.getInstance().recordException(e);
                  } catch (Exception reportError) {
                     reportError.printStackTrace();
                  }
               }

               // Start the in-app review flow, falling back to a failed task when the Play Store is unavailable.
               Context fragmentContext = fragment.requireContext();
               Context applicationContext = fragmentContext.getApplicationContext();
               // The application context is preferred, and the fragment's own context is used only
               // if getApplicationContext returned null.
               Context reviewContext = applicationContext != null ? applicationContext : fragmentContext;

               ReviewManager manager = ReviewManagerFactory.create(reviewContext);
               Task<ReviewInfo> reviewTask = manager.requestReviewFlow();

               Intrinsics.checkNotNullExpressionValue(reviewTask, "manager.requestReviewFlow()");
               // The listener receives the manager and the fragment and runs when reviewTask
               // completes, whether it succeeded or failed.
               reviewTask.addOnCompleteListener(new ReviewCompleteListener(manager, fragment));
            }
      }
   }
}
