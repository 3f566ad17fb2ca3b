/*
 * Opens the per-row "more" popup menu. Each bind in VideoAdapter creates one of these with the
 * adapter, the row's holder and its item. On a tap it builds a new PopupMenu from menu_video in
 * the adapter's context, anchored on the row's more icon, and hands picks to a MenuActionListener
 * holding the same adapter and item.
 */
package app.videolist;

import filepicker.MediaItem;

import ag.i_2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import com.renlerio.screenrecorder.R;


public final class MoreMenuClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem item;

    public MoreMenuClickListener(VideoAdapter videoAdapter, RecyclerView.ViewHolder viewHolder, MediaItem mediaItem) {
        this.adapter = videoAdapter;
        this.holder = viewHolder;
        this.item = mediaItem;
    }

    @Override
    public final void onClick(View view) {
        i_2.f(this.adapter, "this$0");
        i_2.f(this.holder, "$holder");
        i_2.f(this.item, "$item");
        // The cast holds because VideoAdapter attaches this listener only to VideoViewHolder rows,
        // so the anchor is the same icon that was tapped.
        ImageView imageView = ((VideoAdapter.VideoViewHolder) this.holder).binding.imgViewMore;
        Context context = this.adapter.context;
        PopupMenu popupMenu = new PopupMenu(context, imageView);
        popupMenu.getMenuInflater().inflate(R.menu.menu_video, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MenuActionListener(this.adapter, this.item));
        // Show the popup unless it is already showing; it needs an anchor view to be shown
        popupMenu.show();
    }
}
