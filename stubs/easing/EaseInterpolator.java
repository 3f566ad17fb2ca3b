// Stand-in for Carbon's ease-in-out interpolator (under the name the code uses): the platform's AccelerateDecelerateInterpolator.
package easing;

import android.view.animation.AccelerateDecelerateInterpolator;

public class EaseInterpolator extends AccelerateDecelerateInterpolator {
}
