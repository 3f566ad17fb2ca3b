/*
 * Single-method contract that ComponentApplication calls to inject the App instance;
 * SingletonComponentImpl implements it.
 */
package app.di;

import com.renlerio.screenrecorder.di.App;

public interface AppInjector {
    void inject(App app);
}
