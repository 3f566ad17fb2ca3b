package app.base;

/**
 * Listener that triggers dependency injection of the given activity
 * when it is invoked.
 */
public final class ActivityInjectCallback implements c.b_2 {
    public ActivityInjectCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.injectIfNeeded();
    }

    public final InjectableActivity activity;
}
