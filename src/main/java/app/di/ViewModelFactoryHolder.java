/*
 * Activity component builder that ActivityRetainedComponentImpl hands out. activity(...) records
 * the activity and returns the holder for chaining.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Carries the singleton and retained components and builds an activity component from them.
 */
public final class ViewModelFactoryHolder implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ViewModelFactoryHolder(SingletonComponentImpl singletonComponentImpl,
                                  ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        singletonImpl = singletonComponentImpl;
        activityRetainedImpl = activityRetainedComponentImpl;
    }

    public Activity activity;

    @Override
    public final ViewModelFactoryHolder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponentImpl build() {
        // Each build returns a new activity component that shares the stored singleton and
        // retained components.
        return new ActivityComponentImpl(singletonImpl, activityRetainedImpl);
    }
}
