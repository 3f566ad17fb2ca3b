package app.filepicker.ui;

import filepicker.MediaItem;

/**
 * Callbacks of the media lists, each given the affected item. A tap reports onItemSelected (the
 * adapters' click listeners call it directly, the image pager through onItemClick); a long press
 * reports onItemPreview through onItemLongClick.
 */
public interface ItemListener {
    void onItemSelected(MediaItem item);

    default void onItemRemoved(MediaItem item) {
    }

    default void onItemPreview(MediaItem item) {
    }

    default void onItemClick(MediaItem item) {
        onItemSelected(item);
    }

    default void onItemLongClick(MediaItem item) {
        onItemPreview(item);
    }
}
