// Stand-in for Carbon's ConstraintLayout: a plain androidx.constraintlayout.widget.ConstraintLayout.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Carbon's layout also draws shapes, shadows and ripples; this stub draws only as its plain parent
 * does.
 */
public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
