package progress;

import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;

/**
 * Runs an EncodeCallback result of the editor's view model on the main thread. Kind 1 shows a
 * progress text ("N%"), kind 2 shows that a job has started. conversionState tells the image
 * conversion (2) from the export (3).
 */
public final class ProgressRunnable implements Runnable {
    public final EditVideoViewModel viewModel;
    public final int kind;
    public final String progress;

    public ProgressRunnable(EditVideoViewModel viewModel, int kind, String progress) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public void run() {
        int state = viewModel.conversionState;
        if (kind == 2) {
            // Image conversion is cancelled through a dialog (status 1), the export at once
            // (status 2).
            if (state == 2) {
                viewModel.mutableEvents.setValue(VideoEvent.INITIAL);
            } else if (state == 3) {
                viewModel.mutableEvents.setValue(VideoEvent.STARTED);
            }
        } else if (state == 2) {
            viewModel.mutableEvents.setValue(new VideoEvent(28, "", progress, null, 24));
        } else if (state == 3) {
            viewModel.mutableEvents.setValue(new VideoEvent(29, "", progress, null, 24));
        }
    }
}
