package app.recorder;

import android.provider.Settings;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;

import app.dialog2.MediaResultDialog;
import filepicker.MediaItem;
import runtime.NullChecks;
import utils.MediaUtils;

/**
 * Runs one of two deferred actions picked by kind. The types of target, payload and extra must
 * match that kind, or the casts throw ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ScreenRecordService screenRecordService = (ScreenRecordService) target;
                MediaItem mediaItem = (MediaItem) payload;
                String filePath = (String) extra;
                int lightColor = ScreenRecordService.lightColor;
                NullChecks.checkParameter(screenRecordService, "this$0");
                NullChecks.checkParameter(mediaItem, "$filePickerItem");
                NullChecks.checkParameter(filePath, "$filePath");
                // The result dialog is only touched when the app may draw overlays. The saved-file
                // notification below runs either way.
                if (Settings.canDrawOverlays(screenRecordService)) {
                    MediaResultDialog mediaResultDialog = screenRecordService.progressDialog;
                    if (mediaResultDialog != null) {
                        mediaResultDialog.bindMedia(mediaItem);
                    }
                }
                MediaUtils.notifyFileSaved(screenRecordService, filePath);
                return;
            }
            // The other kind is ExoPlayer's MediaSourceEventListener dispatch lambda merged into this
            // class; nothing in the app makes it, and which of the listener's two (windowIndex,
            // periodId, MediaLoadData) members it calls can't be told from the renamed name, so its
            // text is kept out of the build.
            /*
            // Every kind other than 0 lands here, so target must be a
            // SourceEventListener.Dispatcher, payload the listener and extra the LoadData.
            default: {
                SourceEventListener.Dispatcher dispatcher = (SourceEventListener.Dispatcher) target;
                SourceEventListener listener = (SourceEventListener) payload;
                LoadData loadData = (LoadData) extra;
                listener.onLoadDataEvent(dispatcher.windowIndex, dispatcher.periodId, loadData);
                return;
            }
            */
            default:
                return;
        }
    }

    /**
     * Here kind is the last argument, not the first as in the field order.
     */
    public DispatchRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}
