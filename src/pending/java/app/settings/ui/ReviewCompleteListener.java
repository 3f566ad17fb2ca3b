package app.settings.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.p_2;

import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import da.i_2;
import da.j_2;
import da.l_2;
import da.y_2;

/**
 * Starts the in-app review flow once the review info request has completed.
 */
public final class ReviewCompleteListener implements da.d_2 {
    public final qb.f_2 manager;
    public final SettingFragment fragment;

    public ReviewCompleteListener(qb.f_2 manager, SettingFragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public final void c(i_2 task) {
        qb.f_2 reviewManager = this.manager;
        ag.i_2.f(reviewManager, "$manager");
        p_2 settingFragment = this.fragment;
        ag.i_2.f(settingFragment, "this$0");
        ag.i_2.f(task, "task");
        // When task.m() is false nothing happens: no activity starts and no listener is attached.
        if (task.m()) {
            Object result = task.j();
            ag.i_2.e(result, "task.result");
            qb.b_2 reviewInfo = (qb.b_2) result;
            Activity activity = settingFragment.u0();
            y_2 flowTask;
            // In this case no activity is started and flowTask comes straight from l_2.e(null).
            if (reviewInfo.b()) {
                flowTask = l_2.e(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                j_2 completionSource = new j_2<>();
                // completionSource goes into the result receiver extra, and flowTask below is
                // taken from it.
                intent.putExtra("result_receiver", new qb.e(reviewManager.b, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.a;
            }
            ag.i_2.e(flowTask, "manager.launchReviewFlow…reActivity(), reviewInfo)");
            // Both branches end here, so the same r0.d_2 listener is attached to either task.
            flowTask.o(new r0.d_2(settingFragment));
        }
    }
}
