/*
 * Fragment component builder. fragment(...) stores the fragment and returns the holder, and
 * build() creates a FragmentComponentImpl from the stored singleton and activity components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentHolder implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityComponentImpl activityImpl;

    public FragmentComponentHolder(SingletonComponentImpl singletonComponentImpl,
                                   ActivityRetainedComponentImpl activityRetainedComponentImpl,
                                   ActivityComponentImpl activityC) {
        singletonImpl = singletonComponentImpl;
        activityImpl = activityC;
    }

    public Fragment fragment;

    @Override
    public final FragmentComponentHolder fragment(Fragment fragment) {
        this.fragment = fragment;
        // Returning the holder lets callers chain fragment(...).build().
        return this;
    }

    @Override
    public final FragmentComponentImpl build() {
        // Each build returns a new fragment component that shares the same singleton and activity
        // components.
        return new FragmentComponentImpl(singletonImpl, activityImpl);
    }
}
