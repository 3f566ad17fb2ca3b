package app.worker;

import androidx.work.impl.WorkDatabase;

import executor.WorkTaskExecutor;
import app.foreground.TaskExecutor;
import workcore.Logger;
import workcore.WorkProgressListener;
import workmodel.WorkSpecDao;

/**
 * Holds the DAO and the executors that SetForegroundRunnable reads when it moves work into the
 * foreground.
 */
public final class WorkForegroundUpdater implements WorkProgressListener {
    public final TaskExecutor taskExecutor;
    public final WorkTaskExecutor workTaskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.createTag(
                "WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase _workDatabase, TaskExecutor _taskExecutor, WorkTaskExecutor _workTaskExecutor) {
        this.taskExecutor = _taskExecutor;
        this.workTaskExecutor = _workTaskExecutor;
        this.workSpecDao = _workDatabase.v();
    }
}
