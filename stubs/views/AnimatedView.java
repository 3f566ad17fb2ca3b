// Stand-in for a Carbon view whose tint animates (under the name the code uses): a plain View; stepAnimation re-applies its background tint for the current state.
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnimatedView extends View {
    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** one step of the tint animation */
    public void stepAnimation() {
        setBackgroundTintList(getBackgroundTintList());
    }
}
