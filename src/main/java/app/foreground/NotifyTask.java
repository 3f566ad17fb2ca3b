/*
 * Runnable that posts one notification under a given id through the foreground service's
 * NotificationManager. It carries the service, id and notification so the post can run later, for
 * example on another thread.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Posting again with the same id replaces the notification already shown under that id.
 */
public final class NotifyTask implements Runnable {
    public final SystemForegroundService service;
    public final Notification mNotification;
    public final int mNotificationId;

    public NotifyTask(SystemForegroundService systemForegroundService, int notificationId, Notification notification) {
        service = systemForegroundService;
        mNotificationId = notificationId;
        mNotification = notification;
    }

    @Override
    public final void run() {
        ((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).notify(mNotificationId, mNotification);
    }
}
