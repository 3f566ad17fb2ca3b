/*
 * A Callable that asks the view model's repository for the videos in the app's output directory
 * and returns that result unchanged. The directory is read each time call runs, not when the
 * object is built.
 */
package app.home;

import com.renlerio.screenrecorder.view.home.HomeFragmentViewModel;

import java.util.concurrent.Callable;

public final class FetchDataCallable
implements Callable {
    public final HomeFragmentViewModel viewModel;

    public FetchDataCallable(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }

    @Override
    public final Object call() {
        HomeFragmentViewModel viewModel = this.viewModel;
        runtime.Checks.checkNotNullParameter(viewModel, "this$0");
        String outputDirectory = app.util.OutputPaths.outputDirectory;
        return viewModel.repository.queryVideos(outputDirectory);
    }
}
