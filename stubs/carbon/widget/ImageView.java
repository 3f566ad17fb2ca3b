// Stand-in for Carbon's ImageView: a plain ImageView with a tint list.
package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public class ImageView extends android.widget.ImageView {
    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTintList(ColorStateList tint) {
        setImageTintList(tint);
    }

    /** re-applies the image tint for the current state (tint animation step) */
    public static void c(ImageView view) {
        view.setImageTintList(view.getImageTintList());
        view.postInvalidateOnAnimation();
    }

    /** re-applies the background tint for the current state (background tint animation step) */
    public static void d(ImageView view) {
        view.setBackgroundTintList(view.getBackgroundTintList());
        view.postInvalidateOnAnimation();
    }
}
