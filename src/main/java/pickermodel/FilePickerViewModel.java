package pickermodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import filepicker.FilePickerEvent;
import filepicker.MediaItem;

import java.util.ArrayList;

/**
 * FilePickerActivity's selection, shared by both tabs. The items keep their place in the selection
 * in selectedOrder (1, 2, ...; 0 = not selected). Each change publishes the list (event 2), then
 * the item that came in (5) or went out (6).
 */
public final class FilePickerViewModel extends ViewModel {
    public final MutableLiveData<FilePickerEvent> events = new MutableLiveData<>();
    /** The same LiveData as events. */
    public final MutableLiveData<FilePickerEvent> selection = this.events;
    public final ArrayList<MediaItem> files = new ArrayList<>();
    /** The same list as files; the confirm button returns it. */
    public final ArrayList<MediaItem> selectedItems = this.files;

    /** Adds the item to the selection, or takes it out when it is already in. */
    public final void select(MediaItem item) {
        int position = indexOf(item);
        if (position >= 0) {
            remove(position);
            return;
        }
        item.selectedOrder = this.files.size() + 1;
        this.files.add(item);
        this.events.setValue(new FilePickerEvent(2, "", this.files));
        this.events.setValue(new FilePickerEvent(5, "", item));
    }

    /** Takes the item out of the selection if it is in. */
    public final void onFileExcluded(MediaItem item) {
        int position = indexOf(item);
        if (position >= 0) {
            remove(position);
        }
    }

    private void remove(int position) {
        MediaItem removed = this.files.remove(position);
        removed.selectedOrder = 0;
        for (int i = 0; i < this.files.size(); i++) {
            this.files.get(i).selectedOrder = i + 1;
        }
        this.events.setValue(new FilePickerEvent(2, "", this.files));
        this.events.setValue(new FilePickerEvent(6, "", removed));
    }

    private int indexOf(MediaItem item) {
        for (int i = 0; i < this.files.size(); i++) {
            MediaItem selected = this.files.get(i);
            if (selected.id == item.id && selected.path.equals(item.path)) {
                return i;
            }
        }
        return -1;
    }
}
