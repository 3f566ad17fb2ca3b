package app.scheduling;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;

/**
 * Runnable that logs and hands one work spec to the scheduler of a {@link DelayedWorkTracker}.
 */
public final class ScheduleWorkRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public ScheduleWorkRunnable(DelayedWorkTracker delayedWorkTracker,
                                WorkSpec workSpec) {
        this.tracker = delayedWorkTracker;
        this.workSpec = workSpec;
    }

    /**
     * The log line comes first, so it appears even if scheduling then throws.
     */
    @Override
    public final void run() {
        Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", workSpec.id));
        tracker.scheduler.schedule(workSpec);
    }
}
