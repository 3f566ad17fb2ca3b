package app.scheduling;

import com.google.android.gms.internal.ads.hb1;

import java.util.HashMap;

import z1.i_2;

/**
 * Holds the scheduler for delayed work and a map of pending runnables.
 */
public final class DelayedWorkTracker {
    /**
     * Computed once, when the class loads, and shared with ScheduleWorkRunnable's log line.
     */
    public static final String TAG = i_2.f("DelayedWorkTracker");

    public final Scheduler scheduler;
    public final hb1 clock;
    /**
     * Raw and empty at construction; nothing shown here adds to it.
     */
    public final HashMap runnables = new HashMap<>();

    public DelayedWorkTracker(Scheduler scheduler,
                              hb1 clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }

}
