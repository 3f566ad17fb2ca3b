package app.di;

/**
 * Carries the singleton and retained components to build an activity component.
 */
public final class ViewModelFactoryHolder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ViewModelFactoryHolder(SingletonComponentImpl singletonComponentImpl,
                                  ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        singletonImpl = singletonComponentImpl;
        activityRetainedImpl = activityRetainedComponentImpl;
    }
}
