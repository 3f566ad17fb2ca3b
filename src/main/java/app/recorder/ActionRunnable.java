package app.recorder;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.service.record.ScreenRecordService;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import runtime.NullChecks;
import utils.MediaUtils;

/**
 * Runs one of three no-argument actions on target, picked by kind. Target must be of the type that
 * its kind casts to.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ScreenRecordService screenRecordService = (ScreenRecordService) target;
                NullChecks.checkParameter(screenRecordService, "this$0");
                MediaUtils.showToast(screenRecordService, R.string.screenshot_error);
                return;
            }
            // Kind 1 and the default kind are ExoPlayer's own runnables (DashMediaSource's manifest
            // refresh, an RTSP callback) that were merged into this class. Nothing in the app makes
            // them and the members they call are not public, so their text is kept out of the build.
            /*
            case 1: {
                DashMediaSource dashMediaSource = (DashMediaSource) target;
                int sourceConstant = DashMediaSource.m0;
                dashMediaSource.B();
                return;
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                com.google.android.exoplayer2.source.rtsp.f_2.a((com.google.android.exoplayer2.source.rtsp.f_2) target);
                return;
            }
            */
            default:
                return;
        }
    }

    /**
     * Here kind comes first, unlike DispatchRunnable where it comes last.
     */
    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
