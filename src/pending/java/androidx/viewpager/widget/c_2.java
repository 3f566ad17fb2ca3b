package androidx.viewpager.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import o0.h0_2;
import o0.x0_2;
import o0.x_2;

public final class c_2 implements x_2 {
    public final Rect a;
    public final b_2 b;

    public c_2(b_2 b) {
        this.b = b;
        this.a = new Rect();
    }

    @Override
    public final x0_2 a(View view, x0_2 insets) {
        x0_2 applied = h0_2.i(view, insets);
        if (applied.a.m()) {
            return applied;
        }
        // The reused rect starts from the applied values, so each side can only shrink; with no
        // children those values come back unchanged.
        Rect rect = this.a;
        rect.left = applied.b();
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        ViewGroup pager = this.b;
        int childCount = pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Keep the smallest insets that any child reports.
            x0_2 childInsets = h0_2.b(pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        // For example, applied left 10 and children reporting 6 and 8 give a left of 6.
        return applied.f(rect.left, rect.top, rect.right, rect.bottom);
    }
}
