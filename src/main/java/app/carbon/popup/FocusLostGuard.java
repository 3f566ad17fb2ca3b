package app.carbon.popup;

import android.view.View;

/**
 * Gaining focus is ignored; only losing focus reaches the throw.
 */
public final class FocusLostGuard implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Losing focus fails with a NullPointerException.
            throw null;
        }
    }
}
