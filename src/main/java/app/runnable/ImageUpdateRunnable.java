package app.runnable;

import android.provider.Settings;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;

import app.dialog2.MediaResultDialog;
import filepicker.MediaItem;
import utils.MediaUtils;

/**
 * The screenshot counterpart of DispatchRunnable kind 0, posted to the main looper once the new
 * PNG is in the media store: when the app may draw over other apps, the result dialog shows the
 * screenshot (view, edit, delete, share); then the user is told where it was saved.
 */
public final class ImageUpdateRunnable implements Runnable {
    public final ScreenRecordService service;
    public final MediaItem item;
    public final String filePath;

    public ImageUpdateRunnable(ScreenRecordService service, MediaItem item, String filePath) {
        this.service = service;
        this.item = item;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        ScreenRecordService service = this.service;
        if (Settings.canDrawOverlays(service)) {
            // Only one result dialog at a time, as in the service's onStop.
            MediaResultDialog previous = service.progressDialog;
            if (previous != null) {
                previous.dismiss();
            }
            MediaResultDialog dialog = new MediaResultDialog(service, service);
            // The service has no activity window, so the dialog uses the overlay window type.
            dialog.getWindow().setType(service.getOverlayType());
            service.progressDialog = dialog;
            dialog.show();
            dialog.bindMedia(item);
        }
        MediaUtils.notifyFileSaved(service, filePath);
    }
}
