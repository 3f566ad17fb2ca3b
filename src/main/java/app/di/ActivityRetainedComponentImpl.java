/*
 * Component that outlives individual activity instances. It keeps one RetainedLifecycleImpl behind
 * a DoubleCheck provider and creates activity component builders tied to itself and the singleton
 * component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl self = this;

    public final SingletonComponentImpl singletonImpl;

    public Provider<ActivityRetainedLifecycle> viewModelStoreProvider;

    public ActivityRetainedComponentImpl(
            SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
        // The provider is assigned during construction, so getActivityRetainedLifecycle never
        // reads a null field.
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // DoubleCheck caches the first result, so repeated calls return the same lifecycle object
        // for this component.
        this.viewModelStoreProvider = DoubleCheck.provider(
                new StoreFactory<>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return viewModelStoreProvider.get();
    }

    @Override
    public final ViewModelFactoryHolder activityComponentBuilder() {
        return new ViewModelFactoryHolder(singletonImpl, self);
    }

    public static final class StoreFactory<T> implements Provider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Returns a new object on every call; the single cached instance comes only from the
            // DoubleCheck wrapper around this provider.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
