/*
 * Click handler that VideoAdapter attaches to a row's imgViewShare icon; on a tap it passes the
 * MediaItem captured at bind time to the adapter listener's onItemDelete.
 */
package app.videolist;

import filepicker.MediaItem;

import ag.i_2;

import android.view.View;

public final class ItemDeleteClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final MediaItem item;

    public ItemDeleteClickListener(VideoAdapter videoAdapter, MediaItem mediaItem) {
        this.adapter = videoAdapter;
        this.item = mediaItem;
    }

    @Override
    public final void onClick(View view) {
        i_2.f(this.adapter, "this$0");
        i_2.f(this.item, "$item");
        this.adapter.listener.onItemDelete(this.item);
    }
}
