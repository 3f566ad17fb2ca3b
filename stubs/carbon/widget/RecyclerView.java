// Stand-in for Carbon's RecyclerView: a plain androidx RecyclerView with Carbon's item-click listener type.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** redraws on the next frame (animation step) */
    public static void n0(RecyclerView view) {
        view.postInvalidateOnAnimation();
    }

    /** OnItemClickedListener */
    public interface e<T> {
        void a(View view, T item, int position);
    }
}
