/*
 * Activity-level injection component. The retained component's builder creates one per activity
 * from the singleton and retained components. It fills activity fields with a new LoaderConfig and
 * the shared PreferenceStore. It also hands out a view model factory covering three view model
 * class names, and builds fragment components that reuse the same parents.
 */
package app.di;

import com.renlerio.screenrecorder.view.allow_popup.AllowPopupActivity;
import com.renlerio.screenrecorder.view.audio_setting.AudioSettingActivity;
import com.renlerio.screenrecorder.view.splash.SplashActivity;
import com.renlerio.screenrecorder.view.thanks.ThanksActivity;
import com.renlerio.screenrecorder.view.transparent.TransparentActivity;

import app.base.BaseActivity;
import app.media2.LoaderConfig;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

public final class ActivityComponentImpl extends AppComponentBase {
    /**
     * Passed to FragmentComponentHolder so fragment components can reach this activity component.
     */
    public final ActivityComponentImpl self = this;

    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public final SingletonComponentImpl singletonImpl;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new internal factory around a new ViewModelFactoryImpl. The map's
        // true values only mark a class name as present; the view models themselves come from the
        // component that ViewModelFactoryImpl builds.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                LazyClassKeyMap.of(ImmutableMap.of("com.renlerio.screenrecorder.view.file_picker.viewmodel.FilePickerFragmentViewModel", true,
                        "com.renlerio.screenrecorder.view.home.HomeFragmentViewModel", true,
                        "com.renlerio.screenrecorder.view.photo.PhotoViewModel", true)),
                new ViewModelFactoryImpl(singletonImpl, activityRetainedImpl));
    }

    @Override
    public final void injectThanksActivity(ThanksActivity thanksActivity) {
        // loaderConfig is a fresh object per injection. The preference store comes through a
        // DoubleCheck provider, so every activity receives the same PreferenceStore instance.
        thanksActivity.loaderConfig = provideDataSource();
        thanksActivity.sharedPreferences = singletonImpl.preferenceStoreProvider.get();
    }

    @Override
    public final void injectSplashActivity(SplashActivity splashActivity) {
        splashActivity.loaderConfig = provideDataSource();
        splashActivity.sharedPreferences = singletonImpl.preferenceStoreProvider.get();
    }

    @Override
    public final void onAllowPopup(AllowPopupActivity allowPopupActivity) {
        allowPopupActivity.loaderConfig = provideDataSource();
        allowPopupActivity.sharedPreferences = singletonImpl.preferenceStoreProvider.get();
    }

    @Override
    public final void onDenied(AudioSettingActivity audioSettingActivity) {
        // Gets the same two values as the other screens, but the store goes into a field named
        // preferenceStore rather than sharedPreferences.
        audioSettingActivity.loaderConfig = provideDataSource();
        audioSettingActivity.preferenceStore = singletonImpl.preferenceStoreProvider.get();
    }

    @Override
    public final void inject(BaseActivity baseActivity) {
        // BaseActivity receives only the loader config, not the preference store.
        baseActivity.loaderConfig = provideDataSource();
    }

    @Override
    public final FragmentComponentHolder fragmentComponentBuilder() {
        return new FragmentComponentHolder(singletonImpl, activityRetainedImpl, self);
    }

    @Override
    public final void onActivityFinished(TransparentActivity transparentActivity) {
        transparentActivity.loaderConfig = provideDataSource();
        transparentActivity.sharedPreferences = singletonImpl.preferenceStoreProvider.get();
    }

    public final LoaderConfig provideDataSource() {
        // Builds a new LoaderConfig on every call, using the cached application Context from the
        // singleton component and 0 as the second argument.
        return new LoaderConfig(singletonImpl.contextProvider.get(), 0);
    }
}
