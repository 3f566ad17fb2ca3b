package app.worker.factory;

import androidx.work.c_2;

/**
 * Implementations build one worker per call to createWorker.
 */
public interface WorkerProvider<T extends c_2> {
    c_2 createWorker();
}
