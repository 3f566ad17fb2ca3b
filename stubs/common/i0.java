// Alias for androidx.viewbinding.ViewBindings (viewbinding), under the name the start screens use.
package common;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class i0 {
    private i0() {
    }

    /** ViewBindings.findChildViewById */
    public static <T extends View> T o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
