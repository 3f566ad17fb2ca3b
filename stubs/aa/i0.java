// Alias: stands for androidx.viewbinding.ViewBindings (viewbinding); o is findChildViewById.
package aa;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class i0 {
    private i0() {
    }

    /** findChildViewById(View, int) */
    public static <T extends View> T o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
