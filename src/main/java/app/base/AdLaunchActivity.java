package app.base;

import android.content.Context;
import android.content.Intent;

import com.renlerio.screenrecorder.view.home.HomeActivity;

/**
 * Base activity that loads a single interstitial ad and then continues
 * to the HomeActivity.
 *
 * <p>Subclasses can call {@link #loadAdThenOpenHome()} to load an interstitial
 * ad. When the ad callback's {@code p()} or {@code r(...)} is invoked,
 * {@link HomeActivity} is started with NEW_TASK | CLEAR_TASK.</p>
 */
public abstract class AdLaunchActivity extends BaseActivity {

    /**
     * Loads an interstitial ad using the app's ad unit ID with a callback that
     * opens the HomeActivity.
     *
     * <p>The callback starts HomeActivity with flags FLAG_ACTIVITY_NEW_TASK
     * and FLAG_ACTIVITY_CLEAR_TASK.</p>
     */
    public final void loadAdThenOpenHome() {
        // Both callbacks below start HomeActivity in the same way, so either callback leads to the
        // same screen.
        loadInterstitialAd("ca-app-pub-0000000000000000/0000000000", false, new android.support.v4.media.a_2() {
            @Override
            public final void p() {
                Context context = AdLaunchActivity.this;
                context.getClass();
                Intent intent = new Intent(context, HomeActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK. Combined, they clear the
                // current task, so Back does not return to this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }

            @Override
            public final void r(l8.a_2 error) {
                Context context = AdLaunchActivity.this;

                context.getClass();
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        });
    }
}
