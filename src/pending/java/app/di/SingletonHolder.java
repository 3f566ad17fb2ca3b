package app.di;

/**
 * Carries the singleton component to build a service component.
 */
public final class SingletonHolder {
    public final SingletonComponentImpl singletonImpl;

    public SingletonHolder(SingletonComponentImpl singletonComponentImpl) {
        singletonImpl = singletonComponentImpl;
    }
}
