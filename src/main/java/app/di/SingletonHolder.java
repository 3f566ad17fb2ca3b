/*
 * Service component builder. service(...) stores the service and returns the holder for chaining,
 * and build() creates a ServiceComponentImpl from the singleton component.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class SingletonHolder implements ServiceComponentBuilder {
    public final SingletonComponentImpl singletonImpl;

    public SingletonHolder(SingletonComponentImpl singletonComponentImpl) {
        singletonImpl = singletonComponentImpl;
    }

    public Service service;

    @Override
    public final SingletonHolder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public final ServiceComponentImpl build() {
        // Each build returns a new service component that shares the singleton component.
        return new ServiceComponentImpl(singletonImpl);
    }
}
