package com.renlerio.screenrecorder.service.record

import app.util.TimeFormatter
import events.ListUpdateEvent
import org.greenrobot.eventbus.EventBus

/**
 * Ticks once a second while recording: adds a second to the service's startTime, shows the time on
 * the floating bubble and posts it to HomeActivity as "update_timer". onStart posts the first tick
 * and pause / stop remove it.
 */
class TimerRunnable(val service: ScreenRecordService) : Runnable {
    override fun run() {
        service.startTime += 1000L
        val time = TimeFormatter.formatDuration(service.startTime)
        service.timerView?.tvTimer?.text = time
        EventBus.getDefault().post(ListUpdateEvent(time, "update_timer"))
        service.mainHandler.postDelayed(this, 1000L)
    }
}
