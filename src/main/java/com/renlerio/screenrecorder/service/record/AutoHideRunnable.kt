package com.renlerio.screenrecorder.service.record

import android.view.View

/**
 * Posted 3 s after the control panel opens: if the panel is still shown, it folds back into the
 * bubble.
 */
class AutoHideRunnable(val service: ScreenRecordService) : Runnable {
    override fun run() {
        if (service.expandWindow?.visibility == View.VISIBLE) {
            service.updateFloatingViews()
        }
    }
}
