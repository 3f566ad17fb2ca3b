package app.ui.actions;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.renlerio.screenrecorder.view.audio_setting.AudioSettingActivity;
import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import da.j_2;
import da.l_2;
import da.y_2;

import rb.p_2;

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
      // 0 flips and stores noise reduction. Any other value is taken as the settings fragment and
      // starts the rate-app flow.
      switch (action) {
         case 0:
            AudioSettingActivity activity = (AudioSettingActivity)target;
            action = AudioSettingActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The order is flip, then mirror to the switch, then store under
            // "setting_noise_reduction". A missing binding or sharedPref throws partway and leaves
            // the earlier steps done.
            activity.noiseReduction = activity.noiseReduction ^ true;
            ActivityAudioSettingBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.noiseReductionSwitch.setChecked(activity.noiseReduction);
            PreferenceStore sharedPref = activity.sharedPref;
            if (sharedPref == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
               throw null;
            }

            sharedPref.putBoolean("setting_noise_reduction", activity.noiseReduction);
            break;
         default:
            SettingFragment fragment = (SettingFragment)target;
            KProperty[] properties = SettingFragment.bindingProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Both must be present, so the requireContext calls below cannot throw for a detached
            // fragment.
            if (fragment.getActivity() != null && fragment.getContext() != null) {
               Context context = fragment.requireContext();

               // An analytics failure is printed and reported but never stops the review flow. A
               // failing report is caught too.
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
               // The fragment context is used only when the application context is null.
               Context reviewContext = applicationContext != null ? applicationContext : fragmentContext;

               qb.f_2 manager = new qb.f_2(new qb.i_2(reviewContext));
               qb.i_2 service = manager.a;
               rb.g_2 logger = qb.i_2.c;
               logger.a("requestInAppReview (%s)", new Object[]{service.b});
               y_2 reviewTask;
               // With no connection the flow ends at once in a failed task. The error line is
               // logged only if PlayCore logging is enabled at level 6 (ERROR).
               if (service.a == null) {
                  Object[] noArgs = new Object[0];
                  if (Log.isLoggable("PlayCore", 6)) {
                     Log.e("PlayCore", rb.g_2.b(logger.a, "Play Store app is either not installed or not the official version", noArgs));
                  }

                  reviewTask = l_2.d(new qb.a_2());
               } else {
                  j_2 taskSource = new j_2();
                  p_2 connector = service.a;
                  qb.g_2 requestTask = new qb.g_2(service, taskSource, taskSource);
                  // taskSource is registered on the connector under its lock before the bind is
                  // posted.
                  synchronized(connector.f) {
                     connector.e.add(taskSource);
                     taskSource.a.o(new m5.c_2(connector, taskSource));
                  }

                  synchronized(connector.f) {
                     // The counter rises on every request. From the second request onward, only a
                     // debug line at level 3 is logged.
                     if (connector.k.getAndIncrement() > 0) {
                        rb.g_2 connectorLogger = connector.b;
                        Object[] logArgs = new Object[0];
                        connectorLogger.getClass();
                        if (Log.isLoggable("PlayCore", 3)) {
                           Log.d("PlayCore", rb.g_2.b(connectorLogger.a, "Already connected to the service.", logArgs));
                        }
                     }
                  }

                  rb.j_2 bindTask = new rb.j_2(connector, taskSource, requestTask);
                  // The request runs later on the connector's handler, so reviewTask is still
                  // pending when this method returns.
                  connector.a().post(bindTask);
                  reviewTask = taskSource.a;
               }

               Intrinsics.checkNotNullExpressionValue(reviewTask, "manager.requestReviewFlow()");
               // This is registered on whichever task was chosen, the failed one or the pending
               // one.
               reviewTask.o(new ReviewCompleteListener(manager, fragment));
            }
      }
   }
}
