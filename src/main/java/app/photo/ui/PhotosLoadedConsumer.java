package app.photo.ui;

import filepicker.MediaItem;

import com.renlerio.screenrecorder.view.photo.PhotoViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import runtime.Intrinsics;


import app.util.TimeFormatter;

/**
 * Rebuilds the view model's photo list from the files that still exist
 * and posts the list as a new state.
 */
public final class PhotosLoadedConsumer<T> implements Consumer {
    public final PhotoViewModel viewModel;

    public PhotosLoadedConsumer(PhotoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object t) {
        ArrayList fileItems = (ArrayList) t;
        Intrinsics.checkNotNullParameter(fileItems, "it");
        PhotoViewModel viewModel = this.viewModel;
        // Cleared first, so a reload replaces the list instead of appending to it.
        viewModel.items.clear();
        int i = 0;
        Iterator iterator = fileItems.iterator();

        ArrayList<MediaItem> items = viewModel.items;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Counts only the files kept, so each index is the item's place in the list. Example:
            // files 0, 1 and 2 with 1 deleted give items with indexes 0 and 1.
            int index = items.size();
            app.model.MediaItem fileItem = (app.model.MediaItem) next;
            // Files deleted since they were listed are skipped.
            if (fileItem.file.exists()) {
                long id = fileItem.id;
                String path = fileItem.file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "i.file.path");
                int width = fileItem.width;
                int height = fileItem.height;
                long size = fileItem.size;
                List<String> formats = TimeFormatter.formats;
                Calendar calendar = TimeFormatter.toCalendar(fileItem.dateModified);
                int orientation = fileItem.type;
                items.add(new MediaItem(id, path, 0L, width, height, size, calendar, orientation, index, 516));
            }
        }

        // Status 3 is posted even for an empty list. The data is the view model's own list, not a
        // copy.
        viewModel.mutableState.setValue(new PhotoState(3, "", items));
    }

}
