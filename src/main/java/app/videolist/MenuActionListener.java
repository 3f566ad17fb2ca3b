/*
 * Handles picks from a video row's popup menu, which MoreMenuClickListener builds. It holds the
 * adapter and the row's item as plain Objects and casts them only when an entry is picked, so a
 * wrong type shows up then as a ClassCastException. A menu id it does not recognise returns false,
 * which leaves the event unhandled.
 */
package app.videolist;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import analytics.Refreshable;

import com.renlerio.screenrecorder.R;

import filepicker.MediaItem;

public final class MenuActionListener implements PopupMenu.OnMenuItemClickListener {
    public final Object adapter;
    public final Object item;

    public MenuActionListener(Object obj, Object obj2) {
        this.adapter = obj;
        this.item = obj2;
    }

    /**
     * Casts its argument to Refreshable and calls refresh; an argument of any other type throws
     * ClassCastException.
     */
    public final void onMenuAction(Object obj) {
        ((Refreshable) obj).refresh();
    }

    /**
     * The "more" menu of a row (menu_video): rename, compress or delete the row's video. The
     * listener's names for these are onItemOpen, onItemInfo and onItemEdit.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VideoListener listener = ((VideoAdapter) this.adapter).listener;
        MediaItem mediaItem = (MediaItem) this.item;
        int id = menuItem.getItemId();
        if (id == R.id.action_rename) {
            listener.onItemOpen(mediaItem);
        } else if (id == R.id.action_compress) {
            listener.onItemInfo(mediaItem);
        } else if (id == R.id.action_delete) {
            listener.onItemEdit(mediaItem);
        } else {
            return false;
        }
        return true;
    }
}
