// Stand-in for Carbon's AnimUtils (under the name the code uses): the factory interfaces of its show/hide animators.
package app.animation2;

import android.animation.Animator;

public final class Animations {
    private Animations() {
    }

    /** makes a new animator for one view */
    public interface AnimatorFactory {
        Animator getAnimator();
    }

    /** makes a new animator for one view */
    public interface AnimatorSupplier {
        Animator getAnimator();
    }
}
