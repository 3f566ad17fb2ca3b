/*
 * Base class of ThanksActivity that adds a one-time dependency-injection step to the ad-launch
 * activity.
 */
package app.thanks.activity;

import com.renlerio.screenrecorder.view.thanks.ThanksActivity;

import app.base.AdLaunchActivity;

import thanks.ThanksActivityInjector;

public abstract class ThanksActivityBase extends AdLaunchActivity {
    /**
     * Set before the injector runs, so a second call, even one made during injection, does
     * nothing.
     */
    public boolean injected = false;

    // Runs the generated injector only once; InjectableActivity's context listener calls this.
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((ThanksActivityInjector) generatedComponent()).injectThanksActivity((ThanksActivity) this);
        }
    }
}
