package app.filepicker.ui;

import filepicker.MediaItem;

/**
 * Selection and removal callbacks, each given the affected item.
 */
public interface ItemListener {
    void onItemSelected(MediaItem item);
    void onItemRemoved(MediaItem item);
}
