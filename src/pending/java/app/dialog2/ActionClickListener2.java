package app.dialog2;

import android.view.View;

import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;

/**
 * Click handler shared by several screens; kind selects the branch and target must be the type
 * that branch casts to. Kind 1: the resume button of CompressVideoActivity plays the video again,
 * shows pause instead of resume and restarts the position updates.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                CompressVideoActivity activity = (CompressVideoActivity) this.target;
                activity.exoPlayer.play();
                activity.binding.imgBtnPause.setVisibility(View.VISIBLE);
                activity.binding.imgBtnResume.setVisibility(View.GONE);
                activity.handler.removeCallbacks(activity.hideRunnable);
                activity.handler.postDelayed(activity.hideRunnable, 100L);
                break;
            }
            default:
                break;
        }
    }
}
