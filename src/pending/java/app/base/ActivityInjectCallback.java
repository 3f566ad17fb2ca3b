package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that triggers dependency injection of the given activity
 * when it is invoked.
 */
public final class ActivityInjectCallback implements OnContextAvailableListener {
    public ActivityInjectCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }

    public final InjectableActivity activity;
}
