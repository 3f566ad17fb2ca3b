package app.transparent.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered by TransparentActivityBase's constructor. Once the context is ready it calls injectIfNeeded, which
 * acts only once.
 */
public final class FinishCallback implements OnContextAvailableListener {
    public final TransparentActivityBase activity;

    public FinishCallback(TransparentActivityBase transparentActivityBase) {
        this.activity = transparentActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
