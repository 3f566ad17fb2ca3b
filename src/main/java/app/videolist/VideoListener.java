/*
 * Callbacks for a row's MediaItem. The adapter's click and menu listeners decide which one each
 * tap calls.
 */
package app.videolist;

import filepicker.MediaItem;

public interface VideoListener {
    void onItemDelete(MediaItem mediaItemModel);

    void onItemInfo(MediaItem mediaItemModel);

    void onItemPlay(MediaItem mediaItemModel);

    void onItemEdit(MediaItem mediaItemModel);

    void onItemShare(MediaItem mediaItemModel);

    void onItemOpen(MediaItem mediaItemModel);
}
