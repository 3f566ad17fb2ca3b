package app.runnable;

import app.compress.CompressVideoViewModel;
import app.compress.StatusMessage;

/**
 * Posted by CompressVideoViewModel.onCancel: on the main thread it publishes status 11, the
 * cancelled state.
 */
public final class CancelRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CancelRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        CompressVideoViewModel viewModel = (CompressVideoViewModel) this.target;
        viewModel.mutableState.setValue(new StatusMessage(11, "", null));
    }
}
