/*
 * Runnable that looks up the running work spec for one id in the dispatcher's processor and, if
 * the spec has constraints, adds it to the dispatcher's constraint tracking.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import common.Utils;
import workmodel.WorkSpec;

public final class ForegroundStateTask implements Runnable {
    public final SystemForegroundDispatcher dispatcher;
    public final String mWorkSpecId;

    public ForegroundStateTask(SystemForegroundDispatcher dispatcher, String workSpecId) {
        this.dispatcher = dispatcher;
        mWorkSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkSpec workSpec = dispatcher.mWorkManagerImpl.mProcessor.getRunningWorkSpec(mWorkSpecId);
        // A null result (the work is not running) or a spec without constraints leaves the
        // tracking state unchanged.
        if (workSpec != null && workSpec.hasConstraints()) {
            // The lock keeps the map, the tracked set and the tracker in step. The tracker
            // receives the whole tracked set, so it sees every tracked spec, not only the new one.
            synchronized (dispatcher.mLock) {
                // The map key is the spec's generational id rather than mWorkSpecId.
                dispatcher.mWorkSpecById.put(Utils.generationalId(workSpec), workSpec);
                dispatcher.mTrackedWorkSpecs.add(workSpec);
                dispatcher.mConstraintsTracker.replace(dispatcher.mTrackedWorkSpecs);
            }
        }
    }
}
