package app.base;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for injectable activities used in the app.
 * It registers a listener in its constructor so that injection happens
 * once, and provides a ViewModel factory with Hilt injection support.
 */
public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Constructor.
     */
    public InjectableActivity() {
        // The callback only calls injectIfNeeded, so however often it fires, injection runs once.
        addOnContextAvailableListener(new ActivityInjectCallback(this));
    }

    /**
     * Creates the component manager on first use, with double-checked locking,
     * and returns its generated component.
     *
     * @return The generated component.
     */
    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, which this unlocked first check needs so other threads see
        // a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Provides the ViewModel factory for the activity.
     * <p>
     * The default factory is wrapped together with the values obtained from the
     * activity's entry point.
     * </p>
     *
     * @return The wrapped factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    /**
     * Injects the activity instance if it hasn't been injected yet.
     * This ensures that the injection occurs only once.
     */
    public void injectIfNeeded() {
        // injected is neither volatile nor guarded by lock, so the once-only rule holds for calls
        // made on one thread.
        if (!this.injected) {
            // Set before inject runs, so a reentrant call returns early. If inject throws,
            // injection is not retried.
            this.injected = true;  // Mark as injected
            ((ComponentInjector) generatedComponent()).inject((BaseActivity) this);  // Inject the dependencies
        }
    }

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
}
