package app.worker.factory;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.c_2;

import java.util.Map;

import nf.a_2;
import ub.n0_2;
import z1.r_2;

public final class ProviderWorkerFactory extends r_2 {
    public final Map<String, a_2<WorkerProvider<? extends c_2>>> providers;

    public ProviderWorkerFactory(n0_2 providers) {
        this.providers = providers;
    }

    /**
     * Lookup is by the exact class name string; the provider's get runs again on every call.
     */
    @Override
    public final c_2 a(Context context, String workerClassName, WorkerParameters workerParameters) {
        a_2 workerProvider = this.providers.get(workerClassName);
        // Returning null here, rather than throwing, leaves the name unmatched by this factory.
        if (workerProvider == null) {
            // No provider is registered under this class name.
            return null;
        } else {
            return ((WorkerProvider) workerProvider.get()).createWorker();
        }
    }
}
