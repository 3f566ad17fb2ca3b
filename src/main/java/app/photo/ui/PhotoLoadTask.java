/*
 * Callable that, when called, asks the view model's repository for the images in the photo output
 * directory and returns that result unchanged.
 */
package app.photo.ui;

import com.renlerio.screenrecorder.view.photo.PhotoViewModel;

import java.util.concurrent.Callable;

import runtime.Intrinsics;

import app.util.OutputPaths;

public final class PhotoLoadTask implements Callable {
    public final PhotoViewModel viewModel;

    public PhotoLoadTask(PhotoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        PhotoViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        String directory = OutputPaths.photoDirectory;
        // The directory is read at call time, so a change to OutputPaths.photoDirectory applies to
        // later calls.
        return viewModel.repository.queryImages(directory);
    }
}
