// Stand-in for Carbon's margin helpers (under the name the code uses): set one margin of a view laid out with margins.
package margin;

import android.view.View;
import android.view.ViewGroup;

public final class MarginUtils {
    private MarginUtils() {
    }

    private static ViewGroup.MarginLayoutParams params(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }

    private static void apply(View view, ViewGroup.MarginLayoutParams params) {
        if (params != null) {
            view.setLayoutParams(params);
        }
    }

    public static void setMarginLeft(View view, int margin) {
        ViewGroup.MarginLayoutParams params = params(view);
        if (params != null) {
            params.leftMargin = margin;
        }
        apply(view, params);
    }

    public static void setMarginTop(View view, int margin) {
        ViewGroup.MarginLayoutParams params = params(view);
        if (params != null) {
            params.topMargin = margin;
        }
        apply(view, params);
    }

    public static void setMarginRight(View view, int margin) {
        ViewGroup.MarginLayoutParams params = params(view);
        if (params != null) {
            params.rightMargin = margin;
        }
        apply(view, params);
    }

    public static void setMarginBottom(View view, int margin) {
        ViewGroup.MarginLayoutParams params = params(view);
        if (params != null) {
            params.bottomMargin = margin;
        }
        apply(view, params);
    }

    public static void setMarginStart(View view, int margin) {
        ViewGroup.MarginLayoutParams params = params(view);
        if (params != null) {
            params.setMarginStart(margin);
        }
        apply(view, params);
    }

    public static void setMarginEnd(View view, int margin) {
        ViewGroup.MarginLayoutParams params = params(view);
        if (params != null) {
            params.setMarginEnd(margin);
        }
        apply(view, params);
    }

    /** the same margin on all four sides */
    public static void setMargins(View view, int margin) {
        ViewGroup.MarginLayoutParams params = params(view);
        if (params != null) {
            params.setMargins(margin, margin, margin, margin);
        }
        apply(view, params);
    }
}
