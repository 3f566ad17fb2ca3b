/*
 * Passes a tap on an unselected resolution row's button to the adapter's onResolutionClick
 * callback, with the adapter position stored when the row was bound.
 */
package ui.editor.adapters;

import android.view.View;

public final class ResolutionItemClickListener implements View.OnClickListener {
    public final ResolutionAdapter adapter;
    public final int position;

    public ResolutionItemClickListener(ResolutionAdapter adapter, int position) {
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
