/*
 * Passes a tap on the selected volume row to the adapter's onVolumeChange callback, with the
 * position stored when the row was bound.
 */
package ui.editor.adapters;

import android.view.View;

public final class VolumeItemClickListener implements View.OnClickListener {
    public final VolumeAdapter adapter;
    public final int position;

    public VolumeItemClickListener(VolumeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final VolumeAdapter this$0 = adapter;
        ag.i_2.f(this$0, "this$0");
        this$0.onVolumeChange.invoke(position);
    }
}
