package app.carbon.popup;

import android.view.View;

import ui.editor.adapters.VolumeAdapter;

/**
 * Tap on an unselected clip of the volume panel: the adapter's callback selects that clip.
 */
public final class VolumeSelectListener implements View.OnClickListener {
    public final int position;
    public final VolumeAdapter adapter;

    public VolumeSelectListener(int position, VolumeAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.onVolumeChange.invoke(position);
    }
}
