package common;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Visibility helpers and the child look-up the binding classes use. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** GONE, so the view also gives up its space (e.g. the day labels of a list collapse). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /** VISIBLE becomes GONE, anything else VISIBLE. */
    public static void toggleVisibility(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
