/*
 * Single-method callback that receives a ScreenRecordService instance.
 */
package app.recorder;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;

public interface ServiceCallback {
    void onService(ScreenRecordService screenRecordService);
}
