package com.renlerio.screenrecorder.service.record

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.renlerio.screenrecorder.view.home.HomeActivity
import events.ListUpdateEvent
import org.greenrobot.eventbus.EventBus

/**
 * Receives the notification buttons and the floating panel's broadcasts, told apart by the
 * "status" extra. Recorder commands go to ScreenRecordService as its action; "home", "setting"
 * and "edit" open HomeActivity on that tab.
 */
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val status = intent.getStringExtra("status") ?: return

        when (status) {
            "record", "stop", "pause", "resume", "screenshot", "stop_service" -> {
                val serviceIntent = Intent(context, ScreenRecordService::class.java)
                serviceIntent.action = status
                context.startService(serviceIntent)
            }
            "home", "setting", "edit" -> {
                // A running HomeActivity switches the tab on the event; a new one reads "data".
                EventBus.getDefault().post(ListUpdateEvent(status, status))
                val homeIntent = Intent(context, HomeActivity::class.java)
                homeIntent.putExtra("data", status)
                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                context.startActivity(homeIntent)
                // Closes the notification shade so the screen shows; only allowed before API 31.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                }
            }
        }
    }
}
