package app.scheduling;

import androidx.work.Clock;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

import androidx.work.Logger;

/**
 * Holds the scheduler for delayed work and a map of pending runnables.
 */
public final class DelayedWorkTracker {
    /**
     * Computed once, when the class loads, and shared with ScheduleWorkRunnable's log line.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final Scheduler scheduler;
    public final Clock clock;
    /**
     * Raw and empty at construction; nothing shown here adds to it.
     */
    public final HashMap runnables = new HashMap<>();

    public DelayedWorkTracker(Scheduler scheduler,
                              Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }

}
