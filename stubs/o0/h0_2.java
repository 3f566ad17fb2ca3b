// Alias: stands for androidx.core.view.ViewCompat (core); d_2.k is postInvalidateOnAnimation.
package o0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class h0_2 {
    private h0_2() {
    }

    public static final class d_2 {
        private d_2() {
        }

        /** postInvalidateOnAnimation(View) */
        public static void k(View view) {
            ViewCompat.postInvalidateOnAnimation(view);
        }
    }
}
