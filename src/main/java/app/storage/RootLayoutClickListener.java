package app.storage;

import android.view.View;

/**
 * Set on the storage screen's audio explainer card; it takes the tap so that it does nothing.
 */
public final class RootLayoutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
