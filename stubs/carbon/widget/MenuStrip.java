// Stand-in for Carbon's MenuStrip: Carbon's RecyclerView listing menu items.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MenuStrip extends RecyclerView {
    public MenuStrip(Context context) {
        super(context);
    }

    public MenuStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** a checkable menu item; E = checked */
    public static class a_2 {
        public boolean E;
    }
}
