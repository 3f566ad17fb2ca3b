/*
 * Routes a click to one of two handlers chosen by kind, casting the adapter and item given at
 * construction to the types that branch expects. Kind 0 passes the holder's x and d() to the
 * adapter's q; any other kind hands the media item to the image adapter's listener.
 */
package app.carbon.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.DropDown;

import imageviewer.ImageAdapter;
import filepicker.MediaItem;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final RecyclerView.Adapter listener;

    public ClickDispatcher(RecyclerView.Adapter listener, Object item, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0: {
                DropDown.c_2 adapter = (DropDown.c_2) listener;
                DropDown.l_2 h = (DropDown.l_2) item;
                adapter.q(h.x, h.d());
                break;
            }
            // Every kind except 0, negatives included, takes this branch, so the adapter must be
            // an ImageAdapter or the cast throws ClassCastException.
            default: {
                ImageAdapter adp = (ImageAdapter) listener;
                MediaItem media = (MediaItem) item;
                adp.listener.onItemClick(media);
                break;
            }
        }
    }
}
