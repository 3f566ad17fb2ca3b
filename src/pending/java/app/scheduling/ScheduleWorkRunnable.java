package app.scheduling;

import i2.t_2;

import z1.i_2;

/**
 * Runnable that logs and hands one work spec to the scheduler of a {@link DelayedWorkTracker}.
 */
public final class ScheduleWorkRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final t_2 workSpec;

    public ScheduleWorkRunnable(DelayedWorkTracker delayedWorkTracker,
                                t_2 workSpec) {
        this.tracker = delayedWorkTracker;
        this.workSpec = workSpec;
    }

    /**
     * The log line comes first, so it appears even if scheduling then throws.
     */
    @Override
    public final void run() {
        i_2.d().a(DelayedWorkTracker.TAG, String.format("Scheduling work %s", workSpec.a));
        tracker.scheduler.schedule(workSpec);
    }
}
