// Alias: stands for io.reactivex.rxjava3.core.Scheduler (rxjava); it hands every call on to the
// scheduler it wraps.
package bf;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class a_2 extends Scheduler {
    private final Scheduler scheduler;

    public a_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(run, delay, unit);
    }
}
