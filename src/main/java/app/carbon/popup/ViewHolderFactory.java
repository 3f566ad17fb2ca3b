/*
 * Builds a new c_2.b_2 holder from the adapter's X1 on each call to e, ignoring the parent group
 * passed in.
 */
package app.carbon.popup;

import android.view.ViewGroup;

public final class ViewHolderFactory implements w2.l_2 {
    public final carbon.widget.c_2 adapter;
    public ViewHolderFactory(carbon.widget.c_2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public r2.a_2 e(ViewGroup it) {
        return new carbon.widget.c_2.b_2(adapter.X1);
    }
}
