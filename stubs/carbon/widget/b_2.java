// Stand-in for Carbon's FloatingActionMenu (under the name the code uses): a popup list of buttons shown beside its anchor.
package carbon.widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

public class b_2 extends PopupWindow {
    /** a static value the code reads only to load this class */
    public static int g;

    private final View anchor;

    public b_2(View anchor, View content) {
        super(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        this.anchor = anchor;
    }

    /** show */
    public void c() {
        showAsDropDown(anchor);
    }

    /** a menu item: icon x, tint y, enabled z, label A */
    public static class b_3 {
        public Drawable x;
        public ColorStateList y;
        public boolean z = true;
        public CharSequence A;
    }
}
