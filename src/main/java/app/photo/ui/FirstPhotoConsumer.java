/*
 * RxJava consumer that takes a list of file items and converts the first one into a picker
 * MediaItem if its file is still on disk. It posts that item to the view model's state as status 2
 * with an empty message. An empty list, or a first file that no longer exists, posts nothing.
 */
package app.photo.ui;

import filepicker.MediaItem;

import com.renlerio.screenrecorder.view.photo.PhotoViewModel;

import config.ConfigReader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import runtime.Intrinsics;


import app.util.TimeFormatter;

/**
 * Posts the first file of the list as a single photo item if that file exists.
 */
public final class FirstPhotoConsumer<T> implements Consumer {
    public final PhotoViewModel viewModel;

    public FirstPhotoConsumer(PhotoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object t) {
        ArrayList fileItems = (ArrayList) t;
        Intrinsics.checkNotNullParameter(fileItems, "it");
        if (!fileItems.isEmpty()) {
            // Only the first element is looked at; the rest of the list is ignored.
            app.model.MediaItem fileItem = (app.model.MediaItem) ConfigReader.first(fileItems);
            if (fileItem.file.exists()) {
                long id = fileItem.id;
                String path = fileItem.file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "fileItem.file.path");
                int width = fileItem.width;
                int height = fileItem.height;
                long size = fileItem.size;
                List<String> formats = TimeFormatter.formats;
                // TimeFormatter turns the modification time into a Calendar; the formats list read
                // just above is not passed on.
                Calendar calendar = TimeFormatter.toCalendar(fileItem.dateModified);
                int orientation = fileItem.type;

                // Position is 0 because a single item is posted.
                MediaItem item = new MediaItem(id, path, 0L, width, height, size, calendar, orientation, 0, 772);
                viewModel.mutableState.setValue(new PhotoState(2, "", item));
            }
        }
    }
}
