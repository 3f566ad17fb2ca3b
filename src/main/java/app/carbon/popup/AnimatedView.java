package app.carbon.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view drawn from an animated value; ViewUpdateListener (mode 2) sets the value on each frame
 * and asks for a redraw.
 */
public class AnimatedView extends View {
    public float animatedValue;

    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
