package app.worker;

import androidx.work.WorkerParameters;

/**
 * Wraps a single Processor.startWork call with its token and runtime extras, so it can be posted
 * to an executor and run on that executor's thread.
 */
public final class StartWorkRunnable implements Runnable {

    public final androidx.work.impl.Processor processor;

    public final androidx.work.impl.StartStopToken workSpec;

    public final WorkerParameters.RuntimeExtras runtimeExtras;



    public StartWorkRunnable(androidx.work.impl.Processor processor, androidx.work.impl.StartStopToken workSpec, WorkerParameters.RuntimeExtras runtimeExtras) {
        this.processor = processor;
        this.workSpec = workSpec;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        // Whatever startWork returns is discarded.
        this.processor.startWork(this.workSpec, this.runtimeExtras);
    }
}
