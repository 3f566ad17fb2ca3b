/*
 * Application base that builds the singleton component lazily through ApplicationComponentManager
 * and injects itself into that component once, during onCreate.
 */
package app.di;

import android.app.Application;

import com.renlerio.screenrecorder.di.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentApplication extends Application implements GeneratedComponentManager {
    /**
     * Guards onCreate so the App is injected at most once, even if onCreate runs again.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Runs when the manager first asks for the component. The ApplicationContextModule
            // wraps this application, so context providers resolve to it.
            return new SingletonComponentImpl(new AppModule(), new ApplicationContextModule(ComponentApplication.this));
        }
    });

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so workerFactory is already set when
        // Application.onCreate executes. The cast to App throws ClassCastException for any
        // subclass that is not App.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject((App) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
