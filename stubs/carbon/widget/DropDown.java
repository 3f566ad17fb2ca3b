// Stand-in for Carbon's DropDown: a plain EditText whose item list pops up; S0 = the list is showing.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DropDown extends android.widget.EditText {
    /** the popup list is showing */
    public boolean S0;

    public DropDown(Context context) {
        super(context);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** a row of the list: its item x at position d() */
    public static class e extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public Object x;

        public e(View itemView) {
            super(itemView);
        }

        public int d() {
            return getBindingAdapterPosition();
        }
    }

    /** a row of the custom list */
    public static class l_2 extends e {
        public l_2(View itemView) {
            super(itemView);
        }
    }

    /** the list's adapter: q hands a clicked item to the item-click listener */
    public abstract static class d_2 extends androidx.recyclerview.widget.RecyclerView.Adapter<e> {
        public RecyclerView.e<Object> listener;

        public void q(Object item, int position) {
            if (listener != null) {
                listener.a(null, item, position);
            }
        }
    }

    /** the custom list's adapter */
    public abstract static class c_2 extends d_2 {
    }
}
