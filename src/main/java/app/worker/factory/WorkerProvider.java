/*
 * Contract for creating one ListenableWorker, which ProviderWorkerFactory calls by name.
 */
package app.worker.factory;

import androidx.work.ListenableWorker;

public interface WorkerProvider<T extends ListenableWorker> {
    ListenableWorker createWorker();
}
