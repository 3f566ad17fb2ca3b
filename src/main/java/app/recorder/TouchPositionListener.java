/*
 * Stores positions reported by the floating view in the service's lastState and previousState.
 * CloseButtonListener compares drag points against them.
 */
package app.recorder;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;

import app.floating.PositionListener;

public final class TouchPositionListener implements PositionListener {
    public final ScreenRecordService service;

    @Override
    public final void moveTo(int x, int y) {
        ScreenRecordService screenRecordService = this.service;
        screenRecordService.lastState = x;
        screenRecordService.previousState = y;
    }

    @Override
    public final void onReady() {
        ScreenRecordService screenRecordService = this.service;
        // -1 marks no position, so CloseButtonListener's previousState > -1 test blocks closing
        // until moveTo runs.
        screenRecordService.lastState = -1;
        screenRecordService.previousState = -1;
    }

    public TouchPositionListener(ScreenRecordService screenRecordService) {
        this.service = screenRecordService;
    }
}
