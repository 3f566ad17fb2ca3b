/*
 * Fragment-level component. It assigns the home and setting fragments the singleton's shared
 * PreferenceStore, does nothing for the file picker and photo hooks, and passes view model factory
 * requests to its activity component. As a result, fragments see the same view model class set as
 * their activity.
 */
package app.di;

import com.renlerio.screenrecorder.view.home.HomeFragment;
import com.renlerio.screenrecorder.view.setting.SettingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentComponentBase {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityComponentImpl activityImpl;

    public FragmentComponentImpl(SingletonComponentImpl singletonImpl,
                                 ActivityComponentImpl activityC) {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityC;
    }

    @Override
    public final void inject(HomeFragment homeFragment) {
        // Goes through the singleton's DoubleCheck provider, so this is the same store instance
        // that activities receive.
        homeFragment.sharedPreferences = singletonImpl.preferenceStoreProvider.get();
    }

    @Override
    public final void injectFragment(SettingFragment settingFragment) {
        settingFragment.sharedPref = singletonImpl.preferenceStoreProvider.get();
    }

    // Nothing to inject.
    @Override
    public final void attachedOn() {

    }

    // Nothing to inject.
    @Override
    public final void onPhotoLoaded() {

    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, which builds a new factory on every call.
        return activityImpl.getHiltInternalFactoryFactory();
    }
}
