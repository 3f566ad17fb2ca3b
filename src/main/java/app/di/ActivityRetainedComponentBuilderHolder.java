/*
 * Implements Hilt's builder for an activity's retained component. The caller sets a saved-state
 * holder through the chained setter and then calls build, which creates the component from the
 * singleton component given to the constructor.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the retained component of an activity from the singleton component.
 */
public final class ActivityRetainedComponentBuilderHolder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilderHolder(SingletonComponentImpl singletonComponentImpl) {
        singletonImpl = singletonComponentImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilderHolder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        // Returns this so the setter and build can be chained in one expression.
        return this;
    }

    @Override
    public final ActivityRetainedComponentImpl build() {
        // Each call creates a new component; nothing is cached here.
        return new ActivityRetainedComponentImpl(singletonImpl);
    }
}
