// Stand-in for Carbon's Toolbar (under the name the code uses): a plain RelativeLayout.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class g_2 extends RelativeLayout {
    public g_2(Context context) {
        super(context);
    }

    public g_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
