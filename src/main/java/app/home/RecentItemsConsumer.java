/*
 * Rebuilds the view model's item list from a list of video records and publishes the whole list to
 * the home state as event type 3. Records whose file is gone, or whose width or height is zero,
 * are dropped. The rest keep their position in the input list as their index.
 */
package app.home;

import androidx.lifecycle.t_2;

import com.renlerio.screenrecorder.view.home.HomeFragmentViewModel;

import filepicker.MediaItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import state.HomeFragmentEvent;


public final class RecentItemsConsumer<T>
implements Consumer {
    public final HomeFragmentViewModel viewModel;

    public RecentItemsConsumer(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList<app.model.MediaItem> arrayList = (ArrayList) obj;
        runtime.Checks.checkNotNullParameter(arrayList, "it");
        HomeFragmentViewModel viewModel = this.viewModel;
        // The list is cleared first, so each delivery replaces the items instead of adding to
        // them; the same list object is then sent in the event.
        viewModel.items.clear();
        int index = 0;
        for (app.model.MediaItem videoFile : arrayList) {
            // index counts every input record, including skipped ones, so the kept items can have
            // gaps. For example, with records [ok, missing, ok], the kept items get indices 0 and
            // 2.
            int nextIndex = index + 1;
            if (videoFile.file.exists() && videoFile.width != 0 && videoFile.height != 0) {
                long id = videoFile.id;
                String path = videoFile.file.getPath();
                runtime.Checks.checkNotNullExpressionValue(path, "i.file.path");
                List<String> formats = app.util.TimeFormatter.formats;
                // The final argument is 512 here, versus 768 in FirstItemConsumer.
                viewModel.items.add(new MediaItem(id, path, videoFile.duration, videoFile.width, videoFile.height, videoFile.size, app.util.TimeFormatter.toCalendar(videoFile.dateModified), videoFile.type, index, 512));
            }
            index = nextIndex;
        }
        t_2<HomeFragmentEvent> homeState = viewModel.homeState;
        HomeFragmentEvent.Companion companion = HomeFragmentEvent.Companion;
        ArrayList<MediaItem> items = viewModel.items;
        runtime.Checks.checkNotNullParameter(items, "data");
        // An empty or fully filtered input still posts event 3, with an empty list.
        homeState.i(new HomeFragmentEvent(3, "", items));
    }
}
