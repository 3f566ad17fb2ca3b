/*
 * Runs the steps that follow a finished recording for the given service. It detaches the floating
 * panel from the window, shows the progress dialog and reports the saved file at filePath through
 * MediaUtils.notifyFileSaved. A missing panel, window manager or dialog is skipped rather than
 * treated as an error.
 */
package app.recorder;

import android.app.Dialog;
import android.view.View;
import android.view.ViewManager;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import utils.MediaUtils;

public final class StopServiceTask extends Lambda implements Function0 {
    public final ScreenRecordService service;
    public final String filePath;

    @Override
    public final Object invoke() {
        ScreenRecordService screenRecordService = this.service;
        View view = screenRecordService.floatingPanel;
        // The attachment check guards removeView, which the window manager rejects for a view it
        // does not hold.
        if (view != null && view.isAttachedToWindow()) {
            ViewManager viewManager = screenRecordService.windowManager;
            if (viewManager != null) {
                viewManager.removeView(view);
            }
        }
        Dialog dialog = screenRecordService.progressDialog;
        if (dialog != null) {
            dialog.show();
        }
        MediaUtils.notifyFileSaved(screenRecordService, this.filePath);
        // The Function0 contract needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }

    public StopServiceTask(ScreenRecordService screenRecordService, String filePath) {
        super(0);
        this.service = screenRecordService;
        this.filePath = filePath;
    }
}
