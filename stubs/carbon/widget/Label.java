// Stand-in for Carbon's Label (Carbon's Label is its TextView): a plain TextView.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Label extends TextView {
    public Label(Context context) {
        super(context);
    }

    public Label(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
