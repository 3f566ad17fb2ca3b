/*
 * One click handler shared by two adapters, chosen by kind. Kind 0 treats the adapter as a
 * HorizontalFilePickerAdapter and reports the item to its listener; any other kind treats it as a
 * PhotoAdapter and reports to its clickListener. Both paths call onItemSelected with the captured
 * item. kind must match the adapter's real class, or the cast throws ClassCastException.
 */
package app.filepicker.ui;

import ag.i_2;

import android.view.View;

import app.base.BaseListAdapter;

import filepicker.MediaItem;

import app.photo.ui.PhotoAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseListAdapter adapter;
    public final MediaItem item;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MediaItem item = this.item;
        BaseListAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                HorizontalFilePickerAdapter horizontalFilePickerAdapter = (HorizontalFilePickerAdapter) adapter;
                i_2.f(horizontalFilePickerAdapter, "this$0");
                i_2.f(item, "$item");
                horizontalFilePickerAdapter.listener.onItemSelected(item);
                return;
            default:
                PhotoAdapter photoAdapter = (PhotoAdapter) adapter;
                i_2.f(photoAdapter, "this$0");
                i_2.f(item, "$item");
                photoAdapter.clickListener.onItemSelected(item);
                return;
        }
    }

    /**
     * Kind comes last in the arguments; HorizontalFilePickerAdapter passes 0.
     */
    public ItemClickListener(BaseListAdapter adapter, MediaItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }
}
