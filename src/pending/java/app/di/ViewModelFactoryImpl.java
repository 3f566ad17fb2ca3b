package app.di;

import builders.ViewModelComponentBuilder;

/**
 * Carries the singleton and retained components for the view model component builder.
 */
public final class ViewModelFactoryImpl implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final SingletonComponentImpl singletonImpl;

    public ViewModelFactoryImpl(
            SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
}
