// Stand-in for Carbon's AnimatedColorStateList (under the name the code uses): answers as the list it wraps; Carbon fades between the state colours, this stand-in switches at once.
package app.animation2;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

public class TintDrawable extends ColorStateList {
    private final ColorStateList list;

    private TintDrawable(ColorStateList list) {
        super(new int[][]{new int[0]}, new int[]{list.getDefaultColor()});
        this.list = list;
    }

    /** wraps list; listener would be told of each animation step (no steps here) */
    public static TintDrawable fromList(ColorStateList list, ValueAnimator.AnimatorUpdateListener listener) {
        return new TintDrawable(list);
    }

    @Override
    public int getColorForState(int[] stateSet, int defaultColor) {
        return list.getColorForState(stateSet, defaultColor);
    }

    @Override
    public int getDefaultColor() {
        return list.getDefaultColor();
    }

    @Override
    public boolean isStateful() {
        return list.isStateful();
    }
}
