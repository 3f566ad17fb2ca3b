package errors;

import app.compress.CompressVideoViewModel;
import app.compress.StatusMessage;

/**
 * Posted by CompressVideoViewModel.onError: on the main thread it publishes status 12, the failed
 * state.
 */
public final class ErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ErrorRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        CompressVideoViewModel viewModel = (CompressVideoViewModel) this.target;
        viewModel.mutableState.setValue(new StatusMessage(12, "Compress failed", null));
    }
}
