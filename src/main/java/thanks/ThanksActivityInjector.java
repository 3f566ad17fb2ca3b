package thanks;

import com.renlerio.screenrecorder.view.thanks.ThanksActivity;

/**
 * The activity component fills ThanksActivity's fields through this.
 */
public interface ThanksActivityInjector {
    void injectThanksActivity(ThanksActivity thanksActivity);
}
