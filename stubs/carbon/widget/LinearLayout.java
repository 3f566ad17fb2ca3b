// Stand-in for Carbon's LinearLayout: a plain LinearLayout that can fade to a visibility.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

import carbon.animation.AnimatedView;

public class LinearLayout extends android.widget.LinearLayout implements AnimatedView {
    public LinearLayout(Context context) {
        super(context);
    }

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
