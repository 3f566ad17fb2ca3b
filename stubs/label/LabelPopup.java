// Stand-in for Carbon's value-label popup (under the name the code uses): a PopupWindow showing one TextView.
package label;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class LabelPopup {
    /** the label's text */
    public final TextView text;
    /** the popup's content (holds text) */
    public final View content;

    private final PopupWindow window;

    public LabelPopup(Context context) {
        FrameLayout frame = new FrameLayout(context);
        text = new TextView(context);
        frame.addView(text);
        content = frame;
        window = new PopupWindow(frame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setClippingEnabled(false);
    }

    /** shows the label in anchor's window, at the window's top left until update moves it */
    public void show(View anchor) {
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        window.showAtLocation(anchor, Gravity.START | Gravity.TOP, 0, 0);
    }

    /** moves the label to x, y in window coordinates, keeping its size */
    public void update(int x, int y) {
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        window.update(x, y, -1, -1);
    }

    /** the label's measured height */
    public int getHeight() {
        return content.getMeasuredHeight();
    }

    public void dismiss() {
        window.dismiss();
    }
}
