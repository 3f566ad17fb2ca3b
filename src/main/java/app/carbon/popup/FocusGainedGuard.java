package app.carbon.popup;

import android.view.View;

/**
 * Losing focus is ignored; only gaining focus reaches the throw.
 */
public final class FocusGainedGuard implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus fails with a NullPointerException.
            throw null;
        }
    }
}
