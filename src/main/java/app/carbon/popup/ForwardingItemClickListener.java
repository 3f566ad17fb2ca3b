/*
 * Relays item clicks to whatever listener the owner holds in V1, casting the item to c_2.c_3
 * first.
 */
package app.carbon.popup;

import android.view.View;

public final class ForwardingItemClickListener implements carbon.widget.RecyclerView.e {
    public final carbon.widget.c_2 owner;

    public ForwardingItemClickListener(carbon.widget.c_2 owner) {
        this.owner = owner;
    }

    @Override
    public void a(View view, Object item, int index) {
        carbon.widget.c_2.c_3 di = (carbon.widget.c_2.c_3) item;
        // V1 is read on every click, so a listener set later is still used; while it is null the
        // click is dropped.
        carbon.widget.RecyclerView.e l = owner.V1;
        if (l != null)
            l.a(view, di, index);
    }
}
