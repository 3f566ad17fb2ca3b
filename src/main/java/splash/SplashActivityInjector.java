package splash;

import com.renlerio.screenrecorder.view.splash.SplashActivity;

/**
 * The activity component fills SplashActivity's fields through this.
 */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
