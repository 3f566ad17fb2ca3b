/*
 * View model component builder created by ActivityComponentImpl's factory method. The two setters
 * store the saved state handle and lifecycle and return the builder for chaining, and build()
 * creates a new ViewModelComponentImpl from the two parent components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelFactoryImpl implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final SingletonComponentImpl singletonImpl;

    public ViewModelFactoryImpl(
            SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Set only through the chained setters below.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public final ViewModelFactoryImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelFactoryImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final ViewModelComponentImpl build() {
        // Each build creates a new component, so its SwitchingProviders, and every view model they
        // create, belong to that single build.
        return new ViewModelComponentImpl(singletonImpl, activityRetainedComponentImpl);
    }
}
