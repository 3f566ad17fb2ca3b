/*
 * Turns load events for OneFilePickerActivity's list into UI changes. A loading event shows the
 * progress bar and hides both empty icons. A loaded event refills the activity's items list in
 * place and binds the adapter to the recycler view. Events of any other type change nothing.
 */
package app.picker;

import android.view.View;

import com.renlerio.screenrecorder.view.one_file_picker.OneFilePickerActivity;

import app.filepicker.ui.FilePickerAdapter;
import filepicker.FilePickerEvent;
import filepicker.MediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows the load state of OneFilePickerActivity's list: 1 shows the progress bar; 2 hides it,
 * fills the list and shows the empty icon of the picked type when nothing was found.
 */
public final class FilePickerStateObserver implements Function1<FilePickerEvent, Unit> {
    public final OneFilePickerActivity activity;

    public FilePickerStateObserver(OneFilePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(FilePickerEvent event) {
        OneFilePickerActivity activity = this.activity;
        if (event.type == 1) {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.icEmptyImage.setVisibility(View.GONE);
            activity.binding.icEmptyVideo.setVisibility(View.GONE);
        } else if (event.type == 2) {
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.items.clear();
            // For type 2, event.data must be a List of MediaItem.
            activity.items.addAll((List<MediaItem>) event.data);
            // The adapter comes from a lazy, so it is created on the first loaded event and reused
            // after that, even though it is set on the recycler view each time.
            FilePickerAdapter adapter = (FilePickerAdapter) activity.adapterLazy.getValue();
            activity.binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            if (activity.items.isEmpty()) {
                // A fileType of 2 selects the image icon; any other value selects the video icon.
                View emptyIcon = activity.fileType == 2 ? activity.binding.icEmptyImage : activity.binding.icEmptyVideo;
                emptyIcon.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
