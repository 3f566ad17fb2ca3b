package app.worker;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.ForegroundInfo;
import androidx.work.impl.model.WorkSpec;

import java.util.UUID;

/**
 * Moves one WorkManager job into the foreground and records the outcome in a SettableFuture. run
 * checks for cancellation, looks up the job's WorkSpec, and rejects a job that is missing or
 * finished. It then asks the ForegroundProcessor to start foreground for that id, and starts the
 * SystemForegroundDispatcher service with an intent built from the spec's generational id and the
 * ForegroundInfo.
 */
public final class SetForegroundRunnable implements Runnable {

    public final WorkForegroundUpdater updater;
    public final SettableFuture future;
    public final UUID workId;
    public final ForegroundInfo foregroundInfo;
    public final Context context;



    public SetForegroundRunnable(WorkForegroundUpdater updater, SettableFuture future, UUID workId, ForegroundInfo foregroundInfo, Context context) {
        this.updater = updater;
        this.future = future;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // A cancelled future skips the work. The set(null) below then has no effect on an
            // already finished future.
            if (!this.future.isCancelled()) {
                String id = this.workId.toString();
                WorkSpec workSpec = this.updater.workSpecDao.getWorkSpec(id);
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // The processor is told first, then the service is started with the matching
                // ForegroundInfo.
                this.updater.taskExecutor.startForeground(id, this.foregroundInfo);
                Intent intent = androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent(this.context, androidx.work.impl.model.WorkSpecKt.generationalId(workSpec), this.foregroundInfo);
                this.context.startService(intent);
            }
            this.future.set(null);
        } catch (Throwable throwable) {
            this.future.setException(throwable);
        }
    }
}
