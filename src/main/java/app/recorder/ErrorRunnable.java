/*
 * Turns a recorder error code into a toast on the service. Codes 37 and 38 use string resources,
 * 48 (reported when the size limit is hit) uses a fixed text, and any other code shows the given
 * reason.
 */
package app.recorder;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.service.record.ScreenRecordService;

import utils.MediaUtils;

public final class ErrorRunnable implements Runnable
{
    public final int errorCode;
    public final ScreenRecordService service;
    public final String reason;

    public ErrorRunnable(int errorCode, ScreenRecordService service, String reason) {
        this.errorCode = errorCode;
        this.service = service;
        this.reason = reason;
    }

    @Override
    public final void run() {
        ScreenRecordService service = this.service;
        String reason = this.reason;
        int messageRes;
        // Case 48 and the default case toast and return, so the showToastRes call after the switch
        // runs only for 37 and 38. A null reason shows as "Record error: null".
        switch (errorCode) {
            case 38:
                messageRes = R.string.some_settings_are_not_supported_by_your_device;
                break;
            case 37:
                messageRes = R.string.can_not_create_app_folder;
                break;
            case 48:
                MediaUtils.showToast(service, "The file reached the designated max size");
                return;
            default:
                MediaUtils.showToast(service, "Record error: " + reason);
                return;
        }
        MediaUtils.showToastRes(service, messageRes);
    }
}
