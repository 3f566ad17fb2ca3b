package tasks;

import app.compress.CompressVideoViewModel;
import app.compress.StatusMessage;

/**
 * Posted by CompressVideoViewModel.onProgress: on the main thread it publishes status 10 with the
 * progress text ("N%") as payload.
 */
public final class ProgressRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final String progress;

    public ProgressRunnable(Object target, int kind, String progress) {
        this.target = target;
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final void run() {
        CompressVideoViewModel viewModel = (CompressVideoViewModel) this.target;
        viewModel.mutableState.setValue(new StatusMessage(10, "", this.progress));
    }
}
