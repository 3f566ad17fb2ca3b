/*
 * Runnable that cancels one notification by id through the foreground service's
 * NotificationManager. It carries the service and id so the cancel can be posted and run later.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationTask implements Runnable {
    public final SystemForegroundService service;
    public final int mNotificationId;

    public CancelNotificationTask(SystemForegroundService systemForegroundService, int notificationId) {
        service = systemForegroundService;
        mNotificationId = notificationId;
    }

    @Override
    public final void run() {
        ((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(mNotificationId);
    }
}
