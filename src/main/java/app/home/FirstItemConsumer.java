/*
 * Receives a list of video records. When the list is non-empty and the first record's file still
 * exists, it converts that record into a picker MediaItem and posts it to the home state as event
 * type 2. Otherwise it posts nothing.
 */
package app.home;

import com.renlerio.screenrecorder.view.home.HomeFragmentViewModel;

import filepicker.MediaItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import state.HomeFragmentEvent;

import config.ConfigReader;

public final class FirstItemConsumer<T>
implements Consumer {
    public final HomeFragmentViewModel viewModel;

    public FirstItemConsumer(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        runtime.Checks.checkNotNullParameter(arrayList, "it");
        // The empty check must come first, since first() is called on the list; a record whose
        // file has been deleted is skipped.
        if (!arrayList.isEmpty() && ((app.model.MediaItem) ConfigReader.first(arrayList)).file.exists()) {
            app.model.MediaItem videoFile = (app.model.MediaItem) ConfigReader.first(arrayList);
            String path = videoFile.file.getPath();
            runtime.Checks.checkNotNullExpressionValue(path, "fileItem.file.path");
            List<String> formats = app.util.TimeFormatter.formats;
            // The date is turned into a Calendar by TimeFormatter, and the item always gets index
            // 0. Its final argument is 768, where RecentItemsConsumer passes 512.
            MediaItem mediaItem = new MediaItem(videoFile.id, path, videoFile.duration, videoFile.width, videoFile.height, videoFile.size, app.util.TimeFormatter.toCalendar(videoFile.dateModified), videoFile.type, 0, 768);
            viewModel.homeState.i(new HomeFragmentEvent(2, "", mediaItem));
        }
    }
}
