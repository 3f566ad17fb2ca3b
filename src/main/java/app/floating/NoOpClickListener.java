/*
 * Click listener whose body only reads a constant, so clicks do nothing.
 */
package app.floating;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        int flags = FloatingExpandView.DEFAULT_FLAGS;
    }
}
