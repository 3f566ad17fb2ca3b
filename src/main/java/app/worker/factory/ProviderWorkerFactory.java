/*
 * WorkManager worker factory that looks up a provider by the requested worker class name and
 * returns the worker that provider creates; context and parameters are not passed on. A null
 * return for an unknown name leaves WorkManager to fall back to its default way of creating
 * workers.
 */
package app.worker.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

public final class ProviderWorkerFactory extends WorkerFactory {
    public final Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> providers;

    public ProviderWorkerFactory(ImmutableMap<String, Provider<WorkerProvider<? extends ListenableWorker>>> providers) {
        this.providers = providers;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        Provider workerProvider = this.providers.get(workerClassName);
        if (workerProvider == null) {
            // No provider is registered under this class name.
            return null;
        } else {
            // The Provider is queried on every call, and the worker it creates is returned as is.
            return ((WorkerProvider) workerProvider.get()).createWorker();
        }
    }
}
