/*
 * Removes the first photo whose path equals the given file path from the fragment's photo list. It
 * tells the adapter about the removal and renumbers the positions of the photos after it. When the
 * list ends up empty, the empty-image view is shown. If no photo matches, the list keeps its
 * items, and each photo's position is set to its index.
 */
package app.photo.ui;

import filepicker.MediaItem;

import android.view.View;

import com.renlerio.screenrecorder.view.photo.PhotoFragment;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

import runtime.Intrinsics;

public final class RemovePhotoRunnable implements Runnable {
    public final PhotoFragment fragment;
    public final String filePath;

    public RemovePhotoRunnable(PhotoFragment fragment, String filePath) {
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        KProperty<Object>[] properties = PhotoFragment.DELEGATED_PROPERTIES;
        PhotoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String filePath = this.filePath;
        Intrinsics.checkNotNullParameter(filePath, "$filePath");
        ArrayList<MediaItem> items = fragment.photos;
        int size = items.size();

        for (int i = 0; i < size; ++i) {
            MediaItem item = items.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "items[i]");
            // Paths are compared with null-aware equality; the method returns after the first
            // match, so at most one photo is removed.
            if (Intrinsics.areEqual(item.path, filePath)) {
                items.remove(i);
                fragment.getAdapter().notifyItemRangeRemoved(i, 1);
                // The photos after the removed one move up a place, so their index follows.
                for (int j = i; j < items.size(); ++j) {
                    items.get(j).position = j;
                }
                if (!items.isEmpty() && i < items.size()) {
                    // Rebinds the row that moved into the freed slot. Example: removing B from A,
                    // B, C at i = 1 leaves C at index 1 with position 1, and row 1 is rebound.
                    // Removing the last item skips this step, since i then equals the new size.
                    fragment.getAdapter().notifyItemChanged(i);
                }

                // An empty list shows the empty image; this runnable never hides it.
                if (items.isEmpty()) {
                    View emptyImage = fragment.getBinding().icEmptyImage;
                    Intrinsics.checkNotNullExpressionValue(emptyImage, "binding.icEmptyImage");
                    emptyImage.setVisibility(View.VISIBLE);
                }
                return;
            }

            // Items before the match get index = position; the ones after it are renumbered
            // when the match is removed.
            if (i < items.size()) {
                MediaItem current = items.get(i);
                current.position = i;
            }
        }
    }
}
