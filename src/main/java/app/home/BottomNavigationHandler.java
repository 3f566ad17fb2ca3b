/*
 * Handles taps on the home screen's bottom navigation bar for a HomeActivity held as an untyped
 * host. It logs which tab was chosen. For every tab except home, it hides the activity's progress
 * overlay and asks the activity to load an interstitial ad. It never switches fragments itself.
 */
package app.home;

import common.ViewUtils;

import android.util.Log;
import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityHomeBinding;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;


public final class BottomNavigationHandler implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Held as Object and cast inside each method; onNavigationItemSelected needs it to be a
     * HomeActivity.
     */
    public final Object host;

    public BottomNavigationHandler(Object dyn) {
        this.host = dyn;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        HomeActivity homeActivity = (HomeActivity) host;
        // Fails fast on a null host or item before any field is read.
        runtime.Checks.checkNotNullParameter(homeActivity, "this$0");
        runtime.Checks.checkNotNullParameter(it, "it");

        // This switch only logs; ids that match no case fall to default and log nothing.
        switch (it.getItemId()) {
            case R.id.navigation_home:
                Log.d(utils.FileUtils.getTag(homeActivity), "Home Activity, Home Fragment");
                break;
            case R.id.navigation_photos:
                Log.d(utils.FileUtils.getTag(homeActivity), "Home Activity, Photo Fragment");
                break;
            case R.id.navigation_edit:
                Log.d(utils.FileUtils.getTag(homeActivity), "Home Activity, Edit Fragment");
                break;
            case R.id.navigation_setting:
                Log.d(utils.FileUtils.getTag(homeActivity), "Home Activity, Setting Fragment");
                break;
            default:
                break;
        }
        // Every non-home id, including ids with no case above, hides the overlay and requests an
        // ad; the home tab skips both.
        if (it.getItemId() != R.id.navigation_home) {
            ActivityHomeBinding activityHomeBinding = homeActivity.binding;
            // The binding is assigned later in the activity's life; if it is still null the helper
            // throws, so execution never reaches the overlay or ad code.
            if (activityHomeBinding == null) {
                runtime.Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = activityHomeBinding.layoutProgress;
            runtime.Checks.checkNotNullExpressionValue(constraintLayout, "binding.layoutProgress");
            ViewUtils.hide(constraintLayout);
            // The true flag and the AdCallback are passed to the activity, which decides what they
            // do.
            homeActivity.loadInterstitialAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", true, new HomeActivity.AdCallback(homeActivity));
        }
        // Returning false tells BottomNavigationView not to show the tapped item as selected.
        return false;
    }

    public final Object clearAdState() {
        ((ads.AdSession) host).state.clear();
        return null;
    }
}
