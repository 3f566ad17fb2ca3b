package pickermodel;

import android.os.Environment;

import com.renlerio.screenrecorder.view.file_picker.viewmodel.FilePickerFragmentViewModel;

import filepicker.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;

/**
 * Lists the device's videos (fileType 1) or images (2) under the shared storage root through the
 * view model's MediaScanner, and turns the rows of files that still exist into picker items
 * numbered by their place in the list. Runs off the main thread.
 */
public final class FileLoadTask implements Callable<ArrayList<MediaItem>> {
    public final int fileType;
    public final FilePickerFragmentViewModel viewModel;

    public FileLoadTask(int fileType, FilePickerFragmentViewModel viewModel) {
        this.fileType = fileType;
        this.viewModel = viewModel;
    }

    @Override
    public final ArrayList<MediaItem> call() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        ArrayList<app.model.MediaItem> rows = this.fileType == 1
                ? this.viewModel.repository.queryVideos(root) : this.viewModel.repository.queryImages(root);
        ArrayList<MediaItem> items = new ArrayList<>();
        for (app.model.MediaItem row : rows) {
            File file = row.file;
            if (!file.exists()) {
                continue;
            }
            // MediaStore gives the modification time in seconds.
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(row.dateModified * 1000L);
            long duration = this.fileType == 1 ? row.duration : 0L;
            items.add(new MediaItem(row.id, file.getPath(), duration, row.width, row.height, row.size, date, this.fileType, items.size(), 0));
        }
        return items;
    }
}
