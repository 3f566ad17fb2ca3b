/*
 * Holds the WorkSpec DAO, foreground processor and task executor that SetForegroundRunnable reads
 * when it moves work into the foreground. The DAO is fetched from the WorkDatabase once, at
 * construction.
 */
package app.worker;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpecDao;

public final class WorkForegroundUpdater {
    /**
     * SetForegroundRunnable calls startForeground on this processor.
     */
    public final ForegroundProcessor taskExecutor;
    public final TaskExecutor workTaskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix(
                "WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase _workDatabase, ForegroundProcessor _taskExecutor, TaskExecutor _workTaskExecutor) {
        this.taskExecutor = _taskExecutor;
        this.workTaskExecutor = _workTaskExecutor;
        this.workSpecDao = _workDatabase.workSpecDao();
    }
}
