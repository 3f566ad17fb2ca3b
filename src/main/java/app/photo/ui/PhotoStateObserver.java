package app.photo.ui;

import android.view.View;

import com.renlerio.screenrecorder.view.photo.PhotoFragment;

import filepicker.MediaItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows PhotoViewModel's state: 1 shows the progress bar; 3 replaces the whole grid; 2 (the
 * newest screenshot) puts the one photo first unless it is already first, and renumbers the grid.
 */
public final class PhotoStateObserver implements Function1<PhotoState, Unit> {
    public final PhotoFragment fragment;

    public PhotoStateObserver(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(PhotoState state) {
        PhotoFragment fragment = this.fragment;
        ArrayList<MediaItem> photos = fragment.photos;
        if (state.status == 1) {
            fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        } else if (state.status == 3) {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            // The adapter shows the photos list itself, so setItems refills it from a copy.
            ArrayList<MediaItem> loaded = new ArrayList<>((List<MediaItem>) state.data);
            fragment.getAdapter().setItems(loaded);
            fragment.getBinding().icEmptyImage.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (state.status == 2) {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            MediaItem newest = (MediaItem) state.data;
            if (!photos.isEmpty() && photos.get(0).path.equals(newest.path)) {
                return Unit.INSTANCE;
            }
            photos.add(0, newest);
            for (int i = 0; i < photos.size(); i++) {
                photos.get(i).position = i;
            }
            fragment.getAdapter().notifyItemInserted(0);
            fragment.getAdapter().notifyItemRangeChanged(0, photos.size());
            fragment.getBinding().icEmptyImage.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
