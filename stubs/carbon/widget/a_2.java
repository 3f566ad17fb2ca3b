// Stand-in for Carbon's tab strip (under the name the code uses): Carbon's RecyclerView of tabs, one selected.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class a_2 extends RecyclerView {
    /** the selected tab's view */
    public View o0_3;
    /** the tab-click listener */
    public RecyclerView.e<a_3> q0;

    public a_2(Context context) {
        super(context);
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** a tab */
    public static class a_3 {
    }
}
