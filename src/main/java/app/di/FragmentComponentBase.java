/*
 * Abstract fragment component type combining the fragment component interface, the injection
 * interfaces for the file picker, home, photo and setting screens, and the fragment view model
 * factory entry point.
 */
package app.di;

import app.home.HomeFragmentComponent;
import app.photo.ui.OnPhotoLoadedListener;
import app.settings.ui.SettingInjector;
import filepicker.FilePickerFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements FragmentComponent, FilePickerFragmentInjector,
    HomeFragmentComponent,
    OnPhotoLoadedListener,
    SettingInjector,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
