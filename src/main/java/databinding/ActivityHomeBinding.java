/*
 * Holds the home screen's bottom navigation, record and stop buttons, timer text, progress overlay
 * and banner container as final fields. Each part of the screen that gets this binding then shares
 * the same views without looking them up again.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import carbon.widget.FloatingActionButton;

/**
 * The views of activity_home that HomeActivity, BottomNavigationHandler and EditFragment use.
 * HomeActivity looks them up and builds this binding itself.
 */
public final class ActivityHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigationBar;
    public final FloatingActionButton btnRecord;
    public final FloatingActionButton btnStop;
    public final ConstraintLayout constraintBannerAd;
    public final ConstraintLayout layoutProgress;
    public final TextView tvTimer;

    /**
     * Takes views that were already found, without checking them for null, so a missing id only
     * shows up later where that field is used.
     */
    public ActivityHomeBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigationBar,
                               FloatingActionButton btnRecord, FloatingActionButton btnStop,
                               ConstraintLayout constraintBannerAd, ConstraintLayout layoutProgress,
                               TextView tvTimer) {
        this.rootView = rootView;
        this.bottomNavigationBar = bottomNavigationBar;
        this.btnRecord = btnRecord;
        this.btnStop = btnStop;
        this.constraintBannerAd = constraintBannerAd;
        this.layoutProgress = layoutProgress;
        this.tvTimer = tvTimer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
