/*
 * Click handler tied to one FilePickerAdapter and one media item; on click it reports that item to
 * the adapter's listener through onItemSelected. The adapter creates a new one each time it binds
 * a row.
 */
package app.filepicker.ui;

import ag.i_2;

import android.view.View;

import filepicker.MediaItem;

public final class FileItemClickListener implements View.OnClickListener {
    public final FilePickerAdapter adapter;
    public final MediaItem item;

    @Override
    public final void onClick(View view) {
        FilePickerAdapter filePickerAdapter = this.adapter;
        i_2.f(filePickerAdapter, "this$0");
        MediaItem item = this.item;
        i_2.f(item, "$item");
        filePickerAdapter.listener.onItemSelected(item);
    }

    public FileItemClickListener(FilePickerAdapter adapter, MediaItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
