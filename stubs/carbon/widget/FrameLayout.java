// Stand-in for Carbon's FrameLayout: a plain android.widget.FrameLayout.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Carbon's layout also draws shapes, shadows and ripples; this stub draws only as its plain parent
 * does.
 */
public class FrameLayout extends android.widget.FrameLayout {
    public FrameLayout(Context context) {
        super(context);
    }

    public FrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
