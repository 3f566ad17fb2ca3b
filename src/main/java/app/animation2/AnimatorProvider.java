/*
 * StateAnimator cancels a running state animator only when getAnimator returns that same animator.
 */
package app.animation2;

import android.animation.Animator;

public interface AnimatorProvider {

    Animator getAnimator();

    Animator createStateAnimator(int i);

    void setInAnimator(Animator animator);

    void setOutAnimator(Animator animator);
}
