package app.worker;

import androidx.work.WorkerParameters;

/**
 * Starts the given work through the processor's launcher when run, passing along the runtime
 * extras unchanged.
 */
public final class StartWorkRunnable implements Runnable {

    public final workimpl.WorkProcessor processor;

    public final workimpl.WorkSpecQueue workSpec;

    public final WorkerParameters.RuntimeExtras runtimeExtras;



    public StartWorkRunnable(workimpl.WorkProcessor processor, workimpl.WorkSpecQueue workSpec, WorkerParameters.RuntimeExtras runtimeExtras) {
        this.processor = processor;
        this.workSpec = workSpec;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        this.processor.launcher.startWork(this.workSpec, this.runtimeExtras);
    }
}
