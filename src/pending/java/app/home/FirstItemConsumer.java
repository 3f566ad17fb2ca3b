package app.home;

import com.renlerio.screenrecorder.view.home.HomeFragmentViewModel;

import filepicker.MediaItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import state.HomeFragmentEvent;

import storage.VideoFile;

public final class FirstItemConsumer<T>
implements Consumer {
    public final HomeFragmentViewModel viewModel;

    public FirstItemConsumer(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }

    /**
     * Publishes only the first entry, with index 0. An empty list, or a first file missing from
     * disk, posts nothing, and later entries are not tried.
     */
    @Override
    public final void accept(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        runtime.Checks.checkNotNullParameter(arrayList, "it");
        if (!arrayList.isEmpty() && ((VideoFile) arrayList.get(0)).file.exists()) {
            VideoFile videoFile = (VideoFile) arrayList.get(0);
            String path = videoFile.file.getPath();
            runtime.Checks.checkNotNullExpressionValue(path, "fileItem.file.path");
            List<String> formats = recording.TimeFormatter.formats;
            MediaItem mediaItem = new MediaItem(videoFile.id, path, videoFile.size, videoFile.width, videoFile.height, videoFile.duration, recording.TimeFormatter.toCalendar(videoFile.timestamp), videoFile.orientation, 0, 768);
            viewModel.homeState.i(new HomeFragmentEvent(2, "", mediaItem));
        }
    }
}
