/*
 * Plays one animator per matching view state. addState registers a state set together with its
 * animator and its listener, and it attaches a shared end listener. setState picks the first
 * registered set that matches the given state. When the state changes, it cancels the owner's
 * running animator, then starts the new state's animator if the owner view is visible.
 * runningAnimator holds the animator that was last started, and it is cleared when that animator
 * ends. The owner is held weakly, and setState casts it to View.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class StateAnimator {

    /**
     * setState takes the first entry that matches, so a broad set added early hides the more
     * specific sets added after it.
     */
    public final ArrayList<State> states = new ArrayList<>();
    public WeakReference<AnimatorProvider> owner;
    public State currentState = null;
    public Animator runningAnimator = null;
    public final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public final void onAnimationCancel(Animator animator) {}

        @Override
        public final void onAnimationEnd(Animator animator) {
            StateAnimator stateAnimator = StateAnimator.this;
            // The field is cleared only if the ending animator is the one last started. A late end
            // from a replaced animator therefore leaves the newer reference in place.
            if (stateAnimator.runningAnimator == animator) {
                stateAnimator.runningAnimator = null;
            }
        }

        @Override
        public final void onAnimationRepeat(Animator animator) {}

        @Override
        public final void onAnimationStart(Animator animator) {}
    };

    public StateAnimator(AnimatorProvider owner) {
        WeakReference<AnimatorProvider> current = this.owner;
        AnimatorProvider provider;
        if (current == null) {
            provider = null;
        } else {
            provider = current.get();
        }
        if (provider != owner) {
            if (provider != null) {
                // Detach from the previous owner and cancel its running state animation
                WeakReference<AnimatorProvider> other = this.owner;
                AnimatorProvider otherOwner = other == null ? null : other.get();
                int count = states.size();
                for (int i = 0; i < count; i++) {
                    Animator runnerAnim = states.get(i).animator;
                    if (otherOwner.getAnimator() == runnerAnim) {
                        runnerAnim.cancel();
                    }
                }
                this.owner = null;
                currentState = null;
                runningAnimator = null;
            }
            if (owner != null) {
                this.owner = new WeakReference<>(owner);
            }
        }
    }

    public final void setState(int[] viewState) {
        ArrayList<State> states = this.states;
        int size = states.size();
        int i = 0;
        State state;
        while (true) {
            // When no registered set matches, state becomes null. The old animation is then
            // cancelled and nothing new starts.
            if (i >= size) {
                state = null;
                break;
            }
            state = states.get(i);
            if (StateSet.stateSetMatches(state.stateSet, viewState)) {
                break;
            }
            i++;
        }
        State previous = currentState;
        // When the state is unchanged, including null to null, the method returns early, so a
        // repeated state refresh doesn't replay the animation.
        if (state == previous) {
            return;
        }
        if (previous != null && runningAnimator != null) {
            WeakReference<AnimatorProvider> ref = this.owner;
            AnimatorProvider animatorProvider;
            if (ref == null) {
                animatorProvider = null;
            } else {
                animatorProvider = ref.get();
            }
            if (animatorProvider != null) {
                Animator animator = animatorProvider.getAnimator();
                Animator running = runningAnimator;
                // The animator is cancelled only when the owner's current animator is the running
                // one. Otherwise the running animator is just forgotten.
                if (animator == running) {
                    running.cancel();
                }
            }
            runningAnimator = null;
        }
        currentState = state;
        View viewOwner = (View) owner.get();
        // When the owner is invisible or has been collected, currentState still changes but
        // nothing starts.
        if (state != null && viewOwner != null && viewOwner.getVisibility() == View.VISIBLE) {
            Animator.AnimatorListener listener = state.listener;
            Animator animator = state.animator;
            // The state's listener is never added to the animator, so this direct call is the only
            // start notice it gets from this class.
            listener.onAnimationStart(animator);
            runningAnimator = animator;
            animator.start();
        }
    }

    public final void addState(int[] states, ValueAnimator animator, AnimatorListenerAdapter listener) {
        State state = new State(states, animator, listener);
        ((Animator) animator).addListener(animatorListener);
        this.states.add(state);
    }

    public static final class State {
        public final int[] stateSet;
        public final Animator animator;
        public final Animator.AnimatorListener listener;

        public State(int[] stateSet, ValueAnimator animator, AnimatorListenerAdapter listener) {
            this.stateSet = stateSet;
            this.animator = animator;
            this.listener = listener;
        }
    }
}
