/*
 * Base class of SplashActivity that adds a one-time dependency-injection step to the ad-launch
 * activity.
 */
package app.splash.activity;

import com.renlerio.screenrecorder.view.splash.SplashActivity;

import app.base.AdLaunchActivity;

import splash.SplashActivityInjector;

public abstract class SplashActivityBase extends AdLaunchActivity {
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
            ((SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }
}
