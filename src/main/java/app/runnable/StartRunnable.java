package app.runnable;

import app.compress.CompressVideoViewModel;
import app.compress.StatusMessage;

/**
 * Posted by CompressVideoViewModel.onStart: on the main thread it publishes status 1, which shows
 * the progress panel.
 */
public final class StartRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StartRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        CompressVideoViewModel viewModel = (CompressVideoViewModel) this.target;
        viewModel.mutableState.setValue(new StatusMessage(1, "", null));
    }
}
