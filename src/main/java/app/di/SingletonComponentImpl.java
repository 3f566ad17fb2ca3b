/*
 * Application-wide component. Three DoubleCheck-wrapped SingletonProvider objects, chosen by
 * integer id, supply the application Context, a PreferenceStore and the ContentResolver, each
 * created on first get and reused afterwards. Activity, fragment, service and view model
 * components keep a reference to this object and read these providers. It also injects App's
 * worker factory and creates retained and service component builders.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;

import com.renlerio.screenrecorder.di.App;

import app.media2.PreferenceStore;
import app.worker.factory.ProviderWorkerFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

public final class SingletonComponentImpl extends ViewModelComponentBase {
    public final SingletonComponentImpl self = this;
    public final AppModule appModule;
    public final ApplicationContextModule applicationContextModule;
    public Provider<Context> contextProvider;
    public Provider<PreferenceStore> preferenceStoreProvider;
    public Provider<ContentResolver> contentResolverProvider;

    public SingletonComponentImpl(AppModule appModule, ApplicationContextModule applicationContextModule) {
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
        // The providers must exist before any other component calls get on them.
        initialization();
    }

    @SuppressWarnings("unchecked")
    private void initialization() {
        // The ids match the branches in SingletonProvider.get: 0 gives the Context, 1 the
        // PreferenceStore, 2 the ContentResolver. Branch 1 reads contextProvider only when first
        // asked, so the assignment order here does not matter as long as all three are set before
        // any get.
        this.contextProvider = DoubleCheck.provider(new SingletonProvider<Context>(self, 0));
        this.preferenceStoreProvider = DoubleCheck.provider(new SingletonProvider<PreferenceStore>(self, 1));
        this.contentResolverProvider = DoubleCheck.provider(new SingletonProvider<ContentResolver>(self, 2));
    }

    @Override
    public final void inject(App app) {
        // The empty map means the worker factory has no worker providers registered.
        app.workerFactory = new ProviderWorkerFactory(ImmutableMap.of());
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty set, so no value is contributed for this flag.
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilderHolder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderHolder(self);
    }

    @Override
    public final SingletonHolder serviceComponentBuilder() {
        // Each call returns a new service component builder bound to this component.
        return new SingletonHolder(SingletonComponentImpl.this);
    }

    public static final class SingletonProvider<T> implements Provider<T> {

        public final SingletonComponentImpl singleton;

        public final int id;

        public SingletonProvider(SingletonComponentImpl singleton, int id) {
            this.singleton = singleton;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Dispatches on the id fixed at construction; any id other than 0, 1 or 2 ends in an
            // AssertionError.
            if (id == 0) {
                // Resolves the Application from the module's context and rejects null with an NPE
                // instead of returning it.
                Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // Returns the application context rather than the object passed to the module.
                return (T) context.getApplicationContext();
            } else if (id == 1) {
                // The first PreferenceStore request also triggers branch 0 through
                // contextProvider, so the store is built on the cached Context.
                return (T) new PreferenceStore(singleton.contextProvider.get());
            } else if (id == 2) {
                // Reads the module context directly instead of going through contextProvider,
                // repeating branch 0's null check.
                Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return (T) context.getContentResolver();
            }
            throw new AssertionError(id);
        }
    }
}
