// Stand-in for Carbon's Button: a plain Button.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {
    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** re-applies the text colours for the current state (tint animation step) */
    public void i() {
        setTextColor(getTextColors());
    }
}
