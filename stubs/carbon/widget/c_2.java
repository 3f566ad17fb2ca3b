// Stand-in for Carbon's item list widget (under the name the code uses): Carbon's RecyclerView of items in groups.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class c_2 extends RecyclerView {
    /** the layout of one row */
    public int X1;
    /** the item-click listener */
    public RecyclerView.e V1;

    public c_2(Context context) {
        super(context);
    }

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** the row component made from a layout */
    public static class b_2 implements r2.a_2 {
        public final int layoutId;

        public b_2(int layoutId) {
            this.layoutId = layoutId;
        }
    }

    /** an item; x = its group */
    public static class c_3 {
        public int x;
    }
}
