// Alias: stands for androidx.core.view.ViewCompat (core); d_2.k is postInvalidateOnAnimation.
package coreview;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static final class d_2 {
        private d_2() {
        }

        /** postInvalidateOnAnimation(View) */
        public static void k(View view) {
            androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
        }
    }
}
