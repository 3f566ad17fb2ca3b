// Stand-in for Carbon's FloatingActionButton: Carbon's ImageView with an optional menu it opens.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends ImageView {
    /** the menu this button opens */
    public b_2 l0;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
