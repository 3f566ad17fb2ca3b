// Stand-in for Carbon's TextView: a plain TextView.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TextView extends android.widget.TextView {
    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** re-applies the text colours for the current state (tint animation step) */
    public static void c(TextView view) {
        view.setTextColor(view.getTextColors());
        view.postInvalidateOnAnimation();
    }
}
