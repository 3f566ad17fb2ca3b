/*
 * Passes a tap on the selected resolution row's button to the same onResolutionClick callback as
 * the other rows, with the position stored when that row was bound.
 */
package ui.editor.adapters;

import android.view.View;

public final class SelectedResolutionClickListener implements View.OnClickListener {
    public final ResolutionAdapter adapter;
    public final int position;

    public SelectedResolutionClickListener(ResolutionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final ResolutionAdapter this$0 = adapter;
        ag.i_2.f(this$0, "this$0");
        this$0.onResolutionClick.invoke(position);
    }
}
