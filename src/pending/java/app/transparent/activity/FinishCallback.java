package app.transparent.activity;

import contextaware.ContextReadyListener;

/**
 * Registered by TransparentActivityBase's constructor. On dismissal it calls injectIfNeeded, which
 * acts only once.
 */
public final class FinishCallback implements ContextReadyListener {
    public final TransparentActivityBase activity;

    public FinishCallback(TransparentActivityBase transparentActivityBase) {
        this.activity = transparentActivityBase;
    }

    @Override
    public final void onDismiss() {
        this.activity.injectIfNeeded();
    }
}
