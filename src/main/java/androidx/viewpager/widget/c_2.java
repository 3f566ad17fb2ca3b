/*
 * Window-insets listener for a ViewPager. It first lets the pager apply the insets itself, then
 * dispatches that result to every child and passes on, per side, the smallest system-window inset
 * seen. The Rect field is reused as scratch space, so each call overwrites what the previous one
 * left there.
 */
package androidx.viewpager.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class c_2 implements OnApplyWindowInsetsListener {
    public final Rect a;
    public final ViewPager b;

    public c_2(ViewPager b) {
        this.b = b;
        this.a = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        // When the pager's own handling consumed the insets, the children are never visited and
        // the consumed result goes back unchanged.
        if (applied.isConsumed()) {
            return applied;
        }
        // Seeding the Rect with the pager's insets makes them the upper bound; for example, pager
        // top 50 with children returning 50 and 0 ends with top 0.
        Rect rect = this.a;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewGroup pager = this.b;
        int childCount = pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Keep the smallest insets that any child reports.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // Only the system-window insets are swapped in; the rest of the applied insets stay as
        // they were.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
