/*
 * Runs from ViewAnimator.start just before the animation begins, so values can be set.
 */
package app.animation2;

public interface AnimationStarter {

    void onStart();
}
