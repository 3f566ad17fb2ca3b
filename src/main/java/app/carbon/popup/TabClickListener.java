/*
 * The current selection lives in the container's o0_3 field, which this listener reads and
 * replaces; the container's q0 listener, when set, receives the holder's view, the tab and its
 * index.
 */
package app.carbon.popup;

import android.view.View;

import carbon.widget.RecyclerView;
import viewholder.BaseViewHolder;

/* Selects the holder's view in the container: deselects the previous view, selects the new one
 * and notifies the container's listener. */
public final class TabClickListener implements View.OnClickListener {
    /**
     * tab and index are fixed at construction and passed unchanged to the listener.
     */
    public final carbon.widget.a_2 view; public final BaseViewHolder selector; public final int index;
    public final carbon.widget.a_2.a_3 tab;
    public TabClickListener(carbon.widget.a_2 v, BaseViewHolder h, carbon.widget.a_2.a_3 t, int i) {
        view = v; selector = h; tab = t; index = i; }
    @Override public void onClick(View v1) {
        carbon.widget.a_2 container = view;
        // Clicking the view that is already selected does nothing, so the listener fires only on a
        // change.
        if (selector.getView() != container.o0_3) {
            View newV = selector.getView();
            View oldV = container.o0_3;
            // With no earlier selection there is nothing to deselect.
            if (oldV != null) { oldV.setSelected(false); }
            container.o0_3 = newV;
            if (newV != null) { newV.setSelected(true); }
            RecyclerView.e<carbon.widget.a_2.a_3> listener = container.q0;
            if (listener != null) {
                listener.a(selector.getView(), tab, index);
            }
        }
    }
}
