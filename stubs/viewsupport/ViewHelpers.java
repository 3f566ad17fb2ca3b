// Alias: stands for androidx.core.view.ViewCompat (core); Invalidation.postOnAnimation is postInvalidateOnAnimation.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static final class Invalidation {
        private Invalidation() {
        }

        /** postInvalidateOnAnimation(View) */
        public static void postOnAnimation(View view) {
            ViewCompat.postInvalidateOnAnimation(view);
        }
    }
}
