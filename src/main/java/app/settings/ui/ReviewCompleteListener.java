package app.settings.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Starts the in-app review flow once the review info request has completed.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final SettingFragment fragment;

    public ReviewCompleteListener(ReviewManager manager, SettingFragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        ReviewManager reviewManager = this.manager;
        ag.i_2.f(reviewManager, "$manager");
        Fragment settingFragment = this.fragment;
        ag.i_2.f(settingFragment, "this$0");
        ag.i_2.f(task, "task");
        // When the request failed nothing happens: no activity starts and no listener is attached.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            ag.i_2.e(result, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            Activity activity = settingFragment.requireActivity();
            Task<Void> flowTask = reviewManager.launchReviewFlow(activity, reviewInfo);
            ag.i_2.e(flowTask, "manager.launchReviewFlow…reActivity(), reviewInfo)");
            // The flow gives no result to act on: the review sheet is the whole job.
            flowTask.addOnCompleteListener(flow -> { });
        }
    }
}
