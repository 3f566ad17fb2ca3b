package app.di;

/**
 * Carries the singleton and activity components to build a fragment component. The retained
 * component argument is not kept.
 */
public final class FragmentComponentHolder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityComponentImpl activityImpl;

    public FragmentComponentHolder(SingletonComponentImpl singletonComponentImpl,
                                   ActivityRetainedComponentImpl activityRetainedComponentImpl,
                                   ActivityComponentImpl activityC) {
        singletonImpl = singletonComponentImpl;
        activityImpl = activityC;
    }
}
